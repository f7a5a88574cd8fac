/*
 * Fills a feed list in which each row shows a post's author, date and text, then either a
 * three-column image grid or one image or video cover, and finally like, comment and share
 * controls. onBindViewHolder reads the DongtaiBean at a position and first merges in any bean
 * passed to zan(). It then sets the views and attaches listeners that capture that bean and
 * position. A like tap changes the bean in place and reports the position to the hosting activity
 * or over EventBus. Image taps open the big-image screen, and other taps open the detail screen
 * with the bean in a Bundle.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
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
import com.torlemex.zt.ChangdiDetailActivity;
import com.torlemex.zt.DongtaiBigImageActivity;
import com.torlemex.zt.DongtaiDetailActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SaishiDetailActivity;
import com.torlemex.zt.bean.DongtaiBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.listener.MyListListener;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static com.torlemex.zt.until.UIHelper.formatDateStr;
import static com.torlemex.zt.until.UIHelper.hideViews;
import static com.torlemex.zt.until.UIHelper.setImg;
import static com.torlemex.zt.until.UIHelper.showViews;
import static com.torlemex.zt.until.UIHelper.startActivity;

public class DongtaiAdapter extends RecyclerView.Adapter<DongtaiAdapter.ViewHolder> {
    /**
     * The list is used as passed in. getItemCount and binding read it directly, so any change to
     * it shows only after a notify call.
     */
    List<DongtaiBean> mData;
    /**
     * Serves as the Glide and drawable context and as the starting point for new screens. Its
     * class also decides where like taps are reported.
     */
    Activity activity;

    public DongtaiAdapter(Activity activity, List<DongtaiBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public DongtaiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dongtait, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DongtaiAdapter.ViewHolder holder, int position) {
        DongtaiBean data = mData.get(position);
        // The bean stored by zan() overrides this row's like flag, like count and comment count.
        // It is cleared once applied, so later binds of the same id keep the row's own values.
        // zan.id must be non-null.
        if (zan != null && zan.id.equals(data.id)) {
            data.zanFlag = zan.zanFlag;
            data.zanNum = zan.zanNum;
            data.commentNum = zan.commentNum;
            zan = null;
        }
        // Both branches are needed because holders are reused; an ad label left visible would
        // carry over to ordinary posts.
        if (data.advertisingFlag) {
            showViews(holder.ad_tv);
        } else {
            hideViews(holder.ad_tv);
        }
        holder.name_tv.setText(data.userNickname);
        Glide.with(activity).load(data.userHeadPic).apply(MyApp.getInstance().options).into(holder.head_iv);
        holder.time_tv.setText(formatDateStr(data.publishDateTime, "MM.dd"));
        // Collapsed text has its line breaks stripped, and the click handler below restores them
        // for the expanded state.
        holder.content_tv.setText(data.contentInfo.replace("\n", ""));

        holder.content_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the state reads 0, the text with its line breaks is passed with new state
                // 1. Otherwise the stripped text is passed with 0. The inner ternary repeats the
                // outer test, so each tap flips the state, and line breaks show only in state 1.
                if (holder.content_tv.getExpandState() == 0) {
                    holder.content_tv.updateForRecyclerView(data.contentInfo, holder.content_tv.getWidth(), holder.content_tv.getExpandState() == 0 ? 1 : 0);
                } else {
                    holder.content_tv.updateForRecyclerView(data.contentInfo.replace("\n", ""), holder.content_tv.getWidth(), holder.content_tv.getExpandState() == 0 ? 1 : 0);
                }
            }
        });

        holder.content_tv.setMarqueeRepeatLimit(3);
        // A null or empty attachment list hides both media areas.
        if (data.attachmentList != null && data.attachmentList.size() > 0) {
            if (data.attachmentList.size() > 1) {
                // A new layout manager and image adapter are made on every bind. With three
                // columns, five attachments fill a row of 3 and a row of 2.
                holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                // A grid tap opens the big-image screen with the whole bean and the tapped index
                // p.
                DongtaiImaAdapter adapter = new DongtaiImaAdapter(activity, data.attachmentList, new MyListListener() {
                    @Override
                    public void getString(String str, int p) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DongtaiBean", data);
                        bundle.putInt("position", p);
                        startActivity(activity, DongtaiBigImageActivity.class, bundle);
                    }

                    @Override
                    public void getBean(Object str, int i) {
                    }
                });
                holder.recyclerView.setAdapter(adapter);
                showViews(holder.recyclerView);
                hideViews(holder.dan_rl);
            } else {
                hideViews(holder.recyclerView);
                showViews(holder.dan_rl);
                RequestOptions options = new RequestOptions();
                options.transform(new GlideRoundTransform(activity, 6));
                // attachmentType 1 loads the first attachment's url with no duration label. Any
                // other value is treated as video: the cover url is loaded and videoDuration is
                // formatted into the label.
                if (data.attachmentType == 1) {
                    hideViews(holder.video_time_tv);
                    Glide.with(activity).load(data.attachmentList.get(0).url).apply(options).into(holder.dan_iv);
                } else {
                    showViews(holder.video_time_tv);
                    holder.video_time_tv.setText(MyStringUtil.getTime(data.videoDuration));
                    Glide.with(activity).load(data.converVideoUrl).apply(options).into(holder.dan_iv);
                }
            }
        } else {
            hideViews(holder.dan_rl, holder.recyclerView);
        }
        // The red icon marks a post that is liked. Both branches are needed because of holder
        // reuse.
        if (data.zanFlag) {
            setImg(holder.zan_tv, ContextCompat.getDrawable(activity, R.mipmap.icon_dianz_red), null, null, null);
        } else {
            setImg(holder.zan_tv, ContextCompat.getDrawable(activity, R.mipmap.icon_dz), null, null, null);
        }
        // Appending "" turns the count into text; an int passed straight to setText would be read
        // as a string resource id.
        holder.zan_tv.setText(data.zanNum + "");
        holder.ping_tv.setText(data.commentNum + "");
        holder.zan_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the like and moves the count by one, never below 0. For example, unliked
                // with count 0 becomes liked with 1, and a further tap returns to 0. If the post
                // is liked with count 0, a tap gives -1, which is clamped back to 0.
                data.zanFlag = !data.zanFlag;
                if (data.zanFlag) {
                    data.zanNum++;
                } else {
                    data.zanNum--;
                    if (data.zanNum < 0) {
                        data.zanNum = 0;
                    }
                }
                // Only this holder's views are refreshed. No notify call is made, because the bean
                // itself already holds the new state.
                holder.zan_tv.setText(data.zanNum + "");
                if (data.zanFlag) {
                    setImg(holder.zan_tv, ContextCompat.getDrawable(activity, R.mipmap.icon_dianz_red), null, null, null);
                } else {
                    setImg(holder.zan_tv, ContextCompat.getDrawable(activity, R.mipmap.icon_dz), null, null, null);
                }
                // ChangdiDetailActivity and SaishiDetailActivity receive the position directly.
                // Any other host gets a "dongtaiZan" MessageEvent whose data is the position as
                // text, for example "4". The position is the one captured when this row was bound.
                if (activity instanceof ChangdiDetailActivity) {
                    ((ChangdiDetailActivity) activity).zan(position);
                } else if (activity instanceof SaishiDetailActivity) {
                    ((SaishiDetailActivity) activity).zan(position);
                } else {
                    MessageEvent event = new MessageEvent("dongtaiZan");
                    event.setData(position + "");
                    EventBus.getDefault().post(event);
                }
            }
        });
        holder.share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The launcher icon is loaded as a bitmap to serve as the share thumbnail. The
                // dialog opens whether the load succeeds or fails; a failure only drops the
                // thumbnail to null.
                Glide.with(activity).asBitmap().load(R.mipmap.ic_launcher_f).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        byte[] bitmap = UIHelper.bmpToByteArray(resource, false);
                        // The share title is the author's nickname followed by a fixed suffix, and
                        // the body is the unstripped post text.
                        UIHelper.shareDialog(activity, data.shareUrl, data.userNickname + "的动态", data.contentInfo, bitmap);

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        UIHelper.shareDialog(activity, data.shareUrl, data.userNickname + "的动态", data.contentInfo, null);

                    }
                });

            }
        });

        // Reached only by touches that no grid item takes; the detail screen opens once, when
        // such a touch ends. Returning false leaves the event unconsumed.
        holder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DongtaiBean", data);
                    UIHelper.startActivity(activity, DongtaiDetailActivity.class, bundle);
                }
                return false;
            }
        });
        //单张图片点击
        holder.dan_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One-attachment rows, image or video cover alike, open the big-image screen at
                // index 0.
                Bundle bundle = new Bundle();
                bundle.putSerializable("DongtaiBean", data);
                bundle.putInt("position", 0);
                UIHelper.startActivity(activity, DongtaiBigImageActivity.class, bundle);
            }
        });
        // A tap anywhere else on the row opens the detail screen with only the bean, without an
        // index.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DongtaiBean", data);
                UIHelper.startActivity(activity, DongtaiDetailActivity.class, bundle);
            }
        });
    }

    /**
     * The bean waiting to be merged by onBindViewHolder, or null when nothing is pending. Only one
     * can wait at a time, so a second call to zan() replaces the first.
     */
    DongtaiBean zan;

    /**
     * notifyDataSetChanged rebinds the bound rows. The first of them whose id matches takes the
     * stored values; if no such row is bound, the bean keeps waiting until one is.
     */
    public void zan(DongtaiBean data) {
        zan = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row's view. mItemView is kept so that
     * the row-wide click listener can be set.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.content_tv)
        ExpandableTextView content_tv;
        @BindView(R.id.dan_rl)
        View dan_rl;
        @BindView(R.id.content_rl)
        View content_rl;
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
        @BindView(R.id.ad_tv)
        TextView ad_tv;
        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

    }
}
