/*
 * Plays one short video through a Tencent VOD player and shows its author, caption, goods link and
 * like, comment and collect counts, all taken from the shared videoBean. initView builds the
 * player, starts playback by file id and fills the views through initData. Taps become presenter
 * requests, and onSuccess flips the matching flag on videoBean and redraws it. Whether the video
 * plays depends on the lifecycle methods, on the videoShow flag set by EventBus messages, and on
 * ispinglun, which keeps the video playing while the comment screen is open. Taps on like_rl go
 * through MyClickListener, which calls oneClick to toggle pause or doubleClick to like.
 */
package com.torlemex.zt.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXPlayInfoParams;
import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.torlemex.zt.JubaoFirstActivity;
import com.torlemex.zt.LoginAliActivity;
import com.torlemex.zt.PeopleActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseMvpFragment;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.VideoBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.dialog.PinglunDialogActivity;
import com.torlemex.zt.listener.MyClickListener;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.net.UrlManger;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.LikeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, so request results come back to onSuccess tagged by request name,
 * and as the tap-count callback for the gesture listener on like_rl.
 */
public class VideoFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View, MyClickListener.MyClickCallBack {


    @BindView(R.id.good_tv)
    TextView good_tv;
    @BindView(R.id.good_ll)
    View good_ll;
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
    boolean info = false;
    /**
     * Gates playback: while false, onNetStatus pauses on every status report and onResume skips
     * resuming; mainEventBus sets it from the "videoPause" and "videoShow" messages.
     */
    public boolean videoShow = true;
    /**
     * Holds the latest share dialog so its report-button listener can dismiss it.
     */
    Dialog dialog;
    @BindView(R.id.fengmian_iv)
    ImageView fengmian_iv;
    @BindView(R.id.ad_tv)
    View ad_tv;
    /**
     * Created in initView and stopped in onDestroyView; the lifecycle and gesture methods below
     * call it directly.
     */
    TXVodPlayer mVodPlayer;
    @BindView(R.id.video_view)
    TXCloudVideoView video_view;//视频
    public VideoBean videoBean;
    @BindView(R.id.like_rl)
    LikeView like_rl;
    /**
     * Filled only when a cover load for sharing succeeds, so later shares reuse the bytes instead
     * of fetching the cover again.
     */
    byte[] shareBitmap;//缓存图片
    /**
     * Ensures the switch to full-fill rendering in onNetStatus happens at most once per fragment.
     */
    boolean isFirst;

    /**
     * Any exception here, including one from a missing bundle, is swallowed; initView reads the
     * "video" argument again if videoBean is still null.
     */
    public VideoFragment() {
        try {
            Bundle bundle = getArguments();
            if (bundle.getSerializable("video") != null) {
                videoBean = (VideoBean) bundle.getSerializable("video");
            }
        } catch (Exception e) {

        }
    }


    /**
     * Sets the bean directly without arguments; initView uses it as is and falls back to the
     * "video" argument only when it is null.
     */
    public VideoFragment(VideoBean video) {
        videoBean = video;

    }


