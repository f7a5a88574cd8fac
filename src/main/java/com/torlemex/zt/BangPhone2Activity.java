/*
 * Changes the bound phone number. Both text fields feed vate, which restyles the buttons on every
 * edit and gates the two button actions. Get-code checks the new number, sends an SMS request and
 * runs a 60-second countdown on the button; submit checks the number and the code and sends both
 * through the presenter. On a "bindPhone" success the cached user gets the new number and the
 * screen moves to MainActivity2; failures show their message as a toast.
 */
package com.torlemex.zt;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能:更换绑定手机号
 */
public class BangPhone2Activity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.code_tv)
    TextView code_tv;
    @BindView(R.id.clear_text)
    View clear_text;
    @BindView(R.id.login_tv)
    TextView login_tv;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bang_phone2;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // Masks the current number, keeping characters 0–2 and 7–10 of an 11-digit mobile, e.g.
        // 12345678901 shows as 123****8901.
        tips_tv.setText("更换手机号,下次登录使用新的手机号登录当前绑定手机号 " +
                MyStringUtil.isEmptyToStr(MyApp.getInstance().user.mobile).substring(0, 3)
                + "****" + MyStringUtil.isEmptyToStr(MyApp.getInstance().user.mobile).substring(7, 11));
        // Both fields share one watcher, so any edit reruns vate(-1).
        phone_et.addTextChangedListener(textWatcher);
        code_et.addTextChangedListener(textWatcher);
    }

    /**
     * With type -1 it only restyles; with 1 it also requires a valid phone number; with 2 it also
     * requires a non-empty code. Toasts appear only for types 1 and 2. For example, vate(1) with a
     * valid number and an empty code returns true, while vate(2) with the same input shows a toast
     * and returns false.
     */
    boolean vate(int type) {
        if (!MyStringUtil.isTelPhoneNumber(phone_et.getText().toString())) {
            login_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.light_green_color_radus999));
            // The code button is restyled only while it shows its idle text, so a running
            // countdown keeps its grey background.
            if ("获取验证码".equals(code_tv.getText().toString()))
                code_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.light_green_color_radus999));
            if (type > 0) {
                UIHelper.toastMessage(getThis(), "请输入正确的手机号");
                return false;
            }
        } else {
            if ("获取验证码".equals(code_tv.getText().toString()))
                code_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.green_color_radus999));
            if (MyStringUtil.isNotEmpty(code_et.getText().toString())) {
                login_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.green_color_radus999));
                if (type == 2) {
                    return true;
                }
            } else {
                login_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.light_green_color_radus999));
                if (type == 2) {
                    UIHelper.toastMessage(getThis(), "请输入验证码");
                    return false;
                }
            }
        }
        // The clear button is visible only while the code field has text; the early returns above
        // skip this update.
        if (MyStringUtil.isNotEmpty(code_et.getText().toString())) {
            UIHelper.showViews(clear_text);
        } else {
            UIHelper.hideViews(clear_text);
        }
        return true;
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            vate(-1);
        }
    };

    @OnClick({R.id.back, R.id.code_tv, R.id.login_tv, R.id.clear_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.code_tv:
                if (vate(1))
                    sendCode();
                break;
            case R.id.login_tv:
                if (vate(2))
                    login();
                break;
            case R.id.clear_text:
                code_et.setText("");
                break;
        }
    }

    void sendCode() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("mobile", phone_et.getText().toString());
        // The type value 5 is sent exactly as given.
        stringObjectMap.put("type", 5);
        mPresenter.sendSms(stringObjectMap);
        //记录发送验证码的时间
        MyApp.getInstance().codeLoginTime = System.currentTimeMillis();
        // Counts down 60,000 ms, ticking every 1,000 ms. Each tick disables the button and shows l
        // / 999 seconds, e.g. 59,000 ms left shows 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                if (code_tv != null) {
                    code_tv.setClickable(false);
                    code_tv.setText(l / 999 + "秒");
                    code_tv.setBackgroundResource(R.drawable.graye2_bg999);
                }
            }

            @Override
            public void onFinish() {
                if (code_tv != null) {
                    code_tv.setText("获取验证码");
                    code_tv.setClickable(true);
                    // When the countdown ends the button is enabled again, and its colour again
                    // follows the current phone field.
                    if (!MyStringUtil.isTelPhoneNumber(phone_et.getText().toString())) {
                        code_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.light_green_color_radus999));
                    } else {
                        code_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.green_color_radus999));
                    }
                }
            }
        };
        countDownTimer.start();
    }

    void login() {
        // Returns without sending when UIHelper.isSingle(500) reports true.
        if (UIHelper.isSingle(500))
            return;
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The keys here are "phone" and "code", while sendCode uses "mobile".
        stringObjectMap.put("phone", phone_et.getText().toString());
        stringObjectMap.put("code", code_et.getText().toString());
        mPresenter.bindPhone(stringObjectMap);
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
    public void onSuccess(BaseObjectBean entity, String tag) {
        // Only the "bindPhone" tag is handled; other successful calls change nothing.
        if (tag.equals("bindPhone")) {
            // The local user is updated only after the server accepts, and is then saved through
            // updateUser.
            MyApp.getInstance().user.mobile = phone_et.getText().toString();
            MyApp.getInstance().updateUser(MyApp.getInstance().user);
            UIHelper.startActivity(getThis(), MainActivity2.class);
            finish();
        }
    }

    @Override
    public void onError(String e) {

    }

    @Override
    public void onFail(String failFlag) {
        UIHelper.toastMessage(getThis(), failFlag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks from touching the button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void goLogin() {

    }
}
