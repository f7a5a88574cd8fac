/*
 * Payment screen for the order named by the "applyCode" intent extra. initView asks the
 * presenter's cashierDesk for the amount and the payment types. onSuccess stores the result in
 * zhifuBean, fills the adapter's list and shows the amount. Pressing next pays with the checked
 * type once zhifuBean is loaded. Before that, it asks cashierDesk again with "true", and onSuccess
 * then pays straight away. The "pay" reply hands its wxPay data to UIHelper.pay, and a "pay_end"
 * MessageEvent finishes the activity.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.ZhifuAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.PayBean;
import com.torlemex.zt.bean.PayTypeBean;
import com.torlemex.zt.bean.ZhifuBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhifuActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.value_tv)
    TextView value_tv;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ZhifuAdapter adapter;
    /**
     * Identifies the order in both the cashierDesk request and the pay request.
     */
    String applyCode;
    /**
     * Shared with the adapter and refilled in place from zhifuBean.payTypeList, so adapter
     * positions match indexes into that list.
     */
    List<PayTypeBean> list = new ArrayList<>();
    /**
     * Null until the first cashierDesk reply with data arrives. It decides which path the next
     * button takes.
     */
    ZhifuBean zhifuBean;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        applyCode = getIntent().getStringExtra("applyCode");
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new ZhifuAdapter(this, list);
        recyclerView.setAdapter(adapter);
        // "false" means the reply only fills the screen and does not start a payment.
        mPresenter.cashierDesk(applyCode, "false");
    }


    @OnClick({R.id.next_tv, R.id.back})
    public void onClick(View view) {
        if (UIHelper.Single(500L)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next_tv:
                if (zhifuBean!=null){
                    // adapter.getCheck() is used as an index into payTypeList. This works because
                    // list was copied from that same list in the same order.
                    pay(zhifuBean.payTypeList.get(adapter.getCheck()).payValue);
                }else {
                    // "true": pay as soon as the cashier data has been loaded
                    mPresenter.cashierDesk(applyCode, "true");
                }

                break;
        }
    }

    /**
     * Builds the request body: the order code plus the chosen type's payValue, sent as payChannel.
     */
    void pay(int payValue){
        Map<String,Object> map = new HashMap<>();
        map.put("applyCode",applyCode);
        map.put("payChannel",payValue);
        mPresenter.pay(map);
    }

    @Override
    public void showLoading() {
        // Checks isShowing first so that show is not called twice on the same dialog.
        if (!this.getProgressDialog(this).isShowing()) {
            this.getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        this.getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String type) {

        // The two replies are told apart by their type tag. The cashier reply fills the screen,
        // and the pay reply starts the payment.
        if ("cashierDesk".equals(type)) {
            ZhifuBean bean = (ZhifuBean) baseObjectBean.getData();
            if (bean != null) {
                zhifuBean = bean;
                list.clear();
                list.addAll(bean.payTypeList);
                // amount is given in cents
                value_tv.setText(MyStringUtil.toDecimalNum(bean.amount / 100d, 2));
                // The total shows the same figure as the value field.
                total_tv.setText(MyStringUtil.toDecimalNum(bean.amount / 100d, 2));
                adapter.notifyDataSetChanged();
                // This is reached when next was pressed before the data had loaded. The payment
                // then goes ahead at once with the checked type.
                if (baseObjectBean.getOtherStr().equals("true")){
                    pay(zhifuBean.payTypeList.get(adapter.getCheck()).payValue);
                }


            }
        }
        if ("pay".equals(type)) {
            PayBean bean = (PayBean) baseObjectBean.getData();
            // A reply with no wxPay data starts nothing.
            if (bean != null&&bean.wxPay!=null) {
                UIHelper.pay(bean.wxPay);

            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }


    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhifu;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        // The screen closes when a "pay_end" message is posted on the event bus.
        if ("pay_end".equals(messageEvent.getMessage())){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
