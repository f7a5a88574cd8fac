/*
 * Lets the user enter a phone number and SMS code to bind the phone to the account carried by a
 * LoginBean in the "user" extra. Every edit in either field runs vate(-1), which restyles the
 * buttons and toggles the clear icon. Taps run vate in a stricter mode before sending a code or
 * the bind request through MainPresenter. Sending a code starts a 60-second countdown on code_tv,
 * which onDestroy cancels. On a "wxbindphone" result, onSuccess may store the user and open
 * MainActivity2, then posts a "wxLogin" event and closes the screen.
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
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BangPhoneActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.code_tv)
    TextView code_tv;

    @BindView(R.id.login_tv)
    TextView login_tv;

    @BindView(R.id.clear_text)
    View clear_text;

    /**
     * Read from the intent in initView; login copies its openId, nickName and headPic into the
     * bind request.
     */
    LoginBean user;

    /**
     * Held so onDestroy can cancel a countdown that is still running; each sendCode call replaces
     * it.
     */
    CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bang_phone;
    }

    @Override
    public void initView() {
        // Binding must come before the listeners below, which dereference phone_et and code_et.
        ButterKnife.bind(this);

        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        user = (LoginBean) getIntent().getSerializableExtra("user");
        
        // One watcher serves both fields, so a change in either re-evaluates the whole form.
        phone_et.addTextChangedListener(textWatcher);
        code_et.addTextChangedListener(textWatcher);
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

    /**
     * Checks the form, restyles login_tv, code_tv and clear_text, and uses type to choose how
     * strict to be. With -1 it only restyles and returns true, even for a bad number. With 1 only
     * the phone number must be valid. With 2 both the phone and the code are checked. Any failed
     * check shows a toast and returns false. Example: with a valid phone and an empty code, type 1
     * returns true and type 2 returns false.
     */
    boolean vate(int type) {
        if (MyStringUtil.isTelPhoneNumber(phone_et.getText().toString())) {
            // code_tv is restyled only while it shows the idle label, so the grey countdown
            // background set in sendCode is not overwritten mid-countdown.
            if ("获取验证码".equals(code_tv.getText().toString())) {
                code_tv.setBackground(ContextCompat.getDrawable(getThis(),R.drawable.green_color_radus999));
            }
            if (MyStringUtil.isNotEmpty(code_et.getText().toString())) {
                login_tv.setBackground(ContextCompat.getDrawable(getThis(),R.drawable.green_color_radus999));
                // Returns before the clear_text update below, so a passing login check leaves that
                // icon as it was.
                if(type==2) return true;
            } else {
                login_tv.setBackground(ContextCompat.getDrawable(getThis(),R.drawable.light_green_color_radus999));
                if(type==2) {
                    UIHelper.toastMessage(getThis(), "请输入验证码");
                    return false;
                }
            }
        } else {
            login_tv.setBackground(ContextCompat.getDrawable(getThis(),R.drawable.light_green_color_radus999));
            if ("获取验证码".equals(code_tv.getText().toString())) {
                code_tv.setBackground(ContextCompat.getDrawable(getThis(),R.drawable.light_green_color_radus999));
            }
            if(type>0) {
                UIHelper.toastMessage(getThis(), "请输入正确的手机号");
                return false;
            }
        }
        // Reached by type -1 and by type 1 with a valid phone. Type 2 never gets here, because
        // every branch above returns for it.
        if (MyStringUtil.isNotEmpty(code_et.getText().toString())) {
            UIHelper.showViews(clear_text);
        } else {
            UIHelper.hideViews(clear_text);
        }
        return true;
    }

    @OnClick({R.id.code_tv, R.id.login_tv,R.id.clear_text})
    public void onClick(View view) {
        // Hides the keyboard before any of the three actions.
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.clear_text:
                code_et.setText("");
                break;
            case R.id.login_tv:
                if (vate(2)) {
                    login();
                }
                break;
            case R.id.code_tv:
                if (vate(1)) {
                    sendCode();
                }
                break;
        }
    }

    void sendCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone_et.getText().toString());
        map.put("type", 5);
        mPresenter.sendSms(map);
        // Records on the shared app instance when the code request was sent.
        MyApp.getInstance().codeLoginTime=System.currentTimeMillis();
        // Counts down 60 seconds with a tick each second, and code_tv stays unclickable until
        // onFinish. The shown value divides by 999: a tick at about 59,999 ms shows 60 seconds
        // rather than 59, and a tick at 1,000 ms shows 1.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Skips the update when code_tv has been nulled, as after the views are unbound.
                if (code_tv != null) {
                    code_tv.setClickable(false);
                    code_tv.setText(millisUntilFinished / 999 + "秒");
                    code_tv.setBackgroundResource(R.drawable.graye2_bg999);
                }
            }

            public void onFinish() {
                if (code_tv != null) {
                    code_tv.setText("获取验证码");
                    code_tv.setClickable(true);
                    // After the countdown, the button's colour follows whether the current phone
                    // number is valid, matching vate.
                    if (!MyStringUtil.isTelPhoneNumber(phone_et.getText().toString())) {
                        code_tv.setBackground(ContextCompat.getDrawable(getThis(),R.drawable.light_green_color_radus999));
                    } else {
                        code_tv.setBackground(ContextCompat.getDrawable(getThis(),R.drawable.green_color_radus999));
                    }
                }
            }
        }.start();
    }

    void login() {
        // No request is sent when UIHelper.isSingle(500) returns true.
        if (UIHelper.isSingle(500)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone_et.getText().toString());
        map.put("code", code_et.getText().toString());
        map.put("openId", user.openId);
        map.put("nickName", user.nickName);
        map.put("headPic", user.headPic);
        mPresenter.wxbindphone(map);
    }

    @Override
    public void goLogin() {

    }

    @Override
    public void showLoading() {
        // Checks first so that a repeated showLoading call does not show the dialog again.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean result, String tag) {
        // Only the bind result is handled; other tags are ignored.
        if (tag.equals("wxbindphone")) {
            LoginBean data = (LoginBean) result.getData();
            if (data != null) {
                // Without a token, the user is not stored and MainActivity2 is not opened, but the
                // event is still posted and the screen still closes. If data is null, the screen
                // stays open.
                if (MyStringUtil.isNotEmpty(data.token)) {
                    MyApp.getInstance().updateUser(data);
                    UIHelper.startActivity(this, MainActivity2.class);
                }
                EventBus.getDefault().post(new MessageEvent("wxLogin"));
                finish();
            }
        }
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the timer does not keep running after the activity is gone.
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }
}
