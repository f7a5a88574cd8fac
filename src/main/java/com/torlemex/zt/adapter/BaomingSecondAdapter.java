/*
 * Lists CheckBean items as rows with a label and an amount. Each row's fee is turned from
 * hundredths into a two-decimal string and shown on its own. The same text followed by 元 is
 * removed from the name, so the amount is not shown twice.
 */
package com.torlemex.zt.adapter;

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
import com.torlemex.zt.bean.CheckBean;
import com.torlemex.zt.until.MyStringUtil;

import java.util.List;

public class BaomingSecondAdapter extends RecyclerView.Adapter<BaomingSecondAdapter.ViewHolder> {
    List<CheckBean> mData;
    Dialog dialog;

    public BaomingSecondAdapter(List<CheckBean> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public BaomingSecondAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baoming_second, parent, false);
        return new BaomingSecondAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaomingSecondAdapter.ViewHolder holder, int position) {
        CheckBean checkBean = mData.get(position);
        // The cast to double keeps the fraction: fee 1250 gives 12.5 here, where integer division
        // would give 12.
        String fee = MyStringUtil.toDecimalNum(((double) checkBean.fee) / 100, 2);
        // Only an exact match of the formatted fee plus 元 is removed. A name that writes the
        // amount differently is shown whole.
        holder.title_tv.setText(checkBean.name.replace(fee + "元", ""));
        holder.value_tv.setText(fee);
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
        View mItemView;

        public ViewHolder(View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this, mItemView);
        }
    }
}
