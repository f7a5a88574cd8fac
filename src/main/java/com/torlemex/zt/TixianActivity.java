/*
 * Withdrawal screen. It reads an available amount and a balance as integers from the launching
 * intent, shows each divided by 100 with two decimals, and asks the presenter for the bound
 * account and a fee. Results come back through onSuccess, which dispatches on the tag. bindInfo
 * stores the BangBean and shows or hides the account views, and getFee rewrites the tip text.
 * withdraw shows a toast, posts a withdraw event and finishes. submit calls withdraw only once an
 * account, a code and a positive amount are present.
 */
package com.torlemex.zt;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BangBean;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户提现
 */
public class TixianActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @Override
    public int getLayoutId() {
        return R.layout.activity_tixian;
    }


    @BindView(R.id.wx_name_tv)
    TextView wx_name_tv;

    @BindView(R.id.wx_iv)
    View wx_iv;

    @BindView(R.id.wx_tv)
    View wx_tv;

    @BindView(R.id.input_et)
    EditText input_et;

    @BindView(R.id.yue_tv)
    TextView yue_tv;

    @BindView(R.id.code_tv)
    TextView code_tv;

    @BindView(R.id.code_et)
    EditText code_et;


    @Override
    public void initView() {
        ButterKnife.bind(this);
        //新建并绑定mPresenter
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        mPresenter.bindInfo();

        //获取金额
        withdrawAmount = getIntent().getIntExtra("withdrawAmount", 0);
        amount = getIntent().getIntExtra("amount", 0);
        input_et.setText(MyStringUtil.toDecimalNum(withdrawAmount / 100.00, 2));
        yue_tv.setText("当前余额￥" + MyStringUtil.toDecimalNum(amount / 100.00, 2));
        //限制输入小数点后2位
        UIHelper.setEditTextDecimalNum(input_et, 2);

        mPresenter.getFee();
    }

    @BindView(R.id.tixian_tips_tv)
    TextView tixian_tips_tv;

    BangBean bangBean;

    int withdrawAmount;
    int amount;

    @OnClick({R.id.back, R.id.all_tv, R.id.code_tv, R.id.save_tv, R.id.wx_name_tv})
    public void onClick(View v) {
        // Returns when UIHelper.Single(500) is true, before the keyboard is closed or any case
        // runs.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.wx_name_tv://绑定支付宝
                UIHelper.startActivity(getThis(), ZfbBangActivity.class);
                break;
            case R.id.back://返回
                finish();
                break;
            case R.id.all_tv://全部提现
                input_et.setText(MyStringUtil.toDecimalNum(withdrawAmount / 100.00, 2));
                break;
            case R.id.code_tv://验证码
                sendCode();
                break;
            case R.id.save_tv://保存
                submit();
                break;
        }
    }

    //提交
    void submit() {
        // Checks run in order (bound account, non-empty code, then amount), and the first failure
        // stops with a toast. bangBean stays null until a bindInfo result arrives.
        if (bangBean == null) {
            UIHelper.toastMessage(getThis(), "请绑定提现账号");
            return;
        }
        if (MyStringUtil.isEmpty(code_et.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请输入验证码");
            return;
        }
        // The typed amount is scaled by 100 as a double. Rounding matters here: 0.29 * 100 is
        // 28.999999999999996, which Math.round turns into 29, whereas an (int) cast would give 28.
        double f = Double.parseDouble(MyStringUtil.isEmptyTo0(input_et.getText().toString())) * 100;
        if (f <= 0) {
            UIHelper.toastMessage(getThis(), "请输入正确的提现金额");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("amount", (int) Math.round(f));
        map.put("withdrawWay", 20);
        map.put("code", code_et.getText().toString());
        mPresenter.withdraw(map);
    }

    //发送验证码
    void sendCode() {
        //开始请求验证码
        Map<String, Object> map2 = new HashMap<>();
        // The request uses the mobile number of the user held by MyApp, with type 6. The countdown
        // starts right after the request, without waiting for its result.
        map2.put("mobile", MyApp.getInstance().user.mobile);
        map2.put("type", 6);
        mPresenter.sendSms(map2);

        // Counts down 60000 ms in 1000 ms ticks. Each tick keeps code_tv unclickable and shows the
        // remaining time. onFinish restores the label, click state, background and white text. The
        // null checks skip updates once code_tv has been cleared.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                if (code_tv != null) {
                    code_tv.setClickable(false);
                    code_tv.setText((l / 999) + "秒");
                    code_tv.setBackgroundResource(R.drawable.graye2_bg999);
                    code_tv.setTextColor(0xff333333);

                }
            }

            @Override
            public void onFinish() {
                if (code_tv != null) {
                    code_tv.setText("获取验证码");
                    code_tv.setClickable(true);
                    code_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.green_color_radus999));
                    code_tv.setTextColor(0xffffffff);
                }
            }
        }.start();
    }

    CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        // Stops the countdown from calling onTick or onFinish after destroy. Only the most
        // recently started timer is referenced here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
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
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String tag) {
        if ("getFee".equals(tag)) {
            // The fee result is read as a string map. keyValue is parsed and multiplied by 100,
            // and each "0.6" in the tip text is replaced with that double's string form; for
            // example, "0.5" gives "50.0". A missing or unparsable keyValue throws inside the try,
            // and the text stays unchanged.
            Map<String, String> map = (Map<String, String>) baseObjectBean.getData();
            if (map != null) {
                try {
                    double v = Double.parseDouble(map.get("keyValue")) * 100;
                    String s = tixian_tips_tv.getText().toString();
                    tixian_tips_tv.setText(s.replace("0.6", v + ""));
                } catch (Exception e) {

                }
            }
        }
        if ("bindInfo".equals(tag)) {
            BangBean bangBean1 = (BangBean) baseObjectBean.getData();
            // A null result keeps the previous bangBean. A non-null one replaces it, and the
            // account views are shown, with zfbAccount as the name, only when that string is not
            // empty.
            if (bangBean1 != null) {
                bangBean = bangBean1;
                if (MyStringUtil.isNotEmpty(bangBean1.zfbAccount)) {
                    UIHelper.showViews(wx_iv, wx_tv);
                    wx_name_tv.setText(bangBean.zfbAccount);
                } else {
                    UIHelper.hideViews(wx_iv, wx_tv);
                }
            }
        }

        if ("withdraw".equals(tag)) {
            UIHelper.toastMessage(getThis(), "提现申请提交成功，请等待审核");
            EventBus.getDefault().post(new MessageEvent("withdraw"));
            finish();
        }

    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        // A bindvx message requests bindInfo again, and the result updates bangBean and the
        // account views through onSuccess.
        if ("bindvx".equals(messageEvent.getMessage())) {
            mPresenter.bindInfo();
        }
    }


    @Override
    public void goLogin() {
        gogoLogin();
    }


}
