/*
 * Runs the second publishing step: it collects a place's detailed description and submits the
 * whole place. It receives a ChangdiBean in the "changdiBean" extra and prefills the description.
 * On next_tv it writes the edited text back into that same bean and calls addPlaceInfo. The
 * response's pid and detailUrl open ChangdiFaBuDetailActivity for preview. When that screen
 * publishes and posts "changdiEnd", this activity closes itself.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ChangdiBean;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangdiFabuSecondActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.content_et)
    EditText content_et;

    /**
     * Carries the fields from the earlier step; it must be present in the intent, since initView
     * reads its description at once.
     */
    ChangdiBean history;

    String pid;

    @Override
    public int getLayoutId() {
        isTextDark = true;
        return R.layout.activity_changsi_fabu_second;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        history = (ChangdiBean) getIntent().getSerializableExtra("changdiBean");
        content_et.setText(MyStringUtil.isEmptyToStr(history.description));
    }


    @Override
    protected void onPause() {
        super.onPause();


    }

    @OnClick({R.id.back_tv, R.id.back, R.id.next_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
            case R.id.back_tv:
               finish();

                break;
            case R.id.next_tv:
                submit();
                break;
        }
    }


    void submit() {
        // Blank input stops here with a toast and sends no request.
        if (MyStringUtil.isEmpty(content_et.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请输入场地详细介绍");
            return;
        }
        history.description = content_et.getText().toString();
        mPresenter.addPlaceInfo(history);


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
    public void onSuccess(BaseObjectBean data, String requestName) {
        if ("addPlaceInfo".equals(requestName)) { // 第二个页面提交成功
            CommonBean bean = (CommonBean) data.getData();
            if (bean != null) { //进入详情页面
                // The returned pid is also stored on the bean, so the same bean now names the
                // saved place.
                pid = bean.pid;
                history.pid = pid;
                Bundle bundle = new Bundle();
                bundle.putString("pid",pid);
                bundle.putString("detailUrl",bean.detailUrl);
                UIHelper.startActivity(getThis(),ChangdiFaBuDetailActivity.class,bundle);

            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onFail(String errorMsg) {
        UIHelper.toastMessage(getThis(), errorMsg);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent my) {
        // Matches any message containing "changdiEnd", not only an exact one, so this screen
        // closes together with the detail screen after publishing.
        if (my.getMessage().contains("changdiEnd")) {
            finish();
        }
    }

}
