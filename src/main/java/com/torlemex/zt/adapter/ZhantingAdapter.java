/*
 * Shows exhibition entries in a RecyclerView, one item_zhanting row per ZhantingBean. The activity
 * passed in is both Glide's lifecycle owner and the context used to open ZhantingDetailActivity.
 * The list is held by reference, so after changing it the caller must call a notify method for
 * getItemCount and binding to match. Row views reach the holder's fields through ButterKnife.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.os.Bundle;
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
import com.bumptech.glide.request.RequestOptions;
import com.torlemex.zt.R;
import com.torlemex.zt.ZhantingDetailActivity;
import com.torlemex.zt.bean.ZhantingBean;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.List;

public class ZhantingAdapter extends RecyclerView.Adapter<ZhantingAdapter.ViewHolder> {

    Activity activity;
    public ZhantingAdapter(Activity activity, List<ZhantingBean> data) {
        this.mData = data;
        this.activity = activity;
    }

    List<ZhantingBean> mData;

    @Override
    public ZhantingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhanting, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only positions 0 and 1 show the top view; position 2 and beyond hide it. Both branches
        // are needed because a recycled holder keeps whatever visibility its last bind left.
        if (position > 1) {
            UIHelper.hideViews(holder.top);
        } else {
            UIHelper.showViews(holder.top);
        }
        ZhantingBean bean = mData.get(position);
        holder.name_tv.setText(bean.exhibitionName);
        // Only the first attachment's url is loaded, through a GlideRoundTransform built with 5.
        // With no attachments the image is set to null, so a recycled row does not keep an earlier
        // picture.
        if (bean.attachmentList != null && bean.attachmentList.size() > 0) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(activity, 5));
            Glide.with(activity)
                    .load(bean.attachmentList.get(0).url)
                    .apply(options)
                    .into(holder.iv);
        } else {
            holder.iv.setImageDrawable(null);
        }
        // The listener is replaced on each bind and captures this row's bean. Rows without
        // attachments ignore taps; otherwise the whole bean is passed on, so ZhantingBean must be
        // Serializable for putSerializable.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.attachmentList != null && bean.attachmentList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ZhantingBean", bean);
                    UIHelper.startActivity(activity, ZhantingDetailActivity.class, bundle);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.top)
        View top;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.iv)
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
