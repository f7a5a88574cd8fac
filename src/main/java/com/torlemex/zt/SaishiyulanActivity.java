/*
 * Shows a web preview of a competition and offers two ways forward from it. initView reads the
 * extras and loads the preview URL. A tap either opens the follower share screen with the same pid
 * or asks the presenter to publish. The publish result comes back through onSuccess with the
 * "publishCompetition" tag, which posts the refresh and close events and finishes; a failure only
 * shows the message.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.X5WebView;

import org.greenrobot.eventbus.EventBus;

/**
 * Preview of a saved competition before it goes out (extras "pid", "detailUrl" from
 * FabuThirdActivity). Going back returns to the editing steps; 分享 sends the preview to followers
 * (YulanShareActivity); 发布 publishes it, then the lists reload and the publishing steps close
 * ("saishiEnd").
 */
public class SaishiyulanActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.webview)
    X5WebView webview;

    String pid;
    String detailUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_saishiyulan;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        detailUrl = getIntent().getStringExtra("detailUrl");
        // With an empty or absent URL nothing is loaded, and the web view stays blank.
        if (MyStringUtil.isNotEmpty(detailUrl)) {
            webview.loadUrl(detailUrl);
        }
    }

    @OnClick({R.id.back, R.id.share_tv, R.id.fabu_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share_tv:
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                // Only pid is passed on; the share screen does not get detailUrl.
                UIHelper.startActivity(getThis(), YulanShareActivity.class, bundle);
                break;
            case R.id.fabu_tv:
                // There is no confirmation step: each accepted tap sends another publish request.
                mPresenter.publishCompetition(pid);
                break;
        }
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
    public void onSuccess(BaseObjectBean bean, String tag) {
        if ("publishCompetition".equals(tag)) {
            UIHelper.toastMessage(getThis(), "发布成功");
            // Subscribers match these exact strings, spelling included, so a rename here must also
            // be made where they are received; all three go out before finish().
            EventBus.getDefault().post(new MessageEvent("reLoadSaishiF"));
            EventBus.getDefault().post(new MessageEvent("saishiRefesh"));
            EventBus.getDefault().post(new MessageEvent("saishiEnd"));
            finish();
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String msg) {
        // The screen stays open after a failed publish, so it can be tried again.
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onError(String msg) {

    }
}
