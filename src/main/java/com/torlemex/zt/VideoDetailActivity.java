/*
 * Plays one video from a VideoBean passed in the launching intent and shows its author, like,
 * comment and collect counts, with actions to like, collect, follow, share, report, comment, pin,
 * edit or delete it. initView starts playback from the passed bean right away and also asks the
 * presenter for a fresh copy through searchVideo. When that reply arrives, onSuccess swaps in the
 * new bean and redraws through initData. Each action builds a parameter map and calls the
 * presenter, and the bean's flags and counts change only in onSuccess, chosen by the request type
 * string. EventBus messages keep the comment count and description text in step, and the lifecycle
 * callbacks pause, resume and stop the player.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXPlayInfoParams;
import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.VideoBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.dialog.PinglunDialogActivity;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.net.UrlManger;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.video.PublishActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 视频播放
 */
public class VideoDetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.video_view)
    TXCloudVideoView video_view;
    @BindView(R.id.follow_v)
    View follow_v;
    @BindView(R.id.head_iv)
    ImageView head_iv;

    @BindView(R.id.zanFlag_iv)
    ImageView zanFlag_iv;
    @BindView(R.id.zanNum_tv)
    TextView zanNum_tv;
    @BindView(R.id.commentNum_tv)
    TextView commentNum_tv;
    @BindView(R.id.collectFlag_iv)
    ImageView collectFlag_iv;
    @BindView(R.id.collectNum_tv)
    TextView collectNum_tv;
    @BindView(R.id.userNickname_tv)
    TextView userNickname_tv;
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.setting_tv)
    View setting_tv;

    /**
     * Replaced wholesale when searchVideo succeeds; the anonymous listeners read this field when
     * they run, so they see whichever bean is current at that moment.
     */
    VideoBean videoBean;
    /**
     * Set the first time a tall stream is detected, so onNetStatus changes the render mode at most
     * once per activity.
     */
    boolean isFirst;
    TXVodPlayer mVodPlayer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // isSelf defaults to false; with the logged-in user check it decides whether the
        // owner-only settings entry and the follow button are shown.
        videoBean = (VideoBean) getIntent().getSerializableExtra("videoBean");
        isSelf = getIntent().getBooleanExtra("isSelf",false);
        // Nothing below can run without a bean, so the screen closes and returns before the player
        // is created.
        if (null == videoBean) {
            finish();
            return;
        }

        // The copy returned for this request replaces videoBean in onSuccess; until then the views
        // show what the caller passed in.
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoBean.videoId);
        mPresenter.searchVideo(map);

        mVodPlayer = new TXVodPlayer(getThis());
        mVodPlayer.setRenderMode(1);
        mVodPlayer.setRenderRotation(0);
        mVodPlayer.setPlayerView(video_view);
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                // restart playback shortly after the video ends
                if (event==2006) {
                    // A new Handler delays the restart by 200 ms; the callback makes the same
                    // signed-or-unsigned choice as the initial start, using videoBean as it is at
                    // that time.
                    new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            if (MyStringUtil.isNotEmpty(videoBean.playSign)){
                                TXPlayInfoParams p = new TXPlayInfoParams(UrlManger.videoid,videoBean.fielId,videoBean.playSign);
                                mVodPlayer.startVodPlay(p);
                            }else {
                                TXPlayerAuthBuilder q = new TXPlayerAuthBuilder();
                                q.setAppId(UrlManger.videoid);
                                q.setFileId(videoBean.fielId);
                                mVodPlayer.startVodPlay(q);
                            }
                            return false;
                        }
                    }).sendEmptyMessageDelayed(0,200);
                }

            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
                // Height over width: a 720×1600 stream gives about 2.22 and switches render mode
                // once, while a 1920×1080 stream gives about 0.56 and keeps the mode set above.
                int w = bundle.getInt("VIDEO_WIDTH");
                int h = bundle.getInt("VIDEO_HEIGHT");
                double ratio = h * 1.0 / w;
                if (!isFirst && ratio >= 16.0 / 9.0) {
                    isFirst = true;
                    mVodPlayer.setRenderMode(0);
                    mVodPlayer.resume();
                }
            }
        });

        // A non-empty playSign selects the signed TXPlayInfoParams; otherwise an auth builder with
        // only the app id and fielId is used. The replay callback repeats this branch, so a change
        // here must be mirrored there.
        if (MyStringUtil.isNotEmpty(videoBean.playSign)){
            TXPlayInfoParams p = new TXPlayInfoParams(UrlManger.videoid,videoBean.fielId,videoBean.playSign);
            mVodPlayer.startVodPlay(p);
        }else {
            TXPlayerAuthBuilder q = new TXPlayerAuthBuilder();
            q.setAppId(UrlManger.videoid);
            q.setFileId(videoBean.fielId);
            mVodPlayer.startVodPlay(q);
        }

        // Fills the views from the passed bean at once; it runs again after searchVideo returns.
        initData();
    }

    boolean isSelf;
    /**
     * Draws every bean-driven view and is safe to call repeatedly. The owner test is (user present
     * and community equals communityUserId) or isSelf, so with no logged-in user only isSelf
     * counts. Owners see the settings entry and never the follow button; other viewers see follow
     * only while followerFlag is false.
     */
    void initData() {
        if ((MyApp.getInstance().user!=null && MyApp.getInstance().user.community.equals(videoBean.communityUserId))||isSelf){
            UIHelper.showViews(setting_tv);
        }else {
            UIHelper.hideViews(setting_tv);
        }

        RequestOptions options = new RequestOptions();
        options = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(this).load(MyStringUtil.isEmptyToStr(videoBean.userHeadPic)).apply(options).into(head_iv);
        if (MyApp.getInstance().user!=null && MyApp.getInstance().user.community.equals(videoBean.communityUserId)|| isSelf){
            UIHelper.invisibleViews(follow_v);
        }else {
            if (videoBean.followerFlag){
                UIHelper.invisibleViews(follow_v);
            }else {
                UIHelper.showViews(follow_v);
            }
        }

        if (videoBean.zanFlag) {
            zanFlag_iv.setImageResource(R.mipmap.icon_zan_red);
        } else {
            zanFlag_iv.setImageResource(R.mipmap.icon_zan);
        }
        zanNum_tv.setText(MyStringUtil.toWan(videoBean.zanNum));
        commentNum_tv.setText(MyStringUtil.toWan(videoBean.commentNum));

        if (videoBean.collectFlag) {
            collectFlag_iv.setImageResource(R.mipmap.icon_shoucang_h);
        } else {
            collectFlag_iv.setImageResource(R.mipmap.icon_shoucang);
        }
        collectNum_tv.setText(MyStringUtil.toWan(videoBean.collectNum));
        // The nickname is shown with a leading "@", e.g. "@abc".
        userNickname_tv.setText("@" + MyStringUtil.isEmptyToStr(videoBean.userNickname));
        content_tv.setText(MyStringUtil.isEmptyToStr(videoBean.videoDesc));
    }

    @OnClick({R.id.setting_tv, R.id.pinglun, R.id.zanFlag_iv, R.id.search_ll, R.id.head_iv, R.id.share_iv, R.id.collectFlag_iv, R.id.follow_v, R.id.back, R.id.bottom_ll, R.id
            .video_view})
    public void onClick(View view) {
        // When UIHelper.Single(500) returns true the tap is ignored.
        if (UIHelper.Single(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bottom_ll:
            case R.id.pinglun:
                Bundle b4 = new Bundle();
                b4.putString("videoId", videoBean.videoId);
                UIHelper.startActivity(getThis(), PinglunDialogActivity.class, b4);
                break;
            case R.id.zanFlag_iv:
                // Sends 2 when the bean is already liked and 1 when it is not; the icon and count
                // change only after the presenter reports success.
                zan(videoBean.zanFlag ? 2 : 1);
                break;
            case R.id.collectFlag_iv:
                collect(videoBean.collectFlag ? 2 : 1);
                break;
            case R.id.head_iv:
                Bundle b = new Bundle();
                b.putString("communityUserId", videoBean.communityUserId);
                UIHelper.startActivity(getThis(), PeopleActivity.class, b);
                break;
            case R.id.follow_v:
                follow();
                break;
            case R.id.search_ll:
                UIHelper.startActivity(getThis(), SearchFirstActivity.class);
                break;
            case R.id.share_iv:
                // shareBitmap holds the cover as bytes after the first successful load, so later
                // taps open the dialog without reloading. A failed load opens the dialog with no
                // image and leaves the cache empty, so the next tap tries again.
                if (null!=shareBitmap){
                    // Advertising videos show three times browseNumber as the play count; for
                    // example, 1200 is passed to toWan as 3600. The dialog's extra button opens
                    // the report screen with type 1 and the video id.
                    dialog = UIHelper.shareDialog(getThis(), videoBean.shareUrl, videoBean.videoDesc, "播放量：" + MyStringUtil.toWan(videoBean.advertisingFlag ? videoBean.browseNumber * 3 : videoBean.browseNumber) +
                                    "\n点赞量：" + MyStringUtil.toWan(videoBean.zanNum),shareBitmap,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle b = new Bundle();
                                    b.putInt("type", 1);
                                    b.putString("businessId", videoBean.videoId);
                                    UIHelper.startActivity(getThis(), JubaoFirstActivity.class, b);
                                    // Dismisses the share dialog through the field it was just
                                    // assigned to.
                                    dialog.dismiss();
                                }
                            });
                }else {
                    // The same dialog is built in both callbacks because the image arrives
                    // asynchronously; the only difference is whether cover bytes are available.
                    Glide.with(this).asBitmap().load(videoBean.coverPic).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            shareBitmap = UIHelper.bmpToByteArray(resource,false);

                            dialog = UIHelper.shareDialog(getThis(), videoBean.shareUrl, videoBean.videoDesc, "播放量：" + MyStringUtil.toWan(videoBean.advertisingFlag ? videoBean.browseNumber * 3 : videoBean.browseNumber) +
                                            "\n点赞量：" + MyStringUtil.toWan(videoBean.zanNum),shareBitmap,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle b = new Bundle();
                                            b.putInt("type", 1);
                                            b.putString("businessId", videoBean.videoId);
                                            UIHelper.startActivity(getThis(), JubaoFirstActivity.class, b);
                                            dialog.dismiss();
                                        }
                                    });
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            dialog = UIHelper.shareDialog(getThis(), videoBean.shareUrl, videoBean.videoDesc, "播放量：" + MyStringUtil.toWan(videoBean.advertisingFlag ? videoBean.browseNumber * 3 : videoBean.browseNumber) +
                                            "\n点赞量：" + MyStringUtil.toWan(videoBean.zanNum),null,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle b = new Bundle();
                                            b.putInt("type", 1);
                                            b.putString("businessId", videoBean.videoId);
                                            UIHelper.startActivity(getThis(), JubaoFirstActivity.class, b);
                                            dialog.dismiss();
                                        }
                                    });
                        }
                    });
                }

                break;
            case R.id.video_view:
                // A tap on the video itself toggles between pause and resume.
                if (mVodPlayer.isPlaying()){
                    mVodPlayer.pause();
                }else {
                    mVodPlayer.resume();
                }
                break;
            case R.id.setting_tv:
                showDialog();
                break;
        }
    }

    /**
     * dialog holds the current share dialog and delete holds the delete confirmation, so their
     * button listeners can dismiss them.
     */
    byte[] shareBitmap;
    Dialog dialog, delete;

    /**
     * Builds the owner-only bottom sheet for pin, edit and delete. Its local dialog shadows the
     * field of the same name, so these listeners close the sheet and not the share dialog.
     */
    void showDialog() {
        View view = LayoutInflater.from(getThis()).inflate(R.layout.dialog_video_edit, null);
        final Dialog dialog = UIHelper.getDialog(getThis(), view, Gravity.BOTTOM);
        View cancle_tv2 = view.findViewById(R.id.cancle_tv2);
        TextView top_tv = (TextView) view.findViewById(R.id.top_tv);
        View edit_tv = view.findViewById(R.id.edit_tv);
        View delete_tv = view.findViewById(R.id.delete_tv);
        top_tv.setText(videoBean.topFlag?"取消置顶":"设为置顶");
        top_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("videoId", videoBean.videoId);
                // Requests the opposite of the current topFlag; the bean flips only in onSuccess,
                // which also closes this screen.
                map.put("flag", !videoBean.topFlag);
                mPresenter.topVideo(map);
                // topFlag has not flipped yet at this point, so the label shows the opposite of
                // the pin state that was just requested.
                top_tv.setText(videoBean.topFlag?"设为置顶":"取消置顶");
            }
        });
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putSerializable("videoBean", videoBean);
                MyApp.getInstance().source = 0;
                UIHelper.startActivity(getThis(), PublishActivity.class, b);
                dialog.dismiss();
            }
        });
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting needs a second confirmation. The sheet closes at once, and the delete
                // request goes out only from the confirm button of the tip dialog.
                delete = UIHelper.showTipDialog(getThis(), false, "确认是否删除视频？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete.dismiss();
                        mPresenter.deleteVideo(videoBean.videoId);
                    }
                });
                dialog.dismiss();
            }
        });
        cancle_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        //去掉自带背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Always sends followStatus 1; the button is hidden once followerFlag becomes true in
     * onSuccess.
     */
    void follow() {
        Map<String, Object> map = new HashMap<>();
        map.put("communityUserId", videoBean.communityUserId);
        map.put("followStatus", 1);
        mPresenter.follower(map);
    }

    void zan(int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", videoBean.videoId);
        map.put("type", 1);
        map.put("flag", flag);
        mPresenter.zan(map);
    }

    /**
     * The flag follows the same convention as zan: 2 when the video is already collected, 1
     * otherwise.
     */
    void collect(int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoBean.videoId);
        map.put("flag", flag);
        mPresenter.collect(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the early finish in initView, where the player is never created.
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        video_view.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVodPlayer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVodPlayer.pause();
    }

    @Override
    public void showLoading() {
        // Checks isShowing first so that a second call does not show the dialog again.
        if (!getProgressDialog(this).isShowing())
            getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        // Comment counts arrive under a key built from this video's id; a videoId of "42" listens
        // for "42pinglun", and the posted data replaces the count text as it is.
        if ((videoBean.videoId+"pinglun").equals(messageEvent.getMessage())){
            commentNum_tv.setText(messageEvent.getData());
        }
        // After an edit, the description text is replaced by the posted data; the bean's own
        // videoDesc is left unchanged.
        if ("videoEditFinish".equals(messageEvent.getMessage())){
            content_tv.setText(messageEvent.getData());
        }
    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String requestType) {
        // Each branch matches one presenter request type. Pinning and deleting both post "userRe"
        // and close the screen.
        if ("topVideo".equals(requestType)){
            videoBean.topFlag = !videoBean.topFlag;
            EventBus.getDefault().post(new MessageEvent("userRe"));
            finish();
        }
        if ("deleteVideo".equals(requestType)){
            UIHelper.toastMessage(getThis(), "视频删除成功");
            EventBus.getDefault().post(new MessageEvent("userRe"));
            finish();
        }
        if ("searchVideo".equals(requestType)) {
            // Only the first result is used; a null or empty list leaves the current bean and
            // views unchanged.
            List<VideoBean> li = (List<VideoBean>) baseObjectBean.getData();
            if (null != li && li.size() > 0) {
                videoBean = li.get(0);
                initData();
            }
        }

        if ("follower".equals(requestType)){
            // Marks the bean as followed so a later initData keeps the button hidden.
            videoBean.followerFlag = true;
            UIHelper.invisibleViews(follow_v);
        }
        if ("zan".equals(requestType)) {
            videoBean.zanFlag = !videoBean.zanFlag;
            if (videoBean.zanFlag) {
                zanFlag_iv.setImageResource(R.mipmap.icon_zan_red);
                videoBean.zanNum += 1;
            } else {
                zanFlag_iv.setImageResource(R.mipmap.icon_zan);
                // Decrements but never goes below zero: 5 becomes 4, and 0 stays 0.
                videoBean.zanNum = videoBean.zanNum - 1 >= 0 ? videoBean.zanNum - 1 : 0;
            }
            zanNum_tv.setText(MyStringUtil.toWan(videoBean.zanNum));
        }

        if ("collect".equals(requestType)) {
            videoBean.collectFlag = !videoBean.collectFlag;
            if (videoBean.collectFlag) {
                collectFlag_iv.setImageResource(R.mipmap.icon_shoucang_h);
                videoBean.collectNum += 1;
            } else {
                collectFlag_iv.setImageResource(R.mipmap.icon_shoucang);
                // Same floor as for likes, so the collect count shown is never negative.
                videoBean.collectNum = videoBean.collectNum - 1 >= 0 ? videoBean.collectNum - 1 : 0;
            }
            collectNum_tv.setText(MyStringUtil.toWan(videoBean.collectNum));
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String msg) {
        // The failure message from the presenter is shown to the user as a toast.
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onError(String msg) {

    }
}
