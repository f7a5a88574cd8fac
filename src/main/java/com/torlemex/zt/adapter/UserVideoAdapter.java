/*
 * Shows a user's videos in a RecyclerView. A null entry in the data list stands for a drafts tile;
 * every other entry is a VideoBean drawn with its cover, a counter and a status badge.
 * onBindViewHolder picks the drafts branch or the video branch for each position. In both branches
 * the click listener checks the app-wide isYoung flag first: while it is on, a prompt leading to
 * SettingActivity replaces the normal target. Draft data comes from videoSaveBeans, and tapping a
 * video sends the whole list, as Gson JSON, plus a position to VideoDetailNewActivity.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.torlemex.zt.CaogaoActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SettingActivity;
import com.torlemex.zt.VideoDetailNewActivity;
import com.torlemex.zt.bean.VideoBean;
import com.torlemex.zt.bean.VideoSaveBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class UserVideoAdapter extends RecyclerView.Adapter<UserVideoAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, so later changes to it show up after the caller
     * notifies the adapter.
     */
    List<VideoBean> mData;
    Activity activity;
    /**
     * Decides which counter bo_tv shows, and is passed on to the detail screen.
     */
    boolean isSelf;
    List<VideoSaveBean> videoSaveBeans = new ArrayList<>();
    /**
     * Shared by all rows and set on each prompt, so the confirm listener can dismiss the dialog
     * shown most recently.
     */
    Dialog tipsDialog;
    public UserVideoAdapter(Activity activity, List<VideoBean> mData){
        this.activity = activity;
        this.mData = mData;
    }
    public void setSelf(boolean isSelf){
        this.isSelf = isSelf;
    }

    public void setVideoSaveBeans(List<VideoSaveBean> videoSaveBeans) {
        this.videoSaveBeans = videoSaveBeans;
    }

    @NonNull
    @Override
    public UserVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_video, parent,
                false);
        UserVideoAdapter.ViewHolder holder = new UserVideoAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull UserVideoAdapter.ViewHolder holder, int position) {
        // A null entry is the drafts tile. Binding it needs at least one element in
        // videoSaveBeans, because the first draft's cover is loaded below.
        VideoBean bean = mData.get(position);
        if(bean == null){
            UIHelper.hideViews(holder.bo_tv);
            UIHelper.showViews(holder.caogao_tv);
            // Puts the number of saved drafts on a second line; for example, three drafts give
            // "3个作品" under the first line.
            holder.caogao_tv.setText("草稿箱"+"\n"+videoSaveBeans.size()+"个作品");
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(activity,3));
            Glide.with(activity)
                    .load(videoSaveBeans.get(0).coverURL)
                    .apply(options)
                    .into(holder.video_bg);
            UIHelper.invisibleViews(holder.top_tv);
            holder.mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MyApp.getInstance().isYoung) {
                        tipsDialog = UIHelper.showTipDialog(activity, false, "是否关闭青少年模式？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipsDialog.dismiss();
                                UIHelper.startActivity(activity, SettingActivity.class);
                            }
                        });
                    }else {
                        UIHelper.startActivity(activity, CaogaoActivity.class);
                    }
                }
            });
            return;
        }
        // Holders are recycled, so a holder last used for the drafts tile must get bo_tv shown and
        // caogao_tv hidden again before it shows a video.
        UIHelper.showViews(holder.bo_tv);
        UIHelper.hideViews(holder.caogao_tv);
        if (isSelf) {
            UIHelper.setImg(holder.bo_tv, ContextCompat.getDrawable(activity, R.mipmap.icon_bofang),
                    null, null, null);
            // The owner sees the browse count, tripled when advertisingFlag is set (browseNumber
            // 1200 passes 3600 to toWan). Other viewers see zanNum with a different icon.
            holder.bo_tv.setText(MyStringUtil.toWan(bean.advertisingFlag ? bean.browseNumber * 3 : bean.browseNumber));
        } else {
            UIHelper.setImg(holder.bo_tv, ContextCompat.getDrawable(activity, R.mipmap.icon_guanzhuxin),
                    null, null, null);
            holder.bo_tv.setText(MyStringUtil.toWan(bean.zanNum));
        }
        RequestOptions options = new RequestOptions();
        options.transform(new GlideRoundTransform(activity, 3));
        Glide.with(activity)
                .load(bean.coverPic)
                .apply(options)
                .into(holder.video_bg);
        // videoStatus picks the badge. With 1, the badge appears only when topFlag is set. With 2
        // or 3, a grey or red badge with its own text always appears. Any other value hides the
        // badge. Background and text colour are reset in each shown case because a recycled holder
        // keeps the previous row's style.
        if(bean.videoStatus==1) {
            if (bean.topFlag) {
                holder.top_tv.setText("置顶");
                UIHelper.showViews(holder.top_tv);
            } else {
                UIHelper.invisibleViews(holder.top_tv);
            }
            holder.top_tv.setBackgroundResource(R.drawable.green_color_radus999);
            holder.top_tv.setTextColor(Color.WHITE);
        }else if (bean.videoStatus == 2) {        //已下架
            UIHelper.showViews(holder.top_tv);
            holder.top_tv.setText("已下架");
            holder.top_tv.setBackgroundResource(R.drawable.graye2_bg999);
            holder.top_tv.setTextColor(0xFF999999);
        }else if (bean.videoStatus == 3) {        //审核未通过
            UIHelper.showViews(holder.top_tv);
            holder.top_tv.setText("审核未通过");
            holder.top_tv.setBackgroundResource(R.drawable.red_bg999);
            holder.top_tv.setTextColor(Color.WHITE);
        }else{
            UIHelper.invisibleViews(holder.top_tv);
        }
        // The listener is replaced on every bind, so a recycled row never opens the previous item.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(activity, false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(activity, SettingActivity.class);
                        }
                    });
                }else {
                    Bundle bundle = new Bundle();
                    // When index 0 holds the drafts placeholder, the position sent is one lower; a
                    // video at adapter position 1 is sent as 0.
                    if (mData.get(0) == null){
                        bundle.putInt("position",position - 1);
                    }else {
                        bundle.putInt("position",position);
                    }
                    bundle.putBoolean("isSelf",isSelf);
                    // The detail screen gets the complete list, not just the tapped item, so it
                    // can work from the given position.
                    bundle.putString("videos",new Gson().toJson(mData));
                    UIHelper.startActivity(activity, VideoDetailNewActivity.class,bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * The annotated fields are filled by ButterKnife.bind through the binding class. mItemView
     * keeps the row root so a click listener can be set on the whole row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.bo_tv)
        TextView bo_tv;
        @BindView(R.id.top_tv)
        TextView top_tv;
        @BindView(R.id.caogao_tv)
        TextView caogao_tv;
        @BindView(R.id.video_bg)
        ImageView video_bg;
        View mItemView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this,itemView);
        }
    }
}
