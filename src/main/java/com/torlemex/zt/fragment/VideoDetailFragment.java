/*
 * Shows one video on the detail screen: it plays the clip with a Tencent VOD player and fetches
 * fresh details through MainPresenter, then renders the author, follow, like, collect and goods
 * views from the shared videoBean. Clicks build request maps for the presenter, and onSuccess
 * applies each result by its tag, toggling flags, adjusting counts, or finishing the host
 * activity. The host VideoDetailNewActivity must be set through setActivity before the view is
 * built, and its checkId decides whether this fragment's player may resume. EventBus messages
 * update the comment count or description, or stop playback.
 */
package com.torlemex.zt.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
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
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.torlemex.zt.JubaoFirstActivity;
import com.torlemex.zt.PeopleActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SearchFirstActivity;
import com.torlemex.zt.VideoDetailNewActivity;
import com.torlemex.zt.base.BaseMvpFragment;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment implementing MainContract.View, so presenter callbacks (loading, success by tag,
 * failure, login) land here, and all of them read or mutate the single videoBean field.
 */
public class VideoDetailFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View{

    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.good_ll)
    View good_ll;
    @BindView(R.id.good_tv)
    TextView good_tv;
    @BindView(R.id.follow_v)
    View follow_v;
    @BindView(R.id.reson_tv)
    TextView reson_tv;
    @BindView(R.id.video_view)
    TXCloudVideoView video_view;
    @BindView(R.id.setting_tv)
    TextView setting_tv;
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.userNickname_tv)
    TextView userNickname_tv;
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
    /**
     * Created in initView; every later access guards for null because lifecycle callbacks can
     * arrive before initView has run or after it returned early.
     */
    TXVodPlayer mVodPlayer;
    boolean isFirst;//竖屏比例只判断一次

    /**
     * Cover image as bytes, filled by the first successful share load so later share clicks reuse
     * it instead of reloading through Glide.
     */
    byte[] shareBitmap;
    /**
     * Current share dialog; the report click listener inside it dismisses this field, so it must
     * be assigned before that listener can fire.
     */
    Dialog dialog;
    /**
     * Host activity; initView, initData, isXiajia, onResume and the loading methods all
     * dereference it, so setActivity has to run before the view is created.
     */
    VideoDetailNewActivity activity;

    /**
     * Reads the "video" argument if present; any exception is swallowed, which leaves videoBean
     * null so initView finishes the activity instead of rendering.
     */
    public VideoDetailFragment() {
        try {
            Bundle arguments = getArguments();
            if(arguments.getSerializable("video")!=null){
                videoBean = (VideoBean) arguments.getSerializable("video");
            }
        }catch (Exception e){

        }
    }

    /**
     * Preferred way to hand over the video; the bean is kept by reference, so the toggles in
     * onSuccess change the caller's object too.
     */
    public VideoDetailFragment(VideoBean videoBean){
        this.videoBean = videoBean;
    }
    /**
     * Stores the host used for checkId, isSelf and the progress dialog.
     */
    public void setActivity(VideoDetailNewActivity activity){
        this.activity = activity;
    }

    /**
     * Starts as the bean passed in, is replaced wholesale by the searchDetail result, and is
     * mutated in place by the topVideo, follower, zan and collect results.
     */
    VideoBean videoBean;

    @Override
    protected void initView(View view) {
        // Without a video there is nothing to show, so the whole host activity is closed.
        if(videoBean==null){
            getActivity().finish();
            return;
        }
        //新建 mMvpPresenter 对象
        mPresenter = new MainPresenter();
        //绑定
        mPresenter.attachView(this);

        initEven();

        // Asynchronous; the answer comes back in onSuccess with tag "searchDetail", which swaps in
        // the fetched bean and calls initData again.
        mPresenter.searchDetail(videoBean.videoId);

        mVodPlayer = new TXVodPlayer(getActivity());
        mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mVodPlayer.setPlayerView(video_view);
        // Because autoplay is off, startVodPlay below only prepares the stream; playback begins
        // when resume is called by onNetStatus, onResume or playInit for the video matching
        // checkId.
        mVodPlayer.setAutoPlay(false);

        // 设置视频加载事件回调
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                // Events that arrive while the fragment is not resumed pause the player, so
                // off-screen pages in the host stay silent.
                if(isResumed()) {
                    // On play end the player is resumed after 200 ms, so the clip loops for as
                    // long as the fragment stays resumed.
                    if (i == TXLiveConstants.PLAY_EVT_PLAY_END) {
                        //播放结束后延时恢复播放
                        new Handler(new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {
                                if (mVodPlayer != null) {
                                    mVodPlayer.resume();
                                }
                                return false;
                            }
                        }).sendEmptyMessageDelayed(0, 200);

                    }
                }else {
                    mVodPlayer.pause();
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
                // Runs on every status report; the ratio test plus isFirst makes the render-mode
                // switch happen at most once per fragment.
                int width = bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH);
                int height = bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT);
                double aas = height*1.0/width;
                // Example: 720 wide by 1280 high gives 1.78, at least 1.6, so the video fills the
                // screen; 1280 by 720 gives 0.56 and keeps the adjust-resolution mode.
                if(!isFirst&&aas>=1.6){
                    isFirst = true;
                    mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                    // Only the page the activity marks as current starts playing here.
                    if(activity.checkId.equals(videoBean.videoId))
                    mVodPlayer.resume();
                }
            }
        });

        //开始播放
        if(MyStringUtil.isNotEmpty(videoBean.playSign)) {
            // With a play signature, the file is requested with signed parameters; otherwise the
            // else branch uses the auth builder with just the app id and file id.
            TXPlayInfoParams param = new TXPlayInfoParams(UrlManger.videoid, videoBean.fielId, videoBean.playSign);
            mVodPlayer.startVodPlay(param);
        }else {
            TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
            authBuilder.setAppId(UrlManger.videoid);
            authBuilder.setFileId(videoBean.fielId);
            mVodPlayer.startVodPlay(authBuilder);
        }
        // First render uses the bean passed in; it runs again once searchDetail returns.
        initData();
    }
    /**
     * Lets the host start this page after changing checkId; the guard skips fragments whose player
     * is not built yet or that are not the current video.
     */
    public void playInit(){
        if(mVodPlayer!=null&&activity.checkId.equals(videoBean.videoId)){
            mVodPlayer.resume();
        }
    }

    void initData() {
        // The owner check compares the logged-in user's community id with the uploader's;
        // activity.isSelf also grants owner views.
        boolean self = MyApp.getInstance().user.community.equals(videoBean.communityUserId);
        if (self||activity.isSelf) {
            UIHelper.showViews(setting_tv);
            UIHelper.hideViews(reson_tv);
            //状态：1 已发布，2 和 3 审核未通过，4 审核中
            if(videoBean.videoStatus==1||videoBean.publishStatus==1){
                setting_tv.setText("设置");
            }else if(videoBean.videoStatus==2||videoBean.publishStatus==2){
                setting_tv.setText("删除");
                UIHelper.showViews(reson_tv);
                reson_tv.setText("审核原因："+videoBean.reason);
            }else if(videoBean.videoStatus==3||videoBean.publishStatus==3){
                setting_tv.setText("设置");
                UIHelper.showViews(reson_tv);
                reson_tv.setText("审核原因："+videoBean.reason);
            }else if(videoBean.videoStatus==4||videoBean.publishStatus==4){
                setting_tv.setText("审核中");
            }
        } else {
            UIHelper.hideViews(setting_tv);
        }
        // The goods row appears only when a goods name is set; its click opens goodsLink through
        // UIHelper.go_link.
        if(MyStringUtil.isNotEmpty(videoBean.goodsName)){
            UIHelper.showViews(good_ll);
            good_tv.setText(videoBean.goodsName);
        }else {
            UIHelper.hideViews(good_ll);
        }

        RequestOptions requestOptions = new RequestOptions();
        // Avatar is cropped to a circle; MyStringUtil.isEmptyToStr is applied to the URL before
        // Glide loads it.
        RequestOptions imageTransform = requestOptions.bitmapTransform(new CircleCrop());
        Glide.with(this).load(
                MyStringUtil.isEmptyToStr(videoBean.userHeadPic)
        ).apply(imageTransform).into(head_iv);

        // Owners never see the follow button; for others it is hidden once followerFlag is true.
        if(MyApp.getInstance().user!=null&&MyApp.getInstance().user.community.equals(videoBean.communityUserId)||activity.isSelf){
            UIHelper.invisibleViews(follow_v);
        }else {
            if(videoBean.followerFlag){
                UIHelper.invisibleViews(follow_v);
            }else {
                UIHelper.showViews(follow_v);
            }
        }
        if(videoBean.zanFlag){
            zanFlag_iv.setImageResource(R.mipmap.icon_zan_red);
        }else {
            zanFlag_iv.setImageResource(R.mipmap.icon_zan);
        }
        // Counts are formatted by MyStringUtil.toWan before display; onSuccess uses the same
        // formatting after toggles.
        zanNum_tv.setText(MyStringUtil.toWan(videoBean.zanNum));
        commentNum_tv.setText(MyStringUtil.toWan(videoBean.commentNum));
        if(videoBean.collectFlag){
            collectFlag_iv.setImageResource(R.mipmap.icon_shoucang_h);
        }else {
            collectFlag_iv.setImageResource(R.mipmap.icon_shoucang);
        }
        collectNum_tv.setText(MyStringUtil.toWan(videoBean.collectNum));
        userNickname_tv.setText("@" + MyStringUtil.isEmptyToStr(videoBean.userNickname));
        content_tv.setText(MyStringUtil.isEmptyToStr(videoBean.videoDesc));
    }

    /**
     * One handler for every clickable view; the switch routes by view id.
     */
    @OnClick({R.id.head_iv, R.id.good_ll, R.id.follow_v, R.id.setting_tv, R.id.zanFlag_iv, R.id.pinglun, R.id.collectFlag_iv, R.id.share_iv, R.id.search_ll, R.id.back,R.id.video_view, R.id.bottom_ll})
    public void onClick(View view) {
        // When UIHelper.Single(500) returns true the click is dropped, which keeps repeated taps
        // from sending duplicate requests.
        if (UIHelper.Single(500))
            return;
        switch (view.getId()) {
            case R.id.search_ll:
                UIHelper.startActivity(getActivity(), SearchFirstActivity.class);
                break;
            case R.id.head_iv:
                Bundle b = new Bundle();
                b.putString("communityUserId", videoBean.communityUserId);
                UIHelper.startActivity(getActivity(), PeopleActivity.class, b);
                break;
            case R.id.share_iv:
                // Owners of an unpublished video cannot share; the toast is skipped while the
                // setting label reads the under-review text set for status 4.
                if (isXiajia()) {
                    if(!setting_tv.getText().toString().equals("审核中")){
                        UIHelper.toastMessage(getActivity(),"视频已下架");
                    }
                    return;
                }
                // First share loads the cover through Glide and builds the dialog in a callback;
                // later shares use the cached bytes in the else branch.
                if (shareBitmap == null) {
                    Glide.with(this)
                            .asBitmap()
                            .load(videoBean.coverPic)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    shareBitmap = UIHelper.bmpToByteArray(resource, false);
                                    // The play count shown is tripled when advertisingFlag is set,
                                    // for example browseNumber 100 is shown as 300.
                                    dialog = UIHelper.shareDialog(getActivity(), videoBean.shareUrl, videoBean.videoDesc
                                            , "播放量：" + MyStringUtil.toWan(videoBean.advertisingFlag?videoBean.browseNumber*3:videoBean.browseNumber)
                                                    + "\n点赞量：" + MyStringUtil.toWan(videoBean.zanNum),
                                            shareBitmap, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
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
                                    dialog = UIHelper.shareDialog(getActivity(), videoBean.shareUrl, videoBean.videoDesc
                                            , "播放量：" + MyStringUtil.toWan(videoBean.advertisingFlag?videoBean.browseNumber*3:videoBean.browseNumber)
                                                    + "\n点赞量：" + MyStringUtil.toWan(videoBean.zanNum),
                                            null, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putInt("type", 1);
                                                    bundle.putString("businessId", videoBean.videoId);
                                                    UIHelper.startActivity(getActivity(), JubaoFirstActivity.class, bundle);
                                                    dialog.dismiss();
                                                }
                                            });
                                }
                            });

                } else {
                    dialog = UIHelper.shareDialog(getActivity(), videoBean.shareUrl, videoBean.videoDesc
                            , "播放量：" + MyStringUtil.toWan(videoBean.advertisingFlag?videoBean.browseNumber*3:videoBean.browseNumber)
                                    + "\n点赞量：" + MyStringUtil.toWan(videoBean.zanNum),
                            shareBitmap, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 1);
                                    bundle.putString("businessId", videoBean.videoId);
                                    UIHelper.startActivity(getActivity(), JubaoFirstActivity.class, bundle);
                                    dialog.dismiss();
                                }
                            });
                }
                break;
            case R.id.back:
                getActivity().finish();
                break;
            // Both the bottom bar and the comment icon open the comment screen for this videoId.
            case R.id.bottom_ll:
            case R.id.pinglun:
                if(isXiajia()){
                    if(!setting_tv.getText().toString().equals("审核中")){
                        UIHelper.toastMessage(getActivity(),"视频已下架");
                    }
                    return;
                }
                Bundle b1 = new Bundle();
                b1.putString("videoId", videoBean.videoId);
                UIHelper.startActivity(getActivity(), PinglunDialogActivity.class, b1);
                break;
            case R.id.follow_v:
                follow();
                break;
            case R.id.setting_tv:
                // Status 1 or 3 opens the edit sheet, status 2 asks to confirm deletion, and
                // status 4 or any other value does nothing.
                if (videoBean.videoStatus==1||videoBean.publishStatus==1) {
                    showDialog();
                } else if(videoBean.videoStatus==2||videoBean.publishStatus==2){
                    delete = UIHelper.showTipDialog(getActivity(), false, "确认是否删除视频？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delete.dismiss();
                                    mPresenter.deleteVideo(videoBean.videoId);
                                }
                            });
                }else if(videoBean.videoStatus==3||videoBean.publishStatus==3){
                    showDialog();
                }

                break;
            case R.id.collectFlag_iv:
                if(isXiajia()){
                    if(!setting_tv.getText().toString().equals("审核中")){
                        UIHelper.toastMessage(getActivity(),"视频已下架");
                    }
                    return;
                }
                // Sends 2 when already collected and 1 otherwise; the local flag and count change
                // only when the collect call succeeds.
                collect(videoBean.collectFlag ? 2 : 1);
                break;
            case R.id.zanFlag_iv:
                if(isXiajia()){
                    if(!setting_tv.getText().toString().equals("审核中")){
                        UIHelper.toastMessage(getActivity(),"视频已下架");
                    }
                    return;
                }
                // Same pattern as collect: 2 when already liked, 1 to like.
                zan(videoBean.zanFlag ? 2 : 1);
                break;
            case R.id.good_ll:
                UIHelper.go_link(getActivity(), videoBean.goodsLink, videoBean.goodsPlatform);
                break;
            case R.id.video_view:
                // Tapping the video toggles between pause and resume.
                if(mVodPlayer.isPlaying()){
                    mVodPlayer.pause();
                }else {
                    mVodPlayer.resume();
                }
                break;
        }


    }

    /**
     * True only when the viewer owns the video and neither status field is 1; for every other
     * viewer it returns false, so their actions are never blocked.
     */
    boolean isXiajia(){
        boolean self = MyApp.getInstance().user.community.equals(videoBean.communityUserId);
        if ((self||activity.isSelf)) {
            return (videoBean.videoStatus!=1&&videoBean.publishStatus!=1);
        }
        return false;
    }

    /**
     * Confirmation dialog for deletion, shared by the setting button and the edit sheet so the
     * confirm listener can dismiss it.
     */
    Dialog delete;

    /**
     * Bottom sheet for the owner with pin, edit, delete and cancel; the pin label reflects the
     * current topFlag.
     */
    void showDialog() {
        View viewDetail = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_video_edit, null);
        Dialog dialog = UIHelper.getDialog(getActivity(), viewDetail, Gravity.BOTTOM);
        View cancle_tv2 = viewDetail.findViewById(R.id.cancle_tv2);

        TextView top_tv = viewDetail.findViewById(R.id.top_tv);
        View edit_tv = viewDetail.findViewById(R.id.edit_tv);
        View delete_tv = viewDetail.findViewById(R.id.delete_tv);
        if(videoBean.topFlag){
            top_tv.setText("取消置顶");
        }else {
            top_tv.setText("设为置顶");
        }
        top_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("videoId",videoBean.videoId);
                // The request carries the inverse of topFlag; the bean itself flips only in
                // onSuccess for tag "topVideo".
                map.put("flag",!videoBean.topFlag);
                mPresenter.topVideo(map);
                // Flips the sheet's label right away, even though the sheet has already been
                // dismissed above.
                if(videoBean.topFlag){
                    top_tv.setText("设为置顶");
                }else {
                    top_tv.setText("取消置顶");
                }
            }
        });
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("videoBean", videoBean);
                // Sets the shared source value to 0 before opening PublishActivity with this bean
                // for editing.
                MyApp.getInstance().source = 0;
                UIHelper.startActivity(getActivity(), PublishActivity.class, bundle);
                dialog.dismiss();
            }
        });
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete = UIHelper.showTipDialog(getActivity(), false, "确认是否删除视频？",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delete.dismiss();
                                mPresenter.deleteVideo(videoBean.videoId);
                            }
                        });
            }
        });
        cancle_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The content view and a transparent background are applied to the window after show, on
        // top of what UIHelper.getDialog configured.
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(viewDetail);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Always sends followStatus 1; success sets followerFlag and hides the button.
     */
    void follow() {
        Map<String, Object> map = new HashMap<>();
        map.put("communityUserId", videoBean.communityUserId);
        map.put("followStatus", 1);
        mPresenter.follower(map);
    }

    /**
     * Type 1 with the videoId as businessId; flag 1 likes and 2 unlikes, matching the choice in
     * onClick.
     */
    void zan(int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", videoBean.videoId);
        map.put("type", 1);
        map.put("flag", flag);
        mPresenter.zan(map);
    }

    /**
     * Flag 1 collects and 2 uncollects.
     */
    void collect(int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoBean.videoId);
        map.put("flag", flag);
        mPresenter.collect(map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mVodPlayer == null) return;
        // Stops playback when the view goes away and releases the video view; skipped when
        // initView never built a player.
        mVodPlayer.stopPlay(true); // true 代表清除最后一帧画面
        video_view.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen resumes only the current video; onPause pauses any page.
        if(mVodPlayer!=null&&activity.checkId.equals(videoBean.videoId))
        mVodPlayer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mVodPlayer!=null)
        mVodPlayer.pause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void showLoading() {
        // The host's progress dialog is shown only if not already visible, so overlapping requests
        // do not show it twice.
        if (!activity.getProgressDialog(activity).isShowing())
            activity.getProgressDialog(activity).show();
    }

    @Override
    public void hideLoading() {
        activity.getProgressDialog(activity).dismiss();
    }

    /**
     * Errors are ignored here; failures with a message reach the user through onFail.
     */
    @Override
    public void onError(String msg) {

    }

    /**
     * Runs on the main thread, so it may touch views directly; messages are matched by prefixing
     * this videoId so other pages ignore them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        if ((videoBean.videoId+"pinglun").equals(messageEvent.getMessage())) {
            commentNum_tv.setText(messageEvent.getData());
        }
        if ((videoBean.videoId+"videoEditFinish").equals(messageEvent.getMessage())) {
            content_tv.setText(messageEvent.getData());
        }
        // A "detail_end" broadcast pauses, stops and releases every page's player at once.
        if ("detail_end".equals(messageEvent.getMessage())) {
            if (mVodPlayer == null) return;
            mVodPlayer.pause();
            mVodPlayer.stopPlay(true); // true 代表清除最后一帧画面
            video_view.onDestroy();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean objectBaseBean, String tag) {
        if("topVideo".equals(tag)){
            // Pinning or unpinning flips the flag, tells listeners of "userRe" to refresh, and
            // closes the screen.
            videoBean.topFlag = ! videoBean.topFlag;
            EventBus.getDefault().post(new MessageEvent("userRe"));

            getActivity().finish();
        }
        if("deleteVideo".equals(tag)){
            UIHelper.toastMessage(getActivity(), "视频删除成功");
            EventBus.getDefault().post(new MessageEvent("userRe"));
            getActivity().finish();
        }
        if("searchDetail".equals(tag)){
            // A null payload keeps the current bean; a non-null one replaces it and re-renders,
            // though the player keeps the stream started from the original bean.
            VideoBean videoBeans = (VideoBean) objectBaseBean.getData();
            if(videoBeans!=null){
                videoBean = videoBeans;
                initData();
            }
        }
        // Marks the author as followed so a re-render also keeps the button hidden.
        if ("follower".equals(tag)) {
            videoBean.followerFlag = true;
            UIHelper.invisibleViews(follow_v);
        }

        if ("zan".equals(tag)) {
            // The flag is flipped first, then the count moves with it; example: zanNum 0 with a
            // stale liked state drops to -1 and is clamped to 0.
            videoBean.zanFlag = !videoBean.zanFlag;
            if (videoBean.zanFlag) {
                zanFlag_iv.setImageResource(R.mipmap.icon_zan_red);
                videoBean.zanNum += 1;
            } else {
                zanFlag_iv.setImageResource(R.mipmap.icon_zan);
                videoBean.zanNum -= 1;
                if(videoBean.zanNum<0)videoBean.zanNum = 0;
            }
            zanNum_tv.setText(MyStringUtil.toWan(videoBean.zanNum));
        }

        if ("collect".equals(tag)) {
            // Same toggle-and-clamp logic as likes, applied to collectFlag and collectNum.
            videoBean.collectFlag = !videoBean.collectFlag;
            if (videoBean.collectFlag) {
                collectFlag_iv.setImageResource(R.mipmap.icon_shoucang_h);
                videoBean.collectNum += 1;
            } else {
                collectFlag_iv.setImageResource(R.mipmap.icon_shoucang);
                videoBean.collectNum -= 1;
                if(videoBean.collectNum<0)videoBean.collectNum = 0;
            }
            collectNum_tv.setText(MyStringUtil.toWan(videoBean.collectNum));
        }
    }

    /**
     * Delegates to the base class login flow.
     */
    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Shows the presenter's failure message as a toast.
     */
    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getActivity(), msg);
    }
}
