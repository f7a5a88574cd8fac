/*
 * Previews an edited video and uploads it to Tencent Cloud, then hands the resulting URLs to other
 * screens through EventBus. initView reads the video and cover paths from the intent, starts
 * playback in video_view and asks the presenter for an upload signature in advance. onSuccess
 * caches the signature and starts the upload only for a request flagged "true". The publish button
 * uses the cached signature or requests one flagged that way. startPublish shows a progress dialog
 * and runs TXUGCPublish with this activity as listener, and the progress and completion callbacks
 * update that dialog and post the result.
 */
package com.torlemex.zt.video;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.qcloud.ugckit.UGCKit;
import com.tencent.qcloud.ugckit.component.dialogfragment.ProgressFragmentUtil;
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublish;
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef;
import com.tencent.qcloud.ugckit.utils.NetworkUtil;
import com.tencent.qcloud.ugckit.utils.TCUserMgr;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.DongtaiVideo;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.EventBus;

public class PublishDongtaiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, TXUGCPublishTypeDef.ITXVideoPublishListener {


    /**
     * Created as a field, so it belongs to the thread that builds the activity. startPublish posts
     * the upload start through it, which runs it after the progress dialog call has returned.
     */
    private Handler mHandler = new Handler();

    private String               mVideoPath                 = null;
    private String               mCoverPath                 = null;
    TXVodPlayer mVodPlayer;//腾讯视频播放SDK

    /**
     * Created on the first upload and reused on later attempts. Being non-null also means the
     * network-change receiver was registered, which onDestroy relies on.
     */
    private TXUGCPublish         mVideoPublish              = null;//腾讯云上传
    /**
     * Empty until onSuccess stores a value. That decides whether the publish button fetches a
     * signature first or uploads at once.
     */
    String mCosSignature;
    String desc;
    String converVideoUrl;
    boolean isFirst;
    boolean isCreat;
    private ProgressFragmentUtil     mProgressFragmentUtil;

