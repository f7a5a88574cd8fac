/*
 * Receives the callbacks the WeChat SDK sends to this activity. It turns a login authorization
 * code into either an app login or a request to bind WeChat to the current account, and it reports
 * share results. initView binds the views, attaches a SanfangPresenter and passes the launch
 * intent to the shared IWXAPI, and onNewIntent does the same for later intents, so onResp can run
 * from either path. Presenter results come back through onSuccess, keyed by a message string, and
 * most outcomes end with finish(). The token branch chains into getUserMsg, and the user-info
 * result fills the on-screen views.
 */
package com.torlemex.zt.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.torlemex.zt.BangPhoneActivity;
import com.torlemex.zt.MainActivity2;
import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.WxLoginToken;
import com.torlemex.zt.bean.WxUserInfo;
import com.torlemex.zt.contract.SanfangContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.SanfangPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseMvpActivity<SanfangPresenter> implements IWXAPIEventHandler, SanfangContract.View {
    private IWXAPI wxapi;
    @BindView(R.id.code)
    TextView code_tv;
    @BindView(R.id.Access_token)
    TextView Access_token;
    @BindView(R.id.user)
    TextView user;
    @BindView(R.id.user_head)
    ImageView user_head;
    WxLoginToken wxLoginToken;
    /**
     * These are compared against baseResp.getType() to tell a login response from a share
     * response.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // wxapi is assigned in initView, and sending the new intent through it lets a result that
        // reaches an already running instance still arrive at onResp.
        wxapi.handleIntent(intent, this);
    }


    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter is attached before the intent is handled, so that mPresenter is ready when
        // onResp calls login or bindvx.
        mPresenter = new SanfangPresenter();
        mPresenter.attachView(this);
        wxapi = MyApp.getInstance().getApi();
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        UIHelper.myLog(baseResp.errCode + "");
        // Cancel and denial share one branch, and any error code not listed here leaves the switch
        // without a toast or finish().
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
            case BaseResp.ErrCode.ERR_AUTH_DENIED://认证被否决
                if (RETURN_MSG_TYPE_SHARE == baseResp.getType()) {
                    UIHelper.toastMessage(getThis(), "分享失败");
                } else {
                    UIHelper.toastMessage(getThis(), "操作失败");
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        SendAuth.Resp resp = ((SendAuth.Resp) baseResp);
                        String code = resp.code;
                        // With no stored user, or a stored user whose mobile is empty, the code is
                        // used to log in. Otherwise it binds WeChat to the account already logged
                        // in.
                        if (MyApp.getInstance().user == null || MyStringUtil.isEmpty(MyApp.getInstance().user.mobile)) {
                            login(code);//登录并（绑定
                        } else mPresenter.bindvx(code);//绑定
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        UIHelper.toastMessage(getThis(), "微信分享成功");
                        finish();
                        break;
                }
                break;
        }
    }

    void login(String code) {
        // The authorization code is sent as wxCode together with loginType 2, and the presenter
        // answers through onSuccess with the tag "login".
        Map<String, Object> params = new HashMap();
        params.put("loginType", 2);
        params.put("wxCode", code);
        mPresenter.login(params);
    }

    /**
     * These are the parameters for exchanging the code for a token. The presenter answers with
     * "getWxAccess_token", which onSuccess follows with a user-info request.
     */
    public void getAccess_token(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("secret", "YOUR_WECHAT_APP_SECRET");
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        mPresenter.getWxAccess_token(params);
    }

    private void getUserMsg(String access_token, String openid) {
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", access_token);
        params.put("openid", openid);
        mPresenter.getWxUserinfo(params);
    }


    @Override
    public void onError(String msg) {
        finish();
    }

    @Override
    public void onSuccess(Object o, String msg) {
        // Each tag is checked with its own if, but the tags differ, so at most one branch runs per
        // call.
        if (msg.equals("login")) {
            LoginBean user = ((BaseObjectBean<LoginBean>) o).getData();
            // A null user skips every branch and only reaches the finish() below.
            if (user != null) {
                if (MyStringUtil.isNotEmpty(user.token)) {
                    // A token with an empty mobile sends the user to BangPhoneActivity to bind a
                    // phone. A token with a mobile stores the user globally, opens MainActivity2
                    // and posts "wxLogin".
                    if (MyStringUtil.isEmpty(user.mobile)) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("user", user);
                        UIHelper.startActivity(getThis(), BangPhoneActivity.class, bundle);//前往绑定手机号
                    } else {
                        MyApp.getInstance().user = user;
                        MyApp.getInstance().updateUser(user);
                        UIHelper.startActivity(this, MainActivity2.class);
                        EventBus.getDefault().post(new MessageEvent("wxLogin"));
                    }
                } else {
                    // With no token, an empty openId just closes the activity, and a present
                    // openId also goes to BangPhoneActivity.
                    if (MyStringUtil.isEmpty(user.openId)) finish();
                    else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("user", user);
                        UIHelper.startActivity(getThis(), BangPhoneActivity.class, bundle);//前往绑定手机号
                    }
                }
            }
            // This runs after every "login" result, so the activity closes whichever screen was
            // started.
            finish();
        }
        if ("bindvx".equals(msg)) {
            UIHelper.toastMessage(getThis(), "绑定微信成功");
            EventBus.getDefault().post(new MessageEvent("bindvx"));
            finish();
        }
        if ("getWxAccess_token".equals(msg)) {
            wxLoginToken = (WxLoginToken) o;
            // A non-null token result shows its token and openid, then requests the profile with
            // them.
            if (wxLoginToken != null) {
                Access_token.setText("Access_token: " + wxLoginToken.access_token + "\nopenid: " + wxLoginToken.openid);
                getUserMsg(wxLoginToken.access_token, wxLoginToken.openid);
            }
        }
        if ("getWxUserinfo".equals(msg)) {
            WxUserInfo userInfo = (WxUserInfo) o;
            if (userInfo != null) {
                // A sex of "1" shows 男, and any other value, including null, shows 女.
                user.setText("昵称: " + userInfo.nickname + "\n城市: " + userInfo.country + userInfo.privilege + userInfo.city + "\n性别：" + ("1".equals(userInfo.sex) ? "男" : "女"));
                Glide.with(getThis()).load(userInfo.headimgurl).into(user_head);
            }
        }

    }

    @Override
    public void goLogin() {
        // The presenter's request to log in again is handed to the inherited gogoLogin.
        gogoLogin();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFail(String msg) {
        // A failure is logged, shown as a toast and closes the activity.
        UIHelper.myLog(msg);
        UIHelper.toastMessage(getThis(), msg);
        finish();
    }

    @Override
    public int getLayoutId() {
        // WXPayEntryActivity sets the same layout.
        return R.layout.activity_wx_result;
    }
}
