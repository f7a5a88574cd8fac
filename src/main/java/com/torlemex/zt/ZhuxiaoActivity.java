/*
 * Screen that checks the typed phone number against the logged-in user's mobile, asks the
 * presenter for an SMS code, and submits that code through the presenter's destroyUserValid call.
 * Every click goes through onClick, which debounces and hides the keyboard before it dispatches.
 * sendCode both requests the SMS and starts a 60-second countdown on the send button, and
 * onDestroy cancels that countdown. A destroyUserValid success carrying a ZhuxiaoBean opens
 * ZhuxiaoSecondTipsActivity with that bean and closes this screen.
 */
package com.torlemex.zt;

import android.os.Bundle;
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
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.ZhuxiaoBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhuxiaoActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    @Override
    public void initView() {
        // Binds the annotated fields and click handlers below, then sets mPresenter here so the
        // presenter calls in submit and sendCode have a target.
        ButterKnife.bind(this);
        mPresenter=new MainPresenter();
        mPresenter.attachView(this);

    }
    @BindView(R.id.send_code_tv)
    TextView code_tv;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.phone_et)
    EditText phone_tv;
    @OnClick({R.id.send_code_tv,R.id.back,R.id.submit_tv})
    public void onClick(View v){
        // When UIHelper.Single(500) reports true, the click is dropped before the keyboard is
        // touched or any branch runs.
        if (UIHelper.Single(500)){
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.send_code_tv:
                // Only the logged-in user's own mobile may receive a code; any other text stops
                // here with a toast asking for that number.
                if (!phone_tv.getText().toString().equals(MyApp.getInstance().user.mobile)){
                    UIHelper.toastMessage(getThis(),"请输入当前登录的手机号");
                    return;
                }
                sendCode();
                break;
            case R.id.submit_tv:
                // Submit repeats the phone check, so a number edited after the code was sent is
                // still refused. It then requires a non-empty code.
                if (!phone_tv.getText().toString().equals(MyApp.getInstance().user.mobile)){
                    UIHelper.toastMessage(getThis(),"请输入当前登录的手机号");
                    return;
                }
                if (MyStringUtil.isEmpty(code_et.getText().toString())){
                    UIHelper.toastMessage(getThis(),"请输入验证码");
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * Only the code goes into the request map; the phone number is not sent with it.
     */
    void submit(){
        Map<String,Object> map=new HashMap<>();
        map.put("code",code_et.getText().toString());
        mPresenter.destroyUserValid(map);
    }
    /**
     * Kept so onDestroy can cancel the running countdown; each sendCode call assigns a new timer
     * here.
     */
    CountDownTimer countDownTimer;

    void sendCode(){
        Map<String,Object> map=new HashMap<>();
        // The type value 8 is passed to sendSms unchanged, together with the typed mobile.
        map.put("type",8);
        map.put("mobile",phone_tv.getText().toString());
        mPresenter.sendSms(map);
        // The countdown runs 60000 ms with a tick every 1000 ms. It starts right after the SMS
        // request is issued, whether or not that request succeeds.
        countDownTimer= new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the button update whenever code_tv is null.
                if (code_tv!=null) {
                    code_tv.setClickable(false);
                    // The shown seconds come from integer division by 999. At 60000 ms left it
                    // shows 60, at 30000 ms it shows 30, and at 999 ms it shows 1.
                    code_tv.setText(millisUntilFinished / 999 + "秒");
                    code_tv.setBackgroundResource(R.drawable.graye2_bg999);
                    code_tv.setTextColor(0xff333333);
                }
            }
            @Override
            public void onFinish() {
                // Makes the send button clickable again and restores its green style once the
                // countdown ends.
                if (code_tv!=null) {
                    code_tv.setText("获取验证码");
                    code_tv.setClickable(true);
                    code_tv.setBackground(ContextCompat.getDrawable(getThis(),R.drawable.green_color_radus999));
                    code_tv.setTextColor(0xffffffff);
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls after the screen is destroyed.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        if(!getProgressDialog(this).isShowing()) getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();

    }

    @Override
    public void onSuccess(BaseObjectBean result, String type) {
        // Other result types are ignored. A null data payload leaves the user on this screen.
        if ("destroyUserValid".equals(type)){
            ZhuxiaoBean zhuxiaoBean= (ZhuxiaoBean) result.getData();
            if (zhuxiaoBean!=null){
                Bundle bundle=new Bundle();
                bundle.putSerializable("zhuxiao",zhuxiaoBean);
                UIHelper.startActivity(getThis(),ZhuxiaoSecondTipsActivity.class,bundle);
                finish();
            }
        }
    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String result) {
        UIHelper.toastMessage(getThis(),result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuxiao;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent MessageEvent) {

    }
}
