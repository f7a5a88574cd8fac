/*
 * Picks the texts once in initView from the int extra "type". For 1 and 2 nothing more happens.
 * Any other value, including a missing extra read as 0, also calls getRealName, and when that call
 * returns a name, the tips line is replaced with the masked name and ID number. Both buttons only
 * close the page.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

/**
 * A result page. Extra "type" 1 is a finished WeChat payment and 2 a cancelled or failed one
 * (WXPayEntryActivity); without it the page confirms the real-name verification and shows the
 * verified name and ID number, masked, as getRealName reports them.
 */
public class ResultActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.result_tv)
    TextView result_tv;
    @BindView(R.id.tips_tv)
    TextView tips_tv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // The default 0 falls to the verification branch, as does any value other than 1 or 2.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            title_tv.setText("支付结果");
            // On success tips_tv is not set, so it keeps the text the layout gives it.
            result_tv.setText("支付成功");
        } else if (type == 2) {
            title_tv.setText("支付结果");
            result_tv.setText("支付失败");
            tips_tv.setText("支付已取消或未完成，请稍后重试");
        } else {
            title_tv.setText("实名认证");
            result_tv.setText("认证成功");
            tips_tv.setText("您已完成实名认证");
            // Without a cached user no request is made, and the generic tips text stays.
            if (MyApp.getInstance().user != null) {
                mPresenter.getRealName();
            }
        }
    }

    @OnClick({R.id.back, R.id.ok_tv})
    public void onClick(View v) {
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
    public void onSuccess(BaseObjectBean bean, String type) {
        if ("getRealName".equals(type)) {
            CommonBean data = (CommonBean) bean.getData();
            // Nothing changes if data is null or has no name; otherwise each part goes through
            // dama before it is shown, and the two parts sit on separate lines.
            if (data != null && MyStringUtil.isNotEmpty(data.realName)) {
                tips_tv.setText("姓名：" + MyStringUtil.dama(data.realName)
                        + "\n身份证号：" + MyStringUtil.dama(MyStringUtil.isEmptyToStr(data.idcard)));
            }
        }
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }
}
