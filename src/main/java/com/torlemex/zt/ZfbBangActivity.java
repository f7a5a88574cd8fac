/*
 * Lets the signed-in user bind an account after confirming an SMS code sent to their stored
 * mobile. initView attaches a MainPresenter to this view and asks it for the real name; the
 * presenter answers through onSuccess, onFail and the loading callbacks, and onSuccess tells
 * replies apart by the tag string it receives. Sending a code starts a 60-second countdown on the
 * send button, and submitting checks both inputs before calling bindzfb, whose success posts a
 * MessageEvent and closes the screen.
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
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CommonBean;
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

public class ZfbBangActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.send_code_tv)
    TextView code_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.pw_et2)
    EditText pw_et2;

    CountDownTimer countDownTimer;


    @Override
    public void initView() {
        // Binding must come first, since the next lines write to phone_tv and later presenter
        // callbacks write to name_tv.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // Masks the middle four digits, so "12345678901" shows as "123****8901"; the mobile must
        // have at least 11 characters or substring throws.
        phone_tv.setText(MyStringUtil.isEmptyToStr(MyApp.getInstance().user.mobile).substring(0, 3) + "****" + MyStringUtil.isEmptyToStr(MyApp.getInstance().user.mobile).substring(7, 11));
        mPresenter.getRealName();
    }


    @Override
    public void onError(String string) {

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
    public void onSuccess(BaseObjectBean object, String obj) {
        if ("getRealName".equals(obj)) {
            CommonBean bean = (CommonBean) object.getData();
            // A null data object leaves the name field as the layout set it.
            if (bean != null) {
                name_tv.setText(MyStringUtil.dama(bean.realName));
            }
        }
        if ("bindzfb".equals(obj)) {
            UIHelper.toastMessage(getThis(), "支付宝绑定成功");
            EventBus.getDefault().post(new MessageEvent("bindzfb"));
            finish();
        }
    }

    @Override
    public void onFail(String object) {
        UIHelper.toastMessage(getThis(), object);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zfb_bang;
    }


    @OnClick({R.id.back, R.id.send_code_tv, R.id.submit_tv})
    public void onClick(View v) {
        if (UIHelper.Single(500))
            return;
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send_code_tv:
                sendCode();
                break;
            case R.id.submit_tv:
                // Fields are checked in order and only the first empty one is reported, so submit
                // runs only when both the code and the account are non-empty.
                if (MyStringUtil.isEmpty(code_et.getText().toString())) {
                    UIHelper.toastMessage(getThis(), "请输入验证码");
                    return;
                }
                if (MyStringUtil.isEmpty(pw_et2.getText().toString())) {
                    UIHelper.toastMessage(getThis(), "请输入支付宝账号");
                    return;
                }
                submit();
                break;
        }

    }

    void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code_et.getText().toString());
        map.put("zfbAccount", pw_et2.getText().toString());
        mPresenter.bindzfb(map);
    }


    void sendCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 7);
        map.put("mobile", MyApp.getInstance().user.mobile);
        mPresenter.sendSms(map);
        // The timer starts right after the SMS request is handed to the presenter, without waiting
        // for a reply, so the countdown runs even when sending fails.
        countDownTimer = new CountDownTimer(60000, 1000) {//参数依次为总时长,以及调用onTick的时间间隔
            @Override
            public void onTick(long millisUntilFinished) {
                // code_tv becomes null once the bindings are cleared; the timer is cancelled in
                // onDestroy.
                if (null != code_tv) {
                    // Disabling clicks on every tick keeps the button from starting a second timer
                    // while the countdown runs.
                    code_tv.setClickable(false);
                    // Dividing by 999 instead of 1000 rounds the first tick up: 59999 / 999 gives
                    // 60, where 1000 would give 59.
                    code_tv.setText((millisUntilFinished / 999) + "秒");
                    code_tv.setBackgroundResource(R.drawable.graye2_bg999);
                    code_tv.setTextColor(0xFF333333);
                }
            }

            @Override
            public void onFinish() {
                // Restores the clickable style so another code can be requested once the minute is
                // up.
                if (null != code_tv) {
                    code_tv.setText("获取验证码");
                    code_tv.setClickable(true);
                    code_tv.setBackground(ContextCompat.getDrawable(getThis(), R.drawable.green_color_radus999));
                    code_tv.setTextColor(0xFFFFFFFF);
                }
            }
        };
        countDownTimer.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent pollingBaseBean) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    protected void onDestroy() {
        // The timer stays null until the first code is sent, hence the check.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


}
