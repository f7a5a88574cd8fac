/*
 * Collects a number typed into one text field and posts it, joined with the "pid" intent extra, as
 * a "jiaoyan" EventBus message, then closes. initView must run before any click, because it binds
 * the field and reads pid. The presenter is attached but this screen makes no requests of its own,
 * so the view callbacks only show or hide loading, show a toast or go to login.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaipanjiaoyanActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.bianhao_et)
    EditText bianhao_et;



    @Override
    public int getLayoutId() {
        return R.layout.activity_caipan_jiaoyan;
    }

    /**
     * Read once in initView; if the intent has no "pid" extra this stays null, and the posted text
     * then begins with "null,".
     */
    String pid;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");

    }

    @OnClick({R.id.back, R.id.save_tv})
    public void onClick(View view) {
        // When UIHelper.Single(500) returns true, the click is dropped before the keyboard is
        // closed or any branch runs.
        if (UIHelper.Single(500))
            return;
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save_tv:
                // An empty entry stops here with a toast, so nothing is posted and the screen
                // stays open.
                if (MyStringUtil.isEmpty(bianhao_et.getText().toString())) {
                    UIHelper.toastMessage(getThis(), "输入运动员参赛编号");
                    return;
                }
                // Joined as "pid,number": pid "12" and entry "A7" give "12,A7".
                String str = pid+","+bianhao_et.getText().toString();
                // Posted before finish(), so subscribers receive the value while this screen is
                // still on top.
                EventBus.getDefault().post(new MessageEvent("jiaoyan", str));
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
    public void onSuccess(BaseObjectBean baseObjectBean, String url) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String result) {

    }

    @Override
    public void onFail(String info) {
        UIHelper.toastMessage(getThis(), info);
    }

    /**
     * Receives every MessageEvent on the main thread and takes no action for any of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
    }
}
