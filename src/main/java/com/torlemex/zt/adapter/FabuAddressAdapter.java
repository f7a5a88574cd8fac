/*
 * Lists SaishiAddressBean entries for FabuFirstActivity as "city  address" rows and lets the user
 * delete one after confirming in a dialog. Deletion edits the list passed to the constructor in
 * place, so the activity's own list loses the entry too.
 */
package com.torlemex.zt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.FabuFirstActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.SaishiAddressBean;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class FabuAddressAdapter extends RecyclerView.Adapter<FabuAddressAdapter.ViewHolder>{
    List<SaishiAddressBean> mData;
    FabuFirstActivity activity;
    String check;
    /**
     * Kept so the confirm button inside the dialog can dismiss the dialog it belongs to.
     */
    AlertDialog dialog;

    public FabuAddressAdapter(FabuFirstActivity activity, List<SaishiAddressBean> list) {
        this.activity = activity;
        this.mData = list;
    }

    @Override
    public FabuAddressAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        View view = LayoutInflater.from(viewGroup.getContext())//加载视图
                .inflate(R.layout.item_fabu_address, viewGroup, false);
        return new FabuAddressAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FabuAddressAdapter.ViewHolder holder, final int position) {
        // The top view appears on the first row only; other rows hide it explicitly because
        // holders are reused.
        if(position==0)
            UIHelper.showViews(holder.top);
        else
            UIHelper.hideViews(holder.top);
        final SaishiAddressBean data=mData.get(position);
        // Two spaces join the fields, e.g. cityName "A" and address "B" give "A  B"; a null field
        // prints as "null" through string concatenation.
        holder.address_tv.setText(data.cityName+"  "+data.address);
        holder.shanchu_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog=UIHelper.showTipDialog(activity, false, "是否移除本赛区？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // position was captured at bind time; notifyDataSetChanged rebinds every
                        // row, so after each removal the listeners are set again with current
                        // positions.
                        mData.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        View mItemView;

        @BindView(R.id.top)
        View top;

        @BindView(R.id.address_tv)
        TextView address_tv;
        @BindView(R.id.shanchu_iv)
        ImageView shanchu_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mItemView=itemView;
            ButterKnife.bind(this,itemView);
        }
    }
}
