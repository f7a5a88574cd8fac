/*
 * Lists SaichenBean schedules, each with a name and a check icon that toggles on tap, and reports
 * which are picked. The pick state is kept in each bean's scheduleType, 0 for picked and 1 for
 * not, so it lives in the caller's list and survives rebinding. getScoreScheduleIds reads that
 * state back as one comma-joined id string.
 */
package com.torlemex.zt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.until.MyStringUtil;

import java.util.List;

public class JifenleiAdapter extends RecyclerView.Adapter<JifenleiAdapter.ViewHolder> {
    List<SaichenBean> mData;

    public JifenleiAdapter(List<SaichenBean> mData) {
        this.mData = mData;
    }

    @Override
    public JifenleiAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_jifelei, viewGroup, false);
        return new JifenleiAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JifenleiAdapter.ViewHolder holder, int position) {
        final SaichenBean data = mData.get(position);
        // Only 1 shows the unchecked icon; 0 and any other value show the check icon.
        if(data.scheduleType==1){
            holder.check_iv.setImageResource(R.mipmap.icon_uncheck);
        }else {
            holder.check_iv.setImageResource(R.mipmap.icon_check);
        }
        holder.name_tv.setText(data.scheduleName);
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the bean: 1 becomes 0 and any other value becomes 1; the icon is set at
                // once and notifyDataSetChanged then rebinds all rows from the beans.
                if(data.scheduleType==1){
                    data.scheduleType=0;
                    holder.check_iv.setImageResource(R.mipmap.icon_check);
                }else {
                    data.scheduleType=1;
                    holder.check_iv.setImageResource(R.mipmap.icon_uncheck);

                }
                notifyDataSetChanged();
            }
        });
    }
    //选0
    public String getScoreScheduleIds(){
        // Joins the scheduleId of every row with scheduleType 0 in list order, e.g. rows a(0),
        // b(1), c(0) give "a,c" and no picked rows give "". If an exception is thrown mid-loop,
        // the ids joined so far are returned.
        String ids="";
        try {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).scheduleType == 0) {
                    if (MyStringUtil.isEmpty(ids)) {
                        ids = mData.get(i).scheduleId;
                    } else {
                        ids = ids + "," + mData.get(i).scheduleId;
                    }
                }
            }
        }catch (Exception e){

        }
        return ids;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View mItemView;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.check_iv)
        ImageView check_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
