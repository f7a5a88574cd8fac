/*
 * Shows a screen whose only action is the back button. initView attaches a MainPresenter but makes
 * no requests, and the result callbacks and event handler do nothing.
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

public class ZhubanMangerActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    @Override
    public void initView() {
        // Binding runs before the presenter is attached, so the back button's click handler is
        // wired from the start.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        // The click is dropped when UIHelper.Single(500) returns true; otherwise the keyboard is
        // closed before finishing.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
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
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String tag) {

    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void onError(String onError) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuban_manger;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {


    }

}
