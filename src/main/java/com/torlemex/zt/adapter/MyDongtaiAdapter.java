/*
 * Adapter that shows a list of posts, each a DongtaiBean, in a RecyclerView. Binding a row fills
 * the publish time, the expandable text and the like and comment counts. Attachments show either
 * as a three-column image grid or as one image or video cover. A status label shows the review
 * state. Every tap handler first checks the app-wide isYoung flag; when it is set, a prompt
 * offering the settings screen replaces the normal action. The zan override and the shared
 * tipsDialog field live on the adapter, so they reach every row.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torlemex.zt.DongtaiBigImageActivity;
import com.torlemex.zt.DongtaiDetailActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SettingActivity;
import com.torlemex.zt.bean.DongtaiBean;
import com.torlemex.zt.listener.MyListListener;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.List;

public class MyDongtaiAdapter extends RecyclerView.Adapter<MyDongtaiAdapter.ViewHolder> {
    Activity activity;
    /**
     * Kept by reference from the caller, so later changes to the list show only after a notify
     * call; getItemCount reads its size.
     */
    List<DongtaiBean> mData;
    public MyDongtaiAdapter(Activity activity, List<DongtaiBean> mData){
        this.mData = mData;
        this.activity = activity;
    }


    /**
     * Only one post's like state can be pending at a time; onBindViewHolder copies it into the row
     * whose id matches, and it stays in place until zan is called again.
     */
    DongtaiBean zan;

    public void zan(DongtaiBean zan){
        this.zan = zan;
        // Rebinds every row, since the adapter does not track which position holds the matching
        // id.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so layout params resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_dongtait, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int i) {
        final DongtaiBean data = mData.get(i);
        // Each bound bean's nickname is overwritten with the signed-in user's, and the share title
        // below is built from it.
        data.userNickname = MyApp.getInstance().user.nickName;

        // The override is written into the bean, so the row keeps the new like state after it
        // scrolls off and back; zan.id must not be null.
        if (zan!=null&&zan.id.equals(data.id)){
            data.zanFlag = zan.zanFlag;
            data.zanNum = zan.zanNum;
        }

        // The same timestamp gives three labels: hour and minute, day of month, and "/" plus the
        // month plus the month character, e.g. month 03 gives "/03月".
        holder.time_tv.setText(UIHelper.formatDateStr(data.publishDateTime, "HH:mm"));
        holder.day_tv.setText(UIHelper.formatDateStr(data.publishDateTime, "dd"));
        holder.mouth_tv.setText("/"+UIHelper.formatDateStr(data.publishDateTime, "MM")+"月");
        // Collapsed text has its line breaks removed; contentInfo must not be null.
        holder.content_tv.setText(data.contentInfo.replace("\n",""));
        holder.content_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as in every tap handler: in this mode the prompt is shown and the
                // return skips the normal action; the prompt's button dismisses it and opens
                // settings.
                if (MyApp.getInstance().isYoung){
                    tipsDialog = UIHelper.showTipDialog(activity, false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(activity, SettingActivity.class);
                        }
                    });
                    return;
                }
                // When collapsed (state 0) the row expands with the original text, keeping line
                // breaks, and state 1; otherwise it collapses to the stripped text and state 0.
                // The inner ternary always matches its branch.
                if (holder.content_tv.getExpandState() == 0){
                    holder.content_tv.updateForRecyclerView(data.contentInfo, holder.content_tv.getWidth(), holder.content_tv.getExpandState() == 0 ? 1 : 0);
                }else {
                    holder.content_tv.updateForRecyclerView(data.contentInfo.replace("\n",""), holder.content_tv.getWidth(), holder.content_tv.getExpandState() == 0 ? 1 : 0);
                }
            }
        });
        holder.content_tv.setMarqueeRepeatLimit(3);
        // A null or empty attachment list hides both the grid and the single-media area.
        if (data.attachmentList != null&&data.attachmentList.size()>0){
            if (data.attachmentList.size()>1){
                // A new layout manager and image adapter are built on every bind, so a recycled
                // holder never keeps another post's images.
                holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                DongtaiImaAdapter adapter = new DongtaiImaAdapter(activity, data.attachmentList, new MyListListener() {
                    @Override
                    public void getString(String s, int position) {
                        Bundle bundle = new Bundle();
                        // The whole bean travels with the tapped image index, so the viewer can
                        // open at that image.
                        bundle.putSerializable("DongtaiBean", data);
                        bundle.putInt("position", position);
                        UIHelper.startActivity(activity, DongtaiBigImageActivity.class, bundle);
                    }

                    @Override
                    public void getBean(Object bean, int position) {

                    }
                });
                holder.recyclerView.setAdapter(adapter);
                UIHelper.showViews(holder.recyclerView);
                UIHelper.hideViews(holder.dan_rl);
            }else {
                // Exactly one attachment goes to the single-media area instead of the grid.
                UIHelper.hideViews(holder.recyclerView);
                UIHelper.showViews(holder.dan_rl);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.transform(new GlideRoundTransform(activity, 6));
                // Type 1 counts as an image and loads the attachment URL; any other type counts as
                // video, shows the duration label and loads the cover URL.
                if (data.attachmentType == 1){
                    UIHelper.hideViews(holder.video_time_tv);
                    Glide.with(activity).load(data.attachmentList.get(0).url).apply(requestOptions).into(holder.dan_iv);
                }else {
                    UIHelper.showViews(holder.video_time_tv);
                    holder.video_time_tv.setText(MyStringUtil.getTime(data.videoDuration));
                    Glide.with(activity).load(data.converVideoUrl).apply(requestOptions).into(holder.dan_iv);
                }
            }
        }else {
            UIHelper.hideViews(holder.dan_rl, holder.recyclerView);
        }

        // Concatenating with an empty string turns the counts into text; setting a plain int would
        // be read as a resource id.
        holder.zan_tv.setText(data.zanNum+"");
        holder.ping_tv.setText(data.commentNum+"");

        // The icon goes in the first drawable slot and marks whether the post is liked.
        if (data.zanFlag){
            UIHelper.setImg(holder.zan_tv, ContextCompat.getDrawable(activity, R.mipmap.icon_dianz_red),null,null,null);
        }else {
            UIHelper.setImg(holder.zan_tv, ContextCompat.getDrawable(activity, R.mipmap.icon_dz),null,null,null);
        }

        // 0 and 1 show "pending review", 2 (approved) hides the label, 3 shows "rejected".
        // Invisible keeps the share, like and comment views' space in the layout. A status outside
        // these cases leaves whatever the recycled holder showed before.
        switch (data.status){
            case 0:
            case 1:
                holder.status_tv.setText("待审核");
                holder.status_tv.setBackgroundResource(R.drawable.org_line999);
                holder.status_tv.setTextColor(0xFFFE6920);
                UIHelper.showViews(holder.status_tv);//0、1待审核  3未通过  2通过
                UIHelper.invisibleViews(holder.share_tv, holder.zan_tv, holder.ping_tv);
                break;
            case 2:
                UIHelper.hideViews(holder.status_tv);
                UIHelper.showViews(holder.share_tv, holder.zan_tv, holder.ping_tv);
                break;
            case 3:
                holder.status_tv.setText("未通过");
                holder.status_tv.setBackgroundResource(R.drawable.red_line999);
                holder.status_tv.setTextColor(0xFFFE2020);
                UIHelper.showViews(holder.status_tv);//0、1待审核  3未通过  2通过
                UIHelper.invisibleViews(holder.share_tv, holder.zan_tv, holder.ping_tv);
                break;
        }

        holder.dan_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApp.getInstance().isYoung){
                    tipsDialog = UIHelper.showTipDialog(activity, false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(activity, SettingActivity.class);
                        }
                    });
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("DongtaiBean", data);
                // The single-media area always opens the viewer at index 0.
                bundle.putInt("position", 0);
                UIHelper.startActivity(activity, DongtaiBigImageActivity.class, bundle);
            }
        });
        holder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lifting acts; down and move events fall through untouched.
                if (event.getActionMasked() != MotionEvent.ACTION_UP){
                    return false;
                }
                if (MyApp.getInstance().isYoung){
                    tipsDialog = UIHelper.showTipDialog(activity, false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(activity, SettingActivity.class);
                        }
                    });
                    return false;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("DongtaiBean", data);
                UIHelper.startActivity(activity, DongtaiDetailActivity.class, bundle);
                // Returning false leaves the event unconsumed, so the RecyclerView's own touch
                // handling still runs.
                return false;
            }
        });


        // A tap anywhere else on the row opens the post's detail screen with the full bean.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApp.getInstance().isYoung){
                    tipsDialog = UIHelper.showTipDialog(activity, false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(activity, SettingActivity.class);
                        }
                    });
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("DongtaiBean", data);
                UIHelper.startActivity(activity, DongtaiDetailActivity.class, bundle);
            }
        });

        holder.share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApp.getInstance().isYoung){
                    tipsDialog = UIHelper.showTipDialog(activity, false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(activity, SettingActivity.class);
                        }
                    });
                    return;
                }
                // The launcher icon is loaded as a bitmap to serve as the share thumbnail, and the
                // share sheet opens only when the load finishes.
                Glide.with(activity).asBitmap().load(R.mipmap.ic_launcher_f).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        byte[] bytes = UIHelper.bmpToByteArray(resource, false);
                        // The title is the nickname set during bind followed by "的动态"; the body is
                        // the unstripped text.
                        UIHelper.shareDialog(activity, data.shareUrl, data.userNickname+"的动态", data.contentInfo,bytes);
                    }
                    @Override
                    public void onLoadFailed(Drawable error) {
                        super.onLoadFailed(error);
                        // If the icon fails to load, sharing still goes ahead without a thumbnail.
                        UIHelper.shareDialog(activity, data.shareUrl, data.userNickname+"的动态", data.contentInfo,null);
                    }
                });
            }
        });

    }

    /**
     * One field shared by every row's handlers; each confirm button dismisses whatever dialog the
     * field holds when it is clicked.
     */
    Dialog tipsDialog;

    @Override
    public int getItemCount() {
        return mData.size();
    }



    /**
     * View fields are filled by ButterKnife.bind through the generated binding class; mItemView
     * keeps the row root for the whole-row tap.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.content_tv)
        ExpandableTextView content_tv;
        @BindView(R.id.dan_iv)
        ImageView dan_iv;
        @BindView(R.id.video_time_tv)
        TextView video_time_tv;
        @BindView(R.id.dan_rl)
        View dan_rl;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.share_tv)
        TextView share_tv;
        @BindView(R.id.zan_tv)
        TextView zan_tv;
        @BindView(R.id.ping_tv)
        TextView ping_tv;
        @BindView(R.id.day_tv)
        TextView day_tv;
        @BindView(R.id.mouth_tv)
        TextView mouth_tv;
        @BindView(R.id.status_tv)
        TextView status_tv;

        View mItemView;

        public ViewHolder(View view){
            super(view);
            mItemView = view;
            // Must run after super, and the fields stay null until it does.
            ButterKnife.bind(this, view);
        }
    }




}
