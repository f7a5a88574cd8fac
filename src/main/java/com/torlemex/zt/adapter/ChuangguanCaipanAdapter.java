/*
 * Lists CaipanBeanAdd entries as rows with name, head picture and a delete button, forwarding
 * deletes to ChuangganMangerActivity by index. The adapter only reads the list; removing the entry
 * and refreshing the rows are left to activity.delete.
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

import com.bumptech.glide.Glide;
import com.torlemex.zt.ChuangganMangerActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.CaipanBeanAdd;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;

import java.util.List;

//裁判

public class ChuangguanCaipanAdapter extends RecyclerView.Adapter<ChuangguanCaipanAdapter.ViewHolder> {


    List<CaipanBeanAdd> mData;
    ChuangganMangerActivity activity;

    public ChuangguanCaipanAdapter(ChuangganMangerActivity activity, List<CaipanBeanAdd> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public ChuangguanCaipanAdapter.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        // 直接创建一个ViewHolder，在ViewHolder中实例化布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caipan, parent, false);
        return new ChuangguanCaipanAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CaipanBeanAdd caipanBean = mData.get(position);
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(caipanBean.name));
        // Glide ties the load to the activity and applies the app-wide options held by MyApp.
        Glide.with(activity).load(caipanBean.headPic).apply(MyApp.getInstance().options).into(holder.head_iv);

        holder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the index passed in when this row was bound, so the activity finds the
                // entry by position in its own list.
                activity.delete(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Item count follows the shared list, so after activity.delete shrinks it the adapter
        // needs a notify call to match.
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.delete_tv)
        TextView delete_tv;


        View mItemView;


        public ViewHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
