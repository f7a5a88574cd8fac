/*
 * A settings screen whose state lives in MyApp: isYoung, saved to the preferences, and user, which
 * is null for a guest. initView reflects both, showing the youth mode label and hiding log out for
 * guests. Taps open other screens, or confirmation dialogs for the youth toggle and for log out.
 * The youth toggle is applied locally by setYoung. Log out goes to the presenter and finishes in
 * onSuccess, which clears the user, posts "exit_app" and opens the login screen.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings: youth mode on or off, account security, phone number, help, about, and log out. Youth
 * mode is kept in the preferences under "isYoung" and announced with the "Young" event.
 */
public class SettingActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.young_tv)
    TextView young_tv;
    @BindView(R.id.logout_tv)
    TextView logout_tv;
    /**
     * Holds whichever confirmation dialog was opened last; each confirm listener dismisses through
     * this field.
     */
    Dialog tipsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        showYoung();
        // A guest has nothing to log out of.
        if (MyApp.getInstance().user == null) {
            UIHelper.hideViews(logout_tv);
        }
    }

    void showYoung() {
        // Reads the in-memory flag, so setYoung updates it before calling this.
        young_tv.setText(MyApp.getInstance().isYoung ? "已开启" : "未开启");
    }

    @OnClick({R.id.back, R.id.young_ll, R.id.safe_tv, R.id.phone_tv, R.id.help_tv, R.id.about_tv, R.id.logout_tv})
    public void onClick(View v) {
        if (UIHelper.Single(500)) return;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.young_ll:
                // The question is chosen from the state at tap time, and the confirm action reads
                // isYoung again and flips it.
                tipsDialog = UIHelper.showTipDialog(getThis(), false,
                        MyApp.getInstance().isYoung ? "是否关闭青少年模式？" : "是否开启青少年模式？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tipsDialog.dismiss();
                                setYoung(!MyApp.getInstance().isYoung);
                            }
                        });
                break;
            case R.id.safe_tv:
                // Guests are sent to log in instead of these screens; help and about are open to
                // everyone.
                if (MyApp.getInstance().user == null) {
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);
                    return;
                }
                UIHelper.startActivity(getThis(), SafeActivity.class);
                break;
            case R.id.phone_tv:
                if (MyApp.getInstance().user == null) {
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);
                    return;
                }
                UIHelper.startActivity(getThis(), BangPhone2Activity.class);
                break;
            case R.id.help_tv:
                UIHelper.startActivity(getThis(), HelpTipsActivity.class);
                break;
            case R.id.about_tv:
                UIHelper.startActivity(getThis(), AboutActivity.class);
                break;
            case R.id.logout_tv:
                tipsDialog = UIHelper.showTipDialog(getThis(), false, "是否退出登录？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipsDialog.dismiss();
                        // Nothing changes locally until the presenter reports "logout" as done.
                        mPresenter.logout();
                    }
                });
                break;
        }
    }

    /**
     * Stores the mode for later starts and tells MainActivity2, which leaves the home tab when it
     * is switched on.
     */
    void setYoung(boolean young) {
        // Order matters: memory is set first, so the label and any "Young" subscriber read the new
        // value. A synchronous commit follows, so the choice survives a restart.
        MyApp.getInstance().isYoung = young;
        SharedPreferences.Editor edit = MyApp.getInstance().preferences.edit();
        edit.putBoolean("isYoung", young);
        edit.commit();
        showYoung();
        UIHelper.toastMessage(getThis(), young ? "青少年模式已开启" : "青少年模式已关闭");
        EventBus.getDefault().post(new MessageEvent("Young"));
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
        if ("logout".equals(type)) {
            // Local user state is cleared before "exit_app" is posted. finish() only schedules the
            // close, so this activity can still start the login screen.
            MyApp.getInstance().exitUser();
            EventBus.getDefault().post(new MessageEvent("exit_app"));
            finish();
            UIHelper.startActivity(getThis(), LoginAliActivity.class);
        }
    }

    @Override
    public void onFail(String msg) {
        // A failed log out leaves the user signed in and shows the message.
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
