/*
 * Shows one row per JifenBean with its name, its score followed by 分, and an image taken from the
 * first scheduleParams entry's targetPaper. The image is loaded with Glide and hidden when that
 * path is empty, and tapping it opens a larger view of the same path through UIHelper.showbigIma.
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
import com.torlemex.zt.SaishiChengjiActivity;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class SaishichengjiBaNowAdapter extends RecyclerView.Adapter<SaishichengjiBaNowAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor; rows reflect changes only after the host notifies
     * the adapter.
     */
    List<JifenBean> mData;
    SaishiChengjiActivity activity;

    public SaishichengjiBaNowAdapter(SaishiChengjiActivity activity, List<JifenBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_saishi_chengji_now, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        JifenBean data = mData.get(position);
        holder.name_tv.setText(data.name);
        holder.score_tv.setText(data.score+"分");
        // Every JifenBean must carry at least one scheduleParams entry, since only index 0 is
        // read, both here and in the tap handler; this adapter ignores any later entries.
        if (MyStringUtil.isNotEmpty(data.scheduleParams.get(0).targetPaper)) {
            UIHelper.showViews(holder.bazhi_iv);
            Glide.with(activity).load(data.scheduleParams.get(0).targetPaper).into(holder.bazhi_iv);
        } else {
            // Hiding the image explicitly keeps a recycled row from showing the previous bean's
            // image.
            UIHelper.hideViews(holder.bazhi_iv);
        }
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.bazhi_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is read again at tap time from the bean captured at bind, not from the
                // ImageView.
                UIHelper.showbigIma(activity,data.scheduleParams.get(0).targetPaper);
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
        @BindView(R.id.bazhi_iv)
        ImageView bazhi_iv;
        @BindView(R.id.score_tv)
        TextView score_tv;
        public ViewHolder(@NonNull View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this, mItemView);
        }
    }
}
