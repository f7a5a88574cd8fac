/*
 * Draws a set of schedule tabs and lets the user switch the activity's current schedule. Each bind
 * compares the item's scheduleId with activity.saichenBean.scheduleId to decide the highlight. A
 * tap passes the item to activity.change and then redraws every tab, so the highlight follows the
 * new selection.
 */
package com.torlemex.zt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.ChuangguanCaipanActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.SaichenBean;

import java.util.List;

public class ChuangguanTopAdapter extends RecyclerView.Adapter<ChuangguanTopAdapter.ViewHolder>{

    ChuangguanCaipanActivity activity;
    List<SaichenBean>  mData;

    public ChuangguanTopAdapter(ChuangguanCaipanActivity activity, List<SaichenBean>  mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ChuangguanTopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chuangguan_top, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChuangguanTopAdapter.ViewHolder holder, int position) {
        final SaichenBean data = mData.get(position);
        holder.name_tv.setText(data.scheduleName);

        // scheduleId must be non-null on every item, since equals is called on it. The match is by
        // value, so items sharing an id are all highlighted.
        if(data.scheduleId.equals(activity.saichenBean.scheduleId)){
            // -1 is the ARGB int 0xFFFFFFFF, meaning white text over the drawable. The else branch
            // resets both colour and background because the view may be recycled from a
            // highlighted tab.
            holder.name_tv.setTextColor(-1);
            holder.name_tv.setBackgroundResource(R.drawable.green_999);
        }else {
            holder.name_tv.setTextColor(0xFF212121);
            holder.name_tv.setBackground(null);
        }

        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.change(data);
                // Runs after change so the rebind reads whatever selection change left in the
                // activity. It is a full refresh because the old highlighted position is not
                // tracked here.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;

        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
