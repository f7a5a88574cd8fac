/*
 * Plays one video full screen in a TXCloudVideoView, taking its address from the "url" intent
 * extra. initView creates and starts the player, the lifecycle methods pause, resume and stop it,
 * and taps on the view toggle playback. Both the back view and the system back button close the
 * screen. The presenter is attached, but success and error replies are ignored here and only
 * failure messages are shown.
 */
package com.torlemex.zt;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

/**
 * 大视频
 */
public class DongtaiBigVideoActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.video_view)
    TXCloudVideoView video_view;


    /**
     * Passed straight to startVodPlay without any check.
     */
    String url;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        url = getIntent().getStringExtra("url");

        UIHelper.showViews(video_view);
        // Render mode and rotation are set before the player is attached to the view and started.
        mVodPlayer = new TXVodPlayer(getThis());
        mVodPlayer.setRenderMode(1);
        mVodPlayer.setRenderRotation(0);
        mVodPlayer.setPlayerView(video_view);
        mVodPlayer.startVodPlay(url);

    }


    /**
     * Always created in initView, so the lifecycle methods use it without checks.
     */
    TXVodPlayer mVodPlayer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
            mVodPlayer.stopPlay(true);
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
    public void onBackPressed() {
        finish();
    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean data, String tag) {

    }

    @OnClick({R.id.back, R.id.video_view})
    public void onClick(View view) {
        // Taps for which UIHelper.Single(500) returns true are ignored.
        if (UIHelper.Single(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.video_view:
                if (mVodPlayer.isPlaying()) {
                    mVodPlayer.pause();
                } else {
                    mVodPlayer.resume();
                }
                break;
        }
    }

    /**
     * Empty, so errors leave playback unchanged.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String info) {
        UIHelper.toastMessage(getThis(), info);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dontaibig_video;
    }
}
