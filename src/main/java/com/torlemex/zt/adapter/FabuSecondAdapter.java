/*
 * Shows each SaishiPeopleProjectBean as one line of fees for FabuSecondActivity, built from the
 * sub-project name and whichever fee fields are set, reusing the item_fabu_address layout. The
 * delete icon removes the entry from the shared list after a confirm dialog. A tap on the row
 * hands the entry to the activity's baoming method.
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

import com.torlemex.zt.FabuSecondActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.SaishiPeopleProjectBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class FabuSecondAdapter extends RecyclerView.Adapter<FabuSecondAdapter.ViewHolder>{
    List<SaishiPeopleProjectBean> mData;
    FabuSecondActivity activity;
    AlertDialog dialog;

    public FabuSecondAdapter(FabuSecondActivity activity, List<SaishiPeopleProjectBean> list) {
        this.activity = activity;
        this.mData = list;
    }

    @Override
    public FabuSecondAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        View view = LayoutInflater.from(viewGroup.getContext())//加载视图
                .inflate(R.layout.item_fabu_address, viewGroup, false);
        return new FabuSecondAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FabuSecondAdapter.ViewHolder holder, final int position) {
        final SaishiPeopleProjectBean data=mData.get(position);
        // Fees are read with intValue and divided by 100.00, so a manFee of 5000 gives 50.0, which
        // MyStringUtil.toDecimalNum then formats with 2 as its second argument.
        String value=data.subProjectName;
        if (data.manFee!=null){
            value+="，男"+ MyStringUtil.toDecimalNum(data.manFee.intValue()/100.00,2)+"元";
        }
        if (data.womenFee!=null){
            value+="，女"+ MyStringUtil.toDecimalNum(data.womenFee.intValue()/100.00,2)+"元";
        }
        // same fee for both: show a single price
        if (data.manFee!=null && data.womenFee!=null
                && (data.manFee.intValue()/1)==(data.womenFee.intValue()/1))
            value=data.subProjectName+"  "+MyStringUtil.toDecimalNum(data.womenFee.intValue()/100.00,2)+"元";
        // By here, equal man and women fees have replaced the text built so far with the name, two
        // spaces and one price, e.g. 5000 and 5000 give the name then 50.0 formatted, dropping
        // both labelled parts; the age part is appended afterwards, so it shows in either case.
        if (data.ageScope!=null){
            value+="，"+data.ageScope+"岁以上"+ MyStringUtil.toDecimalNum(data.ageFeeScope.intValue()/100.00,2)+"元";
        }
        holder.address_tv.setText(value);
        holder.shanchu_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog=UIHelper.showTipDialog(activity, false, "是否移除报名费？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before the list changes, then
                        // notifyDataSetChanged rebinds all rows so every listener gets a current
                        // position.
                        dialog.dismiss();
                        mData.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        });
        // Unlike the delete icon, a row tap leaves the list unchanged and passes the entry itself
        // to the activity.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.baoming(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        View mItemView;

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
