/*
 * Lists withdrawal requests, one row per WalletTBean, showing status, amounts, fee, apply date and
 * an optional failure reason. Only the first row shows the top view. onBindViewHolder resets the
 * reason link to invisible and reveals it only for a failed request that has a reason. Tapping the
 * link opens a dialog with the reason text.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.bean.WalletTBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class WalletTAdapter extends RecyclerView.Adapter<WalletTAdapter.ViewHolder> {
    Activity activity;
    List<WalletTBean> mData;
    public WalletTAdapter(Activity activity, List<WalletTBean> mData){
        this.activity = activity;
        this.mData = mData;
    }
    @NonNull
    @Override
    public WalletTAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_t, parent,
                false);
        WalletTAdapter.ViewHolder holder = new WalletTAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WalletTAdapter.ViewHolder holder, int position) {
        // Holders are recycled, so top must be hidden explicitly on every row other than position
        // 0.
        if(position==0){
            UIHelper.showViews(holder.top);
        }else{
            UIHelper.hideViews(holder.top);
        }
        WalletTBean data = mData.get(position);
        // The reason link is reset first; only case 3 with a non-empty reason shows it again.
        UIHelper.invisibleViews(holder.reason_tv);
        // auditStatus 0 and 1 both mean under review, 2 success and 3 failure. Any other value
        // leaves status_tv with whatever text and colour the recycled holder had before.
        switch (data.auditStatus) {
            case 0:
            case 1:
                holder.status_tv.setText("提现审核中");
                holder.status_tv.setTextColor(0xFF1F1F1F);
                break;
            case 2: //成功
                holder.status_tv.setText("提现成功");
                holder.status_tv.setTextColor(0xFF11D4B2);
                break;
            case 3:
                holder.status_tv.setText("提现失败");
                holder.status_tv.setTextColor(0xFFFF3333);
                if(MyStringUtil.isNotEmpty(data.reason)){
                    UIHelper.showViews(holder.reason_tv);
                    // ORs the underline flag into the current paint flags so the other flags stay
                    // set.
                    holder.reason_tv.setPaintFlags(holder.reason_tv.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
                }
                break;
        }
        // Amounts are divided by 100.0, formatted to two places, and then ".00" is removed. A
        // value of 500 shows as "-￥5", while 512 keeps its decimals as "-￥5.12".
        holder.amount_tv.setText("-￥"+MyStringUtil.toDecimalNum(data.amount/100.0,2).replace(".00",""));
        holder.fee_tv.setText("(含手续费:"+MyStringUtil.toDecimalNum(data.fee/100.0,2).replace(".00","")+"元)");
        holder.applyDate_tv.setText(UIHelper.formatDateStr(data.applyDate,"yyyy-MM-dd HH:mm:ss"));
        holder.receiveAmount_tv.setText(MyStringUtil.toDecimalNum(data.receiveAmount/100.0,2).replace(".00","")+"元");
        // The listener is set on every row, but it can only be tapped while reason_tv is visible,
        // which happens for failed requests with a reason.
        holder.reason_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.showTipDialog(activity,true,data.reason,null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.status_tv)
        TextView status_tv;
        @BindView(R.id.amount_tv)
        TextView amount_tv;
        @BindView(R.id.applyDate_tv)
        TextView applyDate_tv;
        @BindView(R.id.receiveAmount_tv)
        TextView receiveAmount_tv;
        @BindView(R.id.top)
        View top;
        @BindView(R.id.fee_tv)
        TextView fee_tv;
        @BindView(R.id.reason_tv)
        TextView reason_tv;
        View mItemView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this,itemView);
        }
    }
}
