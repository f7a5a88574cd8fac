/*
 * Shows wallet totals fetched through the presenter, and routes taps to the detail, withdrawal and
 * withdrawal-history screens. initView requests totalIncome, and onSuccess stores the WalletBean
 * and shows its amount and withdrawAmount as two-decimal text. The withdrawal button reads the
 * stored bean, so it opens TixianActivity only after a successful load with a positive
 * withdrawAmount. A "withdraw" EventBus message reloads the totals. payV2 runs an Alipay PayTask
 * on a worker thread and passes the result map to mHandler, which turns the status into a toast or
 * a dialog.
 */
package com.torlemex.zt;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.PayResult;
import com.torlemex.zt.bean.WalletBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.zichang_tv)
    TextView zichang_tv;
    /**
     * Displays walletBean.withdrawAmount, while zichang_tv displays walletBean.amount.
     */
    @BindView(R.id.shouru_tv)
    TextView shouru_tv;
    /**
     * Stays null until the first totalIncome reply with data; the withdrawal branch checks for
     * this.
     */
    WalletBean walletBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        mPresenter.totalIncome();
    }

    @OnClick({R.id.back,R.id.mingxi_tv,R.id.tixian_tv,R.id.tixian_histroy_tv})
    public void onClick(View v) {
        // Hides the keyboard before acting on any of the four ids.
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.mingxi_tv:
                UIHelper.startActivity(getThis(),WalletListActivity.class);
                break;
            case R.id.tixian_tv:
                if(walletBean==null){
                    UIHelper.toastMessage(getThis(), "无可提现金额");
                    return;
                }
                // Amounts go on as integers. A withdrawAmount of 0 only shows the toast, while
                // 1250 opens TixianActivity with withdrawAmount 1250 and the current amount.
                if(walletBean.withdrawAmount>0){
                    Bundle bundle = new Bundle();
                    bundle.putInt("withdrawAmount",walletBean.withdrawAmount);
                    bundle.putInt("amount",walletBean.amount);
                    UIHelper.startActivity(getThis(),TixianActivity.class,bundle);
                }else {
                    UIHelper.toastMessage(getThis(), "无可提现金额");
                }
                break;
            case R.id.tixian_histroy_tv:
                UIHelper.startActivity(getThis(),WalletTListActivity.class);
                break;
        }
    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing())
            getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean response, String type) {
        if("totalIncome".equals(type)){
            walletBean = (WalletBean) response.getData();
            if(walletBean!=null){
                // Amounts are integers in hundredths, so 12345 becomes 123.45 after dividing by
                // 100.0 and formatting to two decimals.
                zichang_tv.setText(MyStringUtil.toDecimalNum(walletBean.amount/100.0,2));
                shouru_tv.setText(MyStringUtil.toDecimalNum(walletBean.withdrawAmount/100.0,2));
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg );
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        String action = event.getMessage();
        if ("withdraw".equals(action)) {
            // Reloads the totals so the labels and the stored bean reflect a withdrawal made
            // elsewhere.
            mPresenter.totalIncome();
        }
    }


    public void payV2(String orderInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // The result map returns in a Message with what = 1, which is the only code
                // handleMessage acts on.
                PayTask alipay = new PayTask (WalletActivity.this.getThis());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A Handler built without a Looper binds to the thread that creates the activity, so
     * handleMessage runs there and can show a toast or dialog.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        new Handler(new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {
                                return false;
                            }
                        }).sendEmptyMessageDelayed(0,1000);
                        UIHelper.toastMessage(getThis(), "支付成功");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        new AlertDialog.Builder(getThis())
                                .setMessage("支付失败")
                                .setPositiveButton("确认", null)
                                .setOnDismissListener(null)
                                .show();
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };


}
