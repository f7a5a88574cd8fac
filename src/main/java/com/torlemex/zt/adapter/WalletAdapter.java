/*
 * Lists wallet records, one row per WalletBean, each with a description, a signed amount and a
 * date. onBindViewHolder reads the bean at the row's position and fills all three views on every
 * bind, so recycled rows carry no old values.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.bean.WalletBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.ViewHolder> {
    Activity activity;
    List<WalletBean> mData;
    /**
     * Not read anywhere in this adapter.
     */
    Dialog dialog;
    public WalletAdapter(Activity activity, List<WalletBean> mData){
        this.activity = activity;
        this.mData = mData;
    }
    @NonNull
    @Override
    public WalletAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet, parent,
                false);
        WalletAdapter.ViewHolder holder = new WalletAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WalletAdapter.ViewHolder holder, int position) {
        WalletBean bean = mData.get(position);
        // isEmptyToStr is applied to the description before it is shown, so an empty or missing
        // description does not reach setText directly.
        holder.title_tv.setText(MyStringUtil.isEmptyToStr(bean.description));
        // amountFlag 1 gives a plus sign and one colour; any other value gives a minus sign and
        // another. amount is divided by 100.0 before formatting to two places, so 1250 becomes
        // 12.5.
        if(bean.amountFlag==1){  //收入
            holder.value_tv.setTextColor(0xFFFF8F37);
            holder.value_tv.setText("+￥"+MyStringUtil.toDecimalNum(bean.amount/100.0,2));
        }else{    //支出
            holder.value_tv.setTextColor(0xFF11D4B2);
            holder.value_tv.setText("-￥"+MyStringUtil.toDecimalNum(bean.amount/100.0,2));
        }
        // amountDate is formatted as month, day and time, with no year.
        holder.time_tv.setText(UIHelper.formatDateStr(bean.amountDate,"MM月dd日 HH:mm"));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.value_tv)
        TextView value_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        View mItemView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this,itemView);
        }
    }
}
