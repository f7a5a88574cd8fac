/*
 * Entry screen that either sends the user to one of two management screens, forwarding the pid
 * extra it was started with, or closes on back. A presenter is created and attached in initView.
 * The presenter callbacks and the event handler have empty bodies, so replies and posted events
 * change nothing here.
 */
package com.torlemex.zt;

import android.os.Bundle;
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

public class CaipanRukouActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @Override
    public void onSuccess(BaseObjectBean t, String method) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

    }

    @OnClick({R.id.saicheng_iv,R.id.caipan_iv, R.id.back})
    public void onClick(View view) {
        // The click is ignored whenever UIHelper.Single(500) returns true; otherwise the keyboard
        // is closed before any navigation.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        // One bundle is built before the switch but filled only by the two navigation branches.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.caipan_iv:
                bundle.putString("pid",getIntent().getStringExtra("pid"));
                UIHelper.startActivity(getThis(), CaipanMangerActivity.class,bundle);
                break;
            case R.id.saicheng_iv:
                bundle.putString("pid",getIntent().getStringExtra("pid"));
                // competitionType falls back to 3 when the starting intent lacks it; for example,
                // an intent carrying only pid forwards competitionType 3.
                bundle.putInt("competitionType",getIntent().getIntExtra("competitionType",3));
                UIHelper.startActivity(getThis(), SaichengMangerActivity.class,bundle);
                break;
        }
    }
    @Override
    public void showLoading() {
        // Calls show only when the progress dialog is not already showing, so a second call while
        // it is visible does nothing.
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
    public int getLayoutId() {
        return R.layout.activity_caipan_rukou;
    }
}
