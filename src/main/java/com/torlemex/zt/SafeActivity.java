/*
 * Calls bindInfo during view setup and keeps the BangBean it answers with. The click handlers and
 * the password dialog read that bean to decide what to show or send, and a "bindvx" or "bindzfb"
 * event calls bindInfo again so the labels refresh. The password dialog is built anew on each tap
 * and goes through modifyPassword; a success closes it and marks the bean as having a password, so
 * the next dialog asks for the old one.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Account security: the WeChat and Alipay bindings as bindInfo reports them, binding WeChat
 * (WXEntryActivity binds the code and posts "bindvx") or Alipay (ZfbBangActivity, "bindzfb"),
 * setting or changing the password, and the way into account cancellation.
 */
public class SafeActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.wx_name)
    TextView wx_name;
    @BindView(R.id.zfb_name)
    TextView zfb_name;
    /** null until bindInfo has answered. */
    BangBean bangBean;
    /**
     * Holds the latest password dialog; each opening replaces it, and onSuccess dismisses it after
     * modifyPassword succeeds.
     */
    Dialog passwordDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // The two labels keep their layout text until this call answers.
        mPresenter.bindInfo();
    }

    @OnClick({R.id.zhuxiao_tv, R.id.zfb_ll, R.id.back, R.id.wx_ll, R.id.password_tv})
    public void onClick(View v) {
        if (UIHelper.Single(500)) return;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wx_ll:
                // Before bindInfo answers, bangBean is null, so the WeChat request is sent even if
                // an account is already bound.
                if (bangBean != null && bangBean.wxbindFlag) {
                    UIHelper.toastMessage(getThis(), "已绑定微信");
                    return;
                }
                // WXEntryActivity binds the returned code to this account, as the user has a
                // mobile number.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The state "bind" comes back with the WeChat response and tells it apart from the
                // "login" request.
                req.state = "bind";
                MyApp.getInstance().getApi().sendReq(req);
                break;
            case R.id.zfb_ll:
                UIHelper.startActivity(getThis(), ZfbBangActivity.class);
                break;
            case R.id.password_tv:
                showPasswordDialog();
                break;
            case R.id.zhuxiao_tv:
                UIHelper.startActivity(getThis(), ZhuxiaoTipsActivity.class);
                break;
        }
    }

    /**
     * Asks for the old password only when one is set, and the new one twice.
     */
    void showPasswordDialog() {
        View view = LayoutInflater.from(getThis()).inflate(R.layout.dialog_modify_password, null);
        EditText old_et = view.findViewById(R.id.old_et);
        EditText new_et = view.findViewById(R.id.new_et);
        EditText new2_et = view.findViewById(R.id.new2_et);
        // A null bangBean counts as having a password, so the old-password box stays until
        // bindInfo says that none is set.
        boolean hasPassword = bangBean == null || bangBean.passwordFlag;
        if (!hasPassword) {
            ((TextView) view.findViewById(R.id.title_tv)).setText("设置密码");
            UIHelper.hideViews(old_et);
        }
        // The listeners below use passwordDialog, which at this point holds the dialog just built.
        passwordDialog = UIHelper.getDialog(getThis(), view, Gravity.CENTER);
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordDialog.dismiss();
            }
        });
        view.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passwords are not trimmed, so spaces count toward the length and toward the
                // match.
                String oldPassword = old_et.getText().toString();
                String newPassword = new_et.getText().toString();
                if (hasPassword && MyStringUtil.isEmpty(oldPassword)) {
                    UIHelper.toastMessage(getThis(), "请输入原密码");
                    return;
                }
                // Length is checked before the match; for example "12345" is refused as too short
                // even when both boxes agree.
                if (newPassword.length() < 6) {
                    UIHelper.toastMessage(getThis(), "请输入至少6位的新密码");
                    return;
                }
                if (!newPassword.equals(new2_et.getText().toString())) {
                    UIHelper.toastMessage(getThis(), "两次输入的密码不一致");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // The old password is sent only when it was asked for; otherwise the map holds
                // newPassword alone.
                if (hasPassword) {
                    map.put("oldPassword", oldPassword);
                }
                map.put("newPassword", newPassword);
                // The dialog stays open until onSuccess reports modifyPassword, and a failure only
                // shows a toast, leaving it open for another try.
                mPresenter.modifyPassword(map);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        // A new WeChat or Alipay binding is shown by asking the server again.
        if ("bindvx".equals(messageEvent.getMessage()) || "bindzfb".equals(messageEvent.getMessage())) {
            mPresenter.bindInfo();
        }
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
    public void onSuccess(BaseObjectBean bean, String type) {
        if ("bindInfo".equals(type)) {
            bangBean = (BangBean) bean.getData();
            // A null answer leaves bangBean null and the labels unchanged, so later clicks behave
            // as they did before bindInfo answered.
            if (bangBean == null) return;
            if (bangBean.wxbindFlag) {
                // A bound account with no nickname shows a generic bound label.
                wx_name.setText(MyStringUtil.isNotEmpty(bangBean.wxNickname) ? bangBean.wxNickname : "已绑定");
            } else {
                wx_name.setText("未绑定");
            }
            // The Alipay label depends only on zfbAccount, which is masked with dama; no separate
            // bound flag is read for it.
            zfb_name.setText(MyStringUtil.isNotEmpty(bangBean.zfbAccount) ? MyStringUtil.dama(bangBean.zfbAccount) : "未绑定");
        }
        if ("modifyPassword".equals(type)) {
            if (passwordDialog != null) passwordDialog.dismiss();
            UIHelper.toastMessage(getThis(), "密码修改成功");
            // Updating the cached bean means the next dialog asks for the old password without
            // another bindInfo call.
            if (bangBean != null) bangBean.passwordFlag = true;
        }
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }
}
