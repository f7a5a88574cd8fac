/*
 * Shows a list of ZhantingBean exhibition entries, one row per bean. Each row shows the publish
 * date split into time, day and month, the exhibition name, a grid of attachment images, the
 * comment count and a review-status badge. onBindViewHolder sets text and visibility on every
 * bind, because holders are recycled between positions. Every tap entry (the row, a touch on the
 * image grid, an image, the share label) first checks MyApp's isYoung flag. When it is set, the
 * tap shows a prompt that leads to SettingActivity; otherwise it opens ZhantingDetailActivity with
 * the bean, shows a large image, or builds a share dialog.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torlemex.zt.R;
import com.torlemex.zt.SettingActivity;
import com.torlemex.zt.ZhantingDetailActivity;
import com.torlemex.zt.bean.ZhantingBean;
import com.torlemex.zt.listener.MyListListener;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class MyZhantingAdapter extends RecyclerView.Adapter<MyZhantingAdapter.ViewHolder> {


    /**
     * The caller's list is kept by reference, so getItemCount and binding read its current
     * contents. Changes made by the caller need a notify call to show up.
     */
    List<ZhantingBean> mData;
    Activity activity;
    /**
     * Shared by every row: each young-mode tap overwrites it, so the prompt's button dismisses the
     * dialog shown most recently.
     */
    Dialog tipsDialog;

    public MyZhantingAdapter(Activity activity, List<ZhantingBean> data) {
        mData = data;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyZhantingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_dongtait, parent, false);
        return new MyZhantingAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyZhantingAdapter.ViewHolder holder, int position) {
        ZhantingBean data = mData.get(position);

        UIHelper.showViews(holder.content_tv);


        // Overwrites the bean's nickname with the logged-in user's on every bind. The share title
        // below then reads, for a nickname "A", "A的展厅". The bean passed to the detail screen also
        // carries this value.
        data.userNickname = MyApp.getInstance().user.nickName;


        // zan_tv and content_tvt are hidden on every row, while content_tv was shown just above.
        UIHelper.hideViews(holder.zan_tv, holder.content_tvt);


        // All three labels come from the same publishDateTime. If formatDateStr yields "03" for
        // the "MM" pattern, the month label reads "/03月".
        holder.time_tv.setText(UIHelper.formatDateStr(data.publishDateTime, "HH:mm"));
        holder.day_tv.setText(UIHelper.formatDateStr(data.publishDateTime, "dd"));
        holder.mouth_tv.setText("/" + UIHelper.formatDateStr(data.publishDateTime, "MM") + "月");
        holder.content_tv.setText(data.exhibitionName);
        // A null or empty attachment list hides both the grid and dan_rl; otherwise the grid is
        // shown and dan_rl is still hidden.
        if (data.attachmentList != null && data.attachmentList.size() > 0) {
            // A fresh three-column layout manager and inner adapter are built on each bind, so a
            // recycled holder never keeps the previous bean's images.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
            DongtaiImaAdapter adapter = new DongtaiImaAdapter(activity, data.attachmentList, new MyListListener() {
                @Override
                public void getString(String s, int position) {

                    if (MyApp.getInstance().isYoung) {
                        tipsDialog = UIHelper.showTipDialog(activity, false, "是否关闭青少年模式？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipsDialog.dismiss();
                                UIHelper.startActivity(activity, SettingActivity.class);
                            }
                        });
                        return;
                    }
                    UIHelper.showbigIma(activity, data.attachmentList.get(position).url);
                }

                @Override
                public void getBean(Object o, int poistion) {

                }
            });

            holder.recyclerView.setAdapter(adapter);
            UIHelper.showViews(holder.recyclerView);
            UIHelper.hideViews(holder.dan_rl);
        } else {
            UIHelper.hideViews(holder.dan_rl, holder.recyclerView);
        }
        // The string concatenation turns the count into text, so a number is never passed to the
        // setText(int) overload, which expects a resource id.
        holder.ping_tv.setText("" + data.commentNum);
        // Status 0 and 1 show an orange "pending review" badge, and 3 shows a red "not approved"
        // badge; both make the share and comment labels invisible. Status 2 hides the badge and
        // shows both labels. Any other value matches no case, so these views keep whatever state
        // the recycled holder last had.
        switch (data.status) {
            case 0:
            case 1:
                holder.status_tv.setText("待审核");
                holder.status_tv.setBackgroundResource(R.drawable.org_line999);
                // The colour is a literal ARGB int with full alpha, not a resource id.
                holder.status_tv.setTextColor(0xFFFE6920);
                UIHelper.showViews(holder.status_tv);
                UIHelper.invisibleViews(holder.share_tv, holder.ping_tv);
                break;
            case 3:
                holder.status_tv.setText("未通过");
                holder.status_tv.setBackgroundResource(R.drawable.red_line999);
                holder.status_tv.setTextColor(0xFFFE2020);
                UIHelper.showViews(holder.status_tv);
                UIHelper.invisibleViews(holder.share_tv, holder.ping_tv);
                break;
            case 2:
                UIHelper.hideViews(holder.status_tv);
                UIHelper.showViews(holder.share_tv, holder.ping_tv);
                break;
        }
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(activity, false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(activity, SettingActivity.class);
                        }
                    });
                    return;
                }
                Bundle b = new Bundle();
                // The whole bean, including the nickname written during binding, goes to the
                // detail screen under the key "ZhantingBean".
                b.putSerializable("ZhantingBean", data);

                UIHelper.startActivity(activity, ZhantingDetailActivity.class, b);
            }
        });
        // Acts only on ACTION_UP, so one finger gesture opens the detail screen at most once, not
        // once per move event.
        holder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                    return false;
                }
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(activity, false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(activity, SettingActivity.class);
                        }
                    });
                    // Every branch returns false, leaving the event unconsumed for the grid's own
                    // handling.
                    return false;
                }
                Bundle b = new Bundle();
                b.putSerializable("ZhantingBean", data);

                UIHelper.startActivity(activity, ZhantingDetailActivity.class, b);
                return false;
            }
        });

        holder.share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(activity, false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(activity, SettingActivity.class);
                        }
                    });
                    return;
                }
                // Loads the launcher icon as a Bitmap, then passes it as bytes to shareDialog as
                // the share thumbnail.
                Glide.with(activity)
                        .asBitmap()

                        .load(R.mipmap.ic_launcher_f)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                byte[] aa = UIHelper.bmpToByteArray(resource, false);

                                UIHelper.shareDialog(activity, data.shareUrl, data.userNickname + "的展厅", data.exhibitionName, aa);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // If loading fails, the share dialog still opens, with a null
                                // thumbnail in place of the image bytes.
                                UIHelper.shareDialog(activity, data.shareUrl, data.userNickname + "的展厅", data.exhibitionName, null);
                            }
                        });


            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The fields are filled by ButterKnife.bind through MyZhantingAdapter$ViewHolder_ViewBinding.
     * mItemView keeps the row root so binding can attach the row click listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.time_tv)
        TextView time_tv;
        /**
         * Field and id names cross over: content_tv reads R.id.content_tv2, and content_tvt below
         * reads R.id.content_tv.
         */
        @BindView(R.id.content_tv2)
        TextView content_tv;
        @BindView(R.id.content_tv)
        TextView content_tvt;

        @BindView(R.id.dan_rl)
        View dan_rl;
        @BindView(R.id.dan_iv)
        ImageView dan_iv;
        @BindView(R.id.video_time_tv)
        TextView video_time_tv;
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

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
