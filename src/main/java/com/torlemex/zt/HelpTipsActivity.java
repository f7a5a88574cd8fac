/*
 * Shows a screen with three tappable entries: back closes it, and the other two open
 * FankuiActivity or HelpActivity. A MainPresenter is attached so the class can act as a
 * MainContract view, but its result callbacks do nothing beyond showing or hiding the progress
 * dialog and routing to login.
 */
package com.torlemex.zt;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HelpTipsActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter is created and attached only after bind, and it holds this activity as its
        // view.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
    }

    @OnClick({R.id.help_tv, R.id.back, R.id.fankui_tv})
    public void onClick(View view) {
        // When UIHelper.Single(500) is true the tap is dropped before the keyboard is closed or
        // any screen opens.
        if (UIHelper.Single(500)) {
            return;
        }
        // Any open soft keyboard is closed before navigating away.
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fankui_tv:
                UIHelper.startActivity(getThis(), FankuiActivity.class);
                break;
            case R.id.help_tv:

                UIHelper.startActivity(getThis(), HelpActivity.class);
                break;
        }
    }

    @Override
    public void showLoading() {
        // Checked first so a second showLoading while the dialog is already up does not call show
        // again.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean model, String tag) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_tips;
    }

    /**
     * Subscribed to MessageEvent on the main thread, but every event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
    }
}
