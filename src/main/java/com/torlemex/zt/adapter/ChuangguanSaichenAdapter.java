/*
 * Lists schedules (SaichenBean) for ChuangganMangerActivity, each row showing the schedule name
 * and a delete icon. The host's type field drives both visibility and navigation: types 1 to 3
 * hide the delete icon and open CaipanjuActivity, CaipanzhangActivity or CaipanyuanActivity
 * respectively, while any other type shows the icon and opens ChuangguanAddActivity. Delete taps
 * pass the row's scheduleId to the host's delete method.
 */
package com.torlemex.zt.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.CaipanjuActivity;
import com.torlemex.zt.CaipanyuanActivity;
import com.torlemex.zt.CaipanzhangActivity;
import com.torlemex.zt.ChuangganMangerActivity;
import com.torlemex.zt.ChuangguanAddActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class ChuangguanSaichenAdapter extends RecyclerView.Adapter<ChuangguanSaichenAdapter.ViewHolder> {

    List<SaichenBean> mData;

    ChuangganMangerActivity activity;

    public ChuangguanSaichenAdapter(ChuangganMangerActivity activity, List<SaichenBean> mData){
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saichen_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final SaichenBean data = mData.get(position);

        holder.scheduleName_tv.setText(MyStringUtil.isEmptyToStr(data.scheduleName));
        holder.delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from the bean captured at this bind, so a recycled holder sends the
                // id of the row it currently shows.
                activity.delete(data.scheduleId);
            }
        });

        // type is read at bind time here but at click time below, so after the host changes type,
        // rows already bound keep their old icon visibility until rebound while their taps follow
        // the new value.
        if(activity.type>0&&activity.type<4){
            UIHelper.hideViews( holder.delete_iv);
        }else{
            UIHelper.showViews(holder.delete_iv);
        }
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every target activity gets the same three extras: the host's pid, the whole bean
                // under SaichenBean, and isChuangguan set to true.
                Bundle bundle = new Bundle();
                bundle.putString("pid",activity.pid);
                bundle.putSerializable("SaichenBean",data);
                bundle.putBoolean("isChuangguan",true);
                if(activity.type==1) {
                    UIHelper.startActivity(activity, CaipanjuActivity.class, bundle);
                }
                else if(activity.type==2){
                    UIHelper.startActivity(activity, CaipanzhangActivity.class, bundle);
                }
                else if(activity.type==3){
                    UIHelper.startActivity(activity, CaipanyuanActivity.class, bundle);
                }
                else{
                    UIHelper.startActivity(activity, ChuangguanAddActivity.class, bundle);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.scheduleName_tv)
        TextView scheduleName_tv;
        @BindView(R.id.delete_iv)
        ImageView delete_iv;
        View mItemView;
        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
