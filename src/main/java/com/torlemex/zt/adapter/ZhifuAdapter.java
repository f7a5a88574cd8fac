/*
 * Presents payment options from PayTypeBean entries as a single-choice list. The chosen row index
 * lives in check and starts at 0, so the first option is preselected; ZhifuActivity reads it back
 * through getCheck. Tapping a row moves the selection and rebinds every row, so only one row shows
 * the checked icon.
 */
package com.torlemex.zt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.R;
import com.torlemex.zt.ZhifuActivity;
import com.torlemex.zt.bean.PayTypeBean;
import com.torlemex.zt.until.MyStringUtil;

import java.util.List;

public class ZhifuAdapter extends RecyclerView.Adapter<ZhifuAdapter.ViewHolder> {

    ZhifuActivity activity;

    public ZhifuAdapter(ZhifuActivity activity, List<PayTypeBean> data) {
        this.mData = data;
        this.activity = activity;
    }

    List<PayTypeBean> mData;
    /**
     * Index into mData of the selected row; only a row tap changes it.
     */
    int check = 0;

    public int getCheck() {
        return check;
    }

    @Override
    public ZhifuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhifu, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PayTypeBean bean = mData.get(position);

        // payValue 10 and 20 each load payImage when MyStringUtil.isNotEmpty accepts it, and
        // otherwise a bundled icon tied to that value; any other payValue loads nothing into
        // img_iv.
        if (bean.payValue == 10) {
            Glide.with(activity).load(MyStringUtil.isNotEmpty(bean.payImage) ? bean.payImage : R.mipmap.icon_wxzf)
                    .into(holder.img_iv);
        }
        if (bean.payValue == 20) {
            Glide.with(activity).load(MyStringUtil.isNotEmpty(bean.payImage) ? bean.payImage : R.mipmap.icon_zfbfk)
                    .into(holder.img_iv);
        }
        holder.name_tv.setText(bean.payName);

        // The icon depends only on check, so each rebind redraws it from the current selection.
        holder.check_iv.setImageResource(check == position ? R.mipmap.icon_check : R.mipmap.icon_uncheck);
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with check at 0, tapping position 2 sets check to 2, and
                // notifyDataSetChanged rebinds all rows, so row 0 shows icon_uncheck and row 2
                // shows icon_check. The position used is the one captured at this row's last bind.
                check = position;
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.name_tv)
        TextView name_tv;
         @BindView(R.id.img_iv)
        ImageView img_iv;
         @BindView(R.id.check_iv)
        ImageView check_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