    /**
     * Order matters: the bean is resolved first, then views, gesture listener, presenter, player
     * setup, playback start and finally initData, which needs both the bean and the bound views.
     */
    @Override
    protected void initView(View rootView) {
        if (videoBean == null && getArguments() != null) {
            videoBean = (VideoBean) getArguments().getSerializable("video");
        }
        // With no bean the method returns before creating the presenter or the player, so no view
        // is filled and nothing plays.
        if (videoBean == null) {
            return;
        }
        if (MyStringUtil.isNotEmpty(videoBean.goodsName)) {
            UIHelper.showViews(good_ll);
            good_tv.setText(videoBean.goodsName);
        } else {
            UIHelper.hideViews(good_ll);
        }
        // The cover acts as a placeholder until the player's first network status report hides it.
        if (MyStringUtil.isNotEmpty(videoBean.coverPic)) {
            UIHelper.showViews(fengmian_iv);
            Glide.with(getActivity()).load(videoBean.coverPic).into(fengmian_iv);
        } else {
            UIHelper.hideViews(fengmian_iv);
        }
        // MyClickListener turns touches on like_rl into oneClick, doubleClick or threeClick calls.
        like_rl.setOnTouchListener(new MyClickListener(this));
        initEven();
        // The presenter is attached here, so follow, zan and collect work only after initView has
        // run with a bean.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        mVodPlayer = new TXVodPlayer(getActivity());
        mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mVodPlayer.setPlayerView(video_view);
        // With autoplay off, startVodPlay loads the video but playback begins only on resume,
        // called from onResume, the delayed handler below or onNetStatus.
        mVodPlayer.setAutoPlay(false);
        mVodPlayer.setBitrateIndex(-1);
        TXVodPlayConfig config = new TXVodPlayConfig();
        config.setEnableAccurateSeek(false);        // 不开启精确seek。
        config.setMaxCacheItems(3);
        config.setMaxBufferSize(50f);
        config.setMediaType(3);
        mVodPlayer.setConfig(config);
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);
                // Events that arrive while the fragment is not resumed pause the player, so a
                // fragment out of the foreground stays silent.
                if (!isResumed()) {
                    mVodPlayer.pause();
                } else {
                    // For event code 2006 the player is resumed after 200 ms through a one-shot
                    // Handler on the current thread's looper; the callback checks mVodPlayer for
                    // null before resuming.
                    if (i == 2006) {
                        Handler handler = new Handler(new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {
                                if (mVodPlayer != null)
                                    mVodPlayer.resume();

                                return false;
                            }
                        });
                        handler.sendEmptyMessageDelayed(0, 200);
                    }
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
                // The first status report means the player is running, so the cover placeholder is
                // removed.
                if (fengmian_iv.getVisibility() == View.VISIBLE) {
                    UIHelper.hideViews(fengmian_iv);
                }
                // Pausing on each report keeps the video stopped for as long as videoShow is
                // false, even if something else resumes it.
                if (!videoShow) {
                    mVodPlayer.pause();
                    return;
                }
                int width = bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH);
                int height = bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT);
                // Height over width: for 720x1280 the ratio is about 1.78, which reaches 1.6 and
                // switches to full fill; 1080x1080 gives 1.0 and keeps the adjust mode. A width of
                // 0 gives Infinity (or NaN if the height is also 0), and NaN fails the comparison.
                double bk = height * 1d / width;

                // 竖屏视频改为铺满显示
                if (!isFirst && bk >= 1.6) {
                    isFirst = true;
                    mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                    mVodPlayer.resume();
                }
            }
        });
        // With a play signature the video is requested with app id, file id and sign; without one
        // the auth builder sends only app id and file id.
        if (MyStringUtil.isNotEmpty(videoBean.playSign)) {
            TXPlayInfoParams txPlayInfoParams = new TXPlayInfoParams(UrlManger.videoid, videoBean.fielId, videoBean.playSign);
            mVodPlayer.startVodPlay(txPlayInfoParams);

        } else {
            TXPlayerAuthBuilder demo = new TXPlayerAuthBuilder();
            demo.setAppId(UrlManger.videoid);
            demo.setFileId(videoBean.fielId);
            mVodPlayer.startVodPlay(demo);
        }

        // The views are filled after playback has been requested; resh has an empty body.
        initData();
        resh();
    }

    /**
     * Lets the owner resume playback from outside; it does nothing before initView has created the
     * player.
     */
    public void playInit() {
        if (mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }

    /**
     * Redraws the avatar, the like, follow and collect states, the counts, the nickname, the
     * caption and the ad tag from the current videoBean; it is called from initView and again when
     * a "searchVideo" result replaces the bean. The cover and goods views are not touched here.
     */
    void initData() {

        RequestOptions requestOptions = new RequestOptions();
        requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(this).load(MyStringUtil.isEmptyToStr(videoBean.userHeadPic)).apply(requestOptions).into(head_iv);
        if (videoBean.zanFlag) {//是否点赞
            zanFlag_iv.setImageResource(R.mipmap.icon_zan_red);
        } else {
            zanFlag_iv.setImageResource(R.mipmap.icon_zan);
        }
        // The follow button is made invisible for the user's own video, when their community id
        // equals the author id, and for authors already followed.
        if (MyApp.getInstance().user != null && MyApp.getInstance().user.community.equals(videoBean.communityUserId)) {
            UIHelper.invisibleViews(follow_v);
        } else if (videoBean.followerFlag) {//是否关注
            UIHelper.invisibleViews(follow_v);
        } else {
            UIHelper.showViews(follow_v);
        }
        zanNum_tv.setText(MyStringUtil.toWan(videoBean.zanNum));
        commentNum_tv.setText(MyStringUtil.toWan(videoBean.commentNum));
        if (videoBean.collectFlag) {//是否收藏
            collectFlag_iv.setImageResource(R.mipmap.icon_shoucang_h);
        } else {
            collectFlag_iv.setImageResource(R.mipmap.icon_shoucang);
        }
        collectNum_tv.setText(MyStringUtil.toWan(videoBean.collectNum));
        userNickname_tv.setText("@" + MyStringUtil.isEmptyToStr(videoBean.userNickname));
        content_tv.setText(MyStringUtil.isEmptyToStr(videoBean.videoDesc));
        if (videoBean.advertisingFlag) {
            UIHelper.showViews(ad_tv);
        } else {
            UIHelper.hideViews(ad_tv);
        }
    }

    /**
     * Every tap within 500 ms of the previous one is dropped. Every branch except good_ll requires
     * a logged-in user and otherwise opens the login screen.
     */
    @OnClick({R.id.head_iv, R.id.follow_v, R.id.zanFlag_iv, R.id.pinglun, R.id.collectFlag_iv, R.id.share_iv, R.id.good_ll})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {//快速点击
            return;
        }
        switch (view.getId()) {
            case R.id.head_iv:
                if (MyApp.getInstance().user == null) {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("communityUserId", videoBean.communityUserId);
                UIHelper.startActivity(getActivity(), PeopleActivity.class, bundle);
                break;
            case R.id.follow_v://关注用户
                if (MyApp.getInstance().user == null) {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                    return;
                }
                follow();
                break;
            case R.id.zanFlag_iv:
                if (MyApp.getInstance().user == null) {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                    return;
                }
                // Sends 2 (unlike) when the video is already liked and 1 (like) when it is not;
                // the local flag flips only after the server confirms, in onSuccess.
                zan(videoBean.zanFlag ? 2 : 1);
                break;
            case R.id.pinglun:
                if (MyApp.getInstance().user == null) {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("videoId", videoBean.videoId);
                // Set before the comment screen opens so the onPause that follows leaves the video
                // playing; onResume clears it.
                ispinglun = true;
                UIHelper.startActivity(getActivity(), PinglunDialogActivity.class, bundle2);
                break;
            case R.id.collectFlag_iv:
                if (MyApp.getInstance().user == null) {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                    return;
                }
                collect(videoBean.collectFlag ? 2 : 1);
                break;
            case R.id.share_iv://分享
                if (MyApp.getInstance().user == null) {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                    return;
                }
                // On the first share the cover is loaded as a bitmap and the dialog opens from the
                // load callback, with the image on success or none on failure. The return keeps
                // the dialog below from opening twice.
                if (shareBitmap == null) {
                    Glide.with(this).asBitmap().load(videoBean.coverPic).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            shareBitmap = UIHelper.bmpToByteArray(resource, false);

                            // The play-count line triples browseNumber for ad videos: 1000 views
                            // show as the toWan form of 3000, while a normal video shows 1000.
                            dialog = UIHelper.shareDialog(getActivity(), videoBean.shareUrl, videoBean.videoDesc, "播放量：" + MyStringUtil.toWan(videoBean.advertisingFlag ? videoBean.browseNumber * 3 : videoBean.browseNumber) + "\n点赞量：" + MyStringUtil.toWan(videoBean.zanNum), shareBitmap, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The report button opens JubaoFirstActivity with type 1 and
                                    // this video's id as businessId, then closes the share dialog.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 1);
                                    bundle.putString("businessId", videoBean.videoId);
                                    UIHelper.startActivity(getActivity(), JubaoFirstActivity.class, bundle);
                                    dialog.dismiss();
                                }
                            });
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // Same dialog without an image; shareBitmap stays null, so the next
                            // share tries to load the cover again.
                            dialog = UIHelper.shareDialog(getActivity(), videoBean.shareUrl, videoBean.videoDesc, "播放量：" + MyStringUtil.toWan(videoBean.advertisingFlag ? videoBean.browseNumber * 3 : videoBean.browseNumber) + "\n点赞量：" + MyStringUtil.toWan(videoBean.zanNum), null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 1);
                                    bundle.putString("businessId", videoBean.videoId);
                                    UIHelper.startActivity(getActivity(), JubaoFirstActivity.class, bundle);
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                    return;
                }
                dialog = UIHelper.shareDialog(getActivity(), videoBean.shareUrl, videoBean.videoDesc, "播放量：" + MyStringUtil.toWan(videoBean.advertisingFlag ? videoBean.browseNumber * 3 : videoBean.browseNumber) + "\n点赞量：" + MyStringUtil.toWan(videoBean.zanNum), shareBitmap, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("businessId", videoBean.videoId);
                        UIHelper.startActivity(getActivity(), JubaoFirstActivity.class, bundle);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.good_ll:
                // Opening the goods link needs no login, unlike the other actions.
                UIHelper.go_link(getActivity(), videoBean.goodsLink, videoBean.goodsPlatform);
                break;
        }
    }

    /**
     * Always sends followStatus 1, so this screen can only follow; onSuccess then hides the
     * button.
     */
    void follow() {
        Map<String, Object> map = new HashMap<>();
        map.put("communityUserId", videoBean.communityUserId);
        map.put("followStatus", 1); //1-新增关注 2-取消关注
        mPresenter.follower(map);
    }

    /**
     * Likes from this screen always use type 1 (video); flag 1 likes and 2 removes the like.
     */
    void zan(int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", videoBean.videoId);
        map.put("type", 1); //1-视频，2-评论
        map.put("flag", flag);//1-点赞,2-取消点赞
        mPresenter.zan(map);
    }

    void collect(int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoBean.videoId);
        map.put("flag", flag);//1-收藏,2-取消收藏
        mPresenter.collect(map);
    }

    /**
     * Playback is stopped and the video view released together with the fragment's views; a new
     * player exists only after initView runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mVodPlayer.stopPlay(true);
        video_view.onDestroy();
    }

    @Override
    public void onResume() {
        // Clears ispinglun so that a later pause, once back from the comment screen, pauses the
        // video normally.
        super.onResume();
        info = true;
        ispinglun = false;
        if (videoShow) {
            mVodPlayer.resume();
            resh();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // While the comment screen is open the video keeps playing behind it.
        if (ispinglun) return;
        mVodPlayer.pause();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Each tag is handled by its own independent block; the other contract callbacks above ignore
     * their input.
     */
    @Override
    public void onSuccess(BaseObjectBean data, String tag) {
        if ("searchVideo".equals(tag)) {
            // The first item of a non-empty result replaces the current bean and the views are
            // redrawn; an empty or null list leaves the views as they are.
            List<VideoBean> list = (List) data.getData();
            if (list != null && list.size() > 0) {
                videoBean = list.get(0);
                initData();
            }
        }

        if ("follower".equals(tag)) {
            videoBean.followerFlag = true;
            UIHelper.invisibleViews(follow_v);
        }
        if ("zan".equals(tag)) {
            // The flag is inverted instead of set from the sent value, so it assumes the request
            // matched the state shown. Removing a like when the count is already 0 keeps it at 0
            // rather than -1.
            videoBean.zanFlag = !videoBean.zanFlag;
            if (videoBean.zanFlag) {
                zanFlag_iv.setImageResource(R.mipmap.icon_zan_red);
                videoBean.zanNum += 1;
            } else {
                zanFlag_iv.setImageResource(R.mipmap.icon_zan);
                videoBean.zanNum = videoBean.zanNum - 1 < 0 ? 0 : videoBean.zanNum - 1;
            }
            zanNum_tv.setText(MyStringUtil.toWan(videoBean.zanNum));
        }
        if ("collect".equals(tag)) {
            // Same toggle as for likes: collecting adds 1, and uncollecting subtracts 1 but never
            // goes below 0.
            videoBean.collectFlag = !videoBean.collectFlag;
            if (videoBean.collectFlag) {
                collectFlag_iv.setImageResource(R.mipmap.icon_shoucang_h);
                videoBean.collectNum += 1;
            } else {
                collectFlag_iv.setImageResource(R.mipmap.icon_shoucang);
                videoBean.collectNum = videoBean.collectNum - 1 < 0 ? 0 : videoBean.collectNum - 1;
            }
            collectNum_tv.setText(MyStringUtil.toWan(videoBean.collectNum));
        }
    }

    @Override
    public void onFail(String msg) {

    }

    /**
     * Set by the comment tap and cleared in onResume; onPause reads it.
     */
    boolean ispinglun;

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void mainEventBus(MessageEvent event) {
        if ((videoBean.videoId + "pinglun").equals(event.getMessage())) {
            commentNum_tv.setText(event.getData());
        }
        if ("videoPause".equals(event.getMessage())) {//暂停
            videoShow = false;
        }
        if ("videoShow".equals(event.getMessage())) {//显示
            videoShow = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    void resh() {


    }

    /**
     * Hands login redirects from the presenter to the base fragment's gogoLogin.
     */
    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * A single tap toggles between pause and resume based on the player's current state.
     */
    @Override
    public void oneClick() {
        if (mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        } else {
            mVodPlayer.resume();
        }
    }

    /**
     * A double tap only likes: on an already liked video it does nothing, so it never removes a
     * like.
     */
    @Override
    public void doubleClick() {
        if (MyApp.getInstance().user == null) {
            UIHelper.startActivity(getActivity(), LoginAliActivity.class);
            return;
        }
        if (!videoBean.zanFlag) {
            zan(1);
        }
    }

    @Override
    public void threeClick() {

    }
}
