/*
 * Lists VideoSaveBean items as cover thumbnails with rounded corners. Tapping an item opens
 * TCVideoEditerActivity and passes the video path, cover, description and vid in a Bundle.
 * setVideoSaveBeans only swaps the list reference, so the display changes once the adapter is
 * notified.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.VideoSaveBean;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.video.TCVideoEditerActivity;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.List;

public class CaogaoAdapter extends RecyclerView.Adapter<CaogaoAdapter.ViewHolder> {
    List<VideoSaveBean> mData;
    Activity activity;

    public void setVideoSaveBeans(List<VideoSaveBean> mData) {
        this.mData = mData;
    }

    public CaogaoAdapter(Activity activity, List<VideoSaveBean> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    @Override
    public CaogaoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_video, parent, false);
        CaogaoAdapter.ViewHolder viewHolder = new CaogaoAdapter.ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(CaogaoAdapter.ViewHolder holder, int position) {
        final VideoSaveBean data = mData.get(position);
        // bo_tv is shown and then hidden again by the next call, so all three labels end up hidden
        // on every row and only the cover stays visible.
        UIHelper.showViews(holder.bo_tv);
        UIHelper.hideViews(holder.caogao_tv, holder.bo_tv, holder.top_tv);

        // A new RequestOptions is built on each bind, carrying a GlideRoundTransform that receives
        // this activity and 3.
        RequestOptions options = new RequestOptions();
        options.transform(new GlideRoundTransform(activity, 3));
        Glide.with(activity).load(data.coverURL).apply(options).into(holder.video_bg);
        // The listener is replaced on each bind and captures this position's bean, so a recycled
        // holder opens the item it now shows.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("key_video_editer_path", data.videoUrl);
                bundle.putString("coverpath", data.coverURL);
                bundle.putString("desc", data.videoDesc);
                bundle.putString("vid", data.vid);
                UIHelper.startActivity(activity, TCVideoEditerActivity.class, bundle);
            }
        });
    }


    @Override
    public int getItemCount() {
        // mData must be non-null, whether it came from the constructor or from setVideoSaveBeans.
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.bo_tv)
        TextView bo_tv;
        @BindView(R.id.top_tv)
        TextView top_tv;
        @BindView(R.id.caogao_tv)
        TextView caogao_tv;
        @BindView(R.id.video_bg)
        ImageView video_bg;


    }
}