    @BindView(R.id.video_view)
    TXCloudVideoView video_view;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_dongtai;
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        mVideoPath = getIntent().getStringExtra("key_video_editer_path");
        mCoverPath = getIntent().getStringExtra("coverpath");
        isCreat = getIntent().getBooleanExtra("isCreat",false);
        mVodPlayer =  new TXVodPlayer(getThis());
        mVodPlayer.setRenderMode(1);
        mVodPlayer.setRenderRotation(0);
        mVodPlayer.setPlayerView(video_view);
        mVodPlayer.startVodPlay(mVideoPath);
        mPresenter.getTencentUploadSignature("false");//仅获取签名,不立即上传
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The network listener and receiver are removed only when an upload was started, because
        // startPublish is where they are registered.
        mVodPlayer.stopPlay(true);
        video_view.onDestroy();
        if (mVideoPublish != null) {
            NetworkUtil.getInstance(UGCKit.getAppContext()).unregisterNetChangeReceiver();
            NetworkUtil.getInstance(UGCKit.getAppContext()).setNetchangeListener(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause so playback continues where it stopped when the page becomes visible
        // again.
        mVodPlayer.resume();
    }

    /**
     * 页面不可见时暂停播放
     */
    @Override
    public void onPause() {
        super.onPause();
        mVodPlayer.pause();
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean bean, String method) {
        // Only the signature request is handled, and other method names are ignored. A non-empty
        // signature is cached in every case. The upload starts only when getOtherStr() is "true",
        // the flag the publish button sends, while initView sends "false".
        if (method.equals("getTencentUploadSignature")) {
            if (MyStringUtil.isNotEmpty(bean.getData().toString())) {
                mCosSignature = bean.getData().toString();
                if ("true".equals(bean.getOtherStr())) {
                    startPublish();
                }
            }
        }
    }
    @Override
    public void onError(String s) {


    }
    @OnClick({
            R.id.bottom_ll,
            R.id.back,
    })
    public void onClick(View view) {
        //关闭软键盘
        UIHelper.closeKeyWord(getThis());
        // The keyboard is closed first for both buttons.
        switch (view.getId()) {
            case R.id.back:
                // Back opens CreatVideoNewActivity with isDongtai set to true and closes this page
                // rather than returning through the back stack.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isDongtai", true);
                UIHelper.startActivity(getThis(), CreatVideoNewActivity.class, bundle);
                finish();
                break;
            case R.id.bottom_ll:
                if (MyStringUtil.isEmpty(mCosSignature)) {
                    mPresenter.getTencentUploadSignature("true");//获取签名后立即上传
                } else {
                    startPublish();
                }
                break;
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String s) {
        UIHelper.toastMessage(getThis(), s);

    }


    /**
     * 开始上传
     */
    private void startPublish() {
        // Stopping the progress dialog does not cancel the upload directly. It opens
        // showCancelPublishDialog, which cancels only on the positive button.
        mProgressFragmentUtil = new ProgressFragmentUtil(getThis(), "正在处理。。。。");
        mProgressFragmentUtil.showLoadingProgress(new ProgressFragmentUtil.IProgressListener() {
            @Override
            public void onStop() {
                showCancelPublishDialog();
            }
        });
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mVideoPublish == null) {
                    mVideoPublish = new TXUGCPublish(UGCKit.getAppContext(), TCUserMgr.getInstance().getUserId());
                }
                // The listener is set before publishVideo, on every attempt, so progress and
                // completion reach this activity.
                mVideoPublish.setListener(PublishDongtaiActivity.this);

                TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                param.signature = mCosSignature;
                param.videoPath = mVideoPath;
                param.coverPath = mCoverPath;
                mVideoPublish.publishVideo(param);
                // 监听网络变化
                NetworkUtil.getInstance(UGCKit.getAppContext()).setNetchangeListener(new NetworkUtil.NetchangeListener() {
                    @Override
                    public void onNetworkAvailable() {
                        mProgressFragmentUtil.dismissLoadingProgress();
                        UIHelper.toastMessage(getThis(), "网络连接断开，视频上传失败");
                    }
                });
                // The listener is installed before the receiver is registered, and onDestroy
                // removes both once mVideoPublish exists.
                NetworkUtil.getInstance(UGCKit.getAppContext()).registerNetChangeReceiver();
            }
        });
    }

    /**
     * 视频上传进度
     *
     * @param uploadBytes 已经上传的数据长度
     * @param totalBytes  总得数据长度
     */
    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // Multiplies before dividing, in long arithmetic, so the percentage is not lost to integer
        // truncation. For example, 512 of 2048 bytes gives 51200 / 2048 = 25.
        int progress = (int) (uploadBytes * 100L / totalBytes);
        mProgressFragmentUtil.updateGenerateProgress(progress);
    }


    /**
     * 显示取消上传对话框
     */
    private void showCancelPublishDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getThis());
        builder.setTitle(getString(R.string.ugckit_cancel_publish_title));
        // The dialog is not cancelable, so the user must choose. Positive closes the progress
        // dialog and cancels any upload. Negative only closes this dialog and the upload
        // continues.
        builder.setCancelable(false);
        builder.setMessage(R.string.ugckit_cancel_publish_msg);
        builder.setPositiveButton(R.string.ugckit_cancel_publish_title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mProgressFragmentUtil.dismissLoadingProgress();
                if (mVideoPublish != null) {
                    mVideoPublish.canclePublish();
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.ugckit_wrong_click), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog cancelDialog = builder.create();
        cancelDialog.show();
    }


    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {

        // retCode 0 counts as success. Any other code closes the progress dialog and shows a
        // toast.
        if (result.retCode == 0) {
            DongtaiVideo dongtaiVideo = new DongtaiVideo();
            // With no local cover image, the uploaded video's URL is used in the cover field.
            if (MyStringUtil.isEmpty(mCoverPath)) {//没有封面图
                dongtaiVideo.converVideoUrl = result.videoURL;
            } else {
                dongtaiVideo.converVideoUrl = result.coverURL;//封面图
            }
            dongtaiVideo.url = result.videoURL;
            // The player's duration is cast to int, dropping any fraction, and stored as text. For
            // example, 12.8 becomes "12".
            dongtaiVideo.videoDuration = ((int) mVodPlayer.getDuration())+"";
            //发送事件通知
            MessageEvent event = new MessageEvent("DongtaiVideo");
            event.setO(dongtaiVideo);
            // Subscribers on the default EventBus receive a MessageEvent tagged "DongtaiVideo"
            // carrying the result, and then this page closes.
            EventBus.getDefault().post(event);
            finish();
        } else {
            mProgressFragmentUtil.dismissLoadingProgress();
            UIHelper.toastMessage(getThis(), "网络连接断开，视频上传失败");
        }
    }
}
