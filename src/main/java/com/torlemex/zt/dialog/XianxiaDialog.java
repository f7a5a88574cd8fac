/*
 * Shows one entry's details in a dialog-styled activity and lets the user confirm it. initView
 * reads the BaomingBean and isTerm extras, fills the screen from them, then asks MainPresenter for
 * offlineUserInfo. The presenter answers through onSuccess, onFail or onError, and onSuccess tells
 * the two requests apart by requestCode. Pressing save_tv sends offlineUserConfirm with the same
 * orderCode; its success broadcasts a MessageEvent and closes the screen.
 */
package com.torlemex.zt.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaomingBean;
import com.torlemex.zt.bean.BaomingPay;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class XianxiaDialog extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.card_tv)
    TextView card_tv;
    @BindView(R.id.pro_tv)
    TextView pro_tv;
    @BindView(R.id.value_tv)
    TextView value_tv;
    @BindView(R.id.lead_tv)
    TextView lead_tv;
    @BindView(R.id.trem_name_tv)
    TextView trem_name_tv;
    @BindView(R.id.tream_ll)
    View tream_ll;
    BaomingBean baomingBean;
    boolean isTerm;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter must be created and attached before getData runs, since getData calls it
        // at once.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        baomingBean = (BaomingBean) getIntent().getSerializableExtra("BaomingBean");
        isTerm = getIntent().getBooleanExtra("isTerm",false);
        // When isTerm is true the tream_ll row is shown with the team name; otherwise that row is
        // hidden and only the nickname is filled in.
        if(isTerm){
            UIHelper.showViews(tream_ll);
            lead_tv.setText("领队：");
            trem_name_tv.setText(baomingBean.teamName);
            name_tv.setText(baomingBean.userNickname);
        }else {
            UIHelper.hideViews(tream_ll);
            name_tv.setText(baomingBean.userNickname);
        }
        // amount is divided by 100.0 before formatting, so 12345 becomes 123.45 and is shown with
        // the 元 suffix. onSuccess later overwrites this with the amount the server returns.
        value_tv.setText(MyStringUtil.toDecimalNum(baomingBean.amount / 100.0, 2) + "元");
        getData();
        // A transparent window background lets only the layout draw, so the screen behind shows
        // around it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 数据请求
     */
    void  getData(){
        Map<String, Object> map = new HashMap<>();
        // The entry is keyed by its orderCode under the name applyCode; the confirm request in
        // onClick uses the same key.
        map.put("applyCode", baomingBean.orderCode);
        mPresenter.offlineUserInfo(map);
    }

    @Override
    public void showLoading() {
        // Checking isShowing first keeps a progress dialog that is already visible from being
        // shown again.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public void onError(String error) {
        // The error text is ignored, so the user always sees the same network message, whereas
        // onFail shows the text it receives.
        UIHelper.toastMessage(getThis(),"网络连接失败，请检查网络");
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String requestCode) {
        if (requestCode.equals("offlineUserInfo")) {
            BaomingPay baomingPay = (BaomingPay) bean.getData();
            if (baomingPay != null) {
                // The server's realName replaces the nickname that initView set.
                name_tv.setText(baomingPay.realName);
                card_tv.setText(baomingPay.idCard);
                String proStr = "";
                for (int i = 0; i < baomingPay.projectNameList.size(); i++) {
                    // A separator goes in only once proStr is non-empty, so the names A, B and C
                    // become "A，B，C", joined by a full-width comma.
                    if(MyStringUtil.isNotEmpty(proStr)){
                        proStr = proStr+"，"+baomingPay.projectNameList.get(i);
                    }else {
                        proStr = baomingPay.projectNameList.get(i);
                    }
                }
                pro_tv.setText(proStr);
                value_tv.setText(MyStringUtil.toDecimalNum(baomingPay.amount / 100.0, 2) + "元");
            }
        }
        if ("offlineUserConfirm".equals(requestCode)) {
            EventBus.getDefault().post(new MessageEvent("offlineUserConfirm"));
            finish();
        }
    }

    @Override
    public void onFail(String error) {
        UIHelper.toastMessage(getThis(),error);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @OnClick({R.id.ll,R.id.back, R.id.save_tv,R.id.back2,R.id.clear_tv})
    public void onClick(View v) {
        // When UIHelper.isSingle(500) is true the tap is ignored entirely.
        if (UIHelper.isSingle(500)) {
            return;
        }
        // ll has no case below, so its clicks stop after the isSingle check.
        switch (v.getId()) {
            case R.id.back:
            case R.id.back2:
            case R.id.clear_tv:
                finish();
                break;
            case R.id.save_tv:
                Map<String, Object> map = new HashMap<>();
                map.put("applyCode", baomingBean.orderCode);
                mPresenter.offlineUserConfirm(map);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_xianxia;
    }
}
