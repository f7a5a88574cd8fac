/*
 * Sends each login choice to its screen and listens on EventBus for two messages: "logAiWx" sends
 * the WeChat authorization request, and "wxLogin" closes this screen. A tap on the WeChat choice
 * only opens WxLoginDialog, so the request goes out only when that event arrives.
 */
package com.torlemex.zt;

import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.torlemex.zt.base.BaseActivity;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.WxLoginDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The login entry: phone and password, WeChat once the agreement dialog is confirmed, or a look
 * around as a guest. A WeChat login that ends on the main screen closes this one.
 */
public class LoginAliActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_ali;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.phone_login_tv, R.id.wx_login_tv, R.id.yk_tv})
    public void onClick(View v) {
        // A true result from UIHelper.Single(500) ends the click with no action.
        if (UIHelper.Single(500)) return;
        switch (v.getId()) {
            case R.id.phone_login_tv:
                UIHelper.startActivity(getThis(), LoginPassActivity.class);
                break;
            case R.id.wx_login_tv:
                UIHelper.startActivity(getThis(), WxLoginDialog.class);
                break;
            case R.id.yk_tv:
                // The flag is set on the shared MyApp instance before MainActivity2 starts, so it
                // is already in place when the next screen runs.
                MyApp.getInstance().isYk = true;
                UIHelper.startActivity(getThis(), MainActivity2.class);
                finish();
                break;
        }
    }

    /**
     * Only the two messages below are acted on, and both are handled on the main thread; any other
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(MessageEvent msg) {
        if ("logAiWx".equals(msg.getMessage())) {
            SendAuth.Req req = new SendAuth.Req();
            // The state "login" comes back with the WeChat response and tells this request apart
            // from the "bind" request that SafeActivity sends.
            req.scope = "snsapi_userinfo";
            req.state = "login";
            MyApp.getInstance().getApi().sendReq(req);
        } else if ("wxLogin".equals(msg.getMessage())) {
            finish();
        }
    }
}
