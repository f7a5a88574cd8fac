/*
 * Final confirmation screen. Tapping next_tv shows a tip dialog, and only its confirm action calls
 * the presenter's destroyUser. On a destroyUser success, the app user is cleared, an exit_app
 * MessageEvent is posted on the default EventBus, this screen finishes, and LoginAliActivity
 * opens. Failures only toast the returned message.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.EventBus;

public class ZhuxiaoEndActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter=new MainPresenter();
        mPresenter.attachView(this);

    }

    @OnClick({R.id.next_tv,R.id.back})
    public void onClick(View v){
        if (UIHelper.Single(500)){
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.next_tv:
                // The dialog is held in a field. Confirming it is the only path in this screen
                // that issues destroyUser.
                dialog=UIHelper.showTipDialog(getThis(), false, "是否确定注销账号？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.destroyUser();
                    }
                });
                break;
        }
    }
    Dialog dialog;
    @Override
    public void showLoading() {
        if(!getProgressDialog(this).isShowing()) getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();

    }

    @Override
    public void onSuccess(BaseObjectBean result, String type) {
        if ("destroyUser".equals(type)){
            UIHelper.toastMessage(getThis(),"注销成功");
            // exitUser runs before the exit_app event is posted and before the login screen is
            // started.
            MyApp.getInstance().exitUser();
            EventBus.getDefault().post(new MessageEvent("exit_app"));
            finish();
            // getThis() still works after finish(), because finish only marks the activity to
            // close, so the login screen opens from it.
            UIHelper.startActivity(getThis(),LoginAliActivity.class);
        }
    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String result) {
        UIHelper.toastMessage(getThis(),result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuxiao_end;
    }

}
