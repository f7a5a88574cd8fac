/*
 * Abstract base for the app's screens. onCreate inflates the layout a subclass returns from
 * getLayoutId, applies the status bar text mode, and then calls initView, so views are already
 * inflated when initView runs. Each instance registers with the default EventBus in onCreate and
 * unregisters in onDestroy. While registered, simpleEventBus closes the screen when an "exit_app"
 * message arrives, which lets gogoLogin close every open screen of this type.
 */
package com.torlemex.zt.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torlemex.zt.LoginAliActivity;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.LoadingDailog;
import com.torlemex.zt.view.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * activety地基
 */

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Built lazily by getProgressDialog and reused on later calls on the same activity.
     */
    LoadingDailog dialog;
    public abstract int getLayoutId();

    public abstract void initView();
    protected AppCompatActivity getThis() {
        return this;
    }
    /**
     * onCreate reads this field, so a subclass must set it before super.onCreate for it to take
     * effect; setTextDark applies a mode at once but does not store it here.
     */
    public boolean isTextDark = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          //初始化布局
        setContentView(getLayoutId());
        StatusBarUtil.setStatusBarMode(this,isTextDark);
        this.initView();//初始化控件
        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setTextDark(boolean isTextDark) {
        StatusBarUtil.setStatusBarMode(this,isTextDark);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeAllStickyEvents();//清理同步事件
        // 取消注册事件总线
        EventBus.getDefault().unregister(this);//eventbus
    }

    public void gogoLogin(){
        // Runs only while a user is stored; with no user the call has no effect.
        if (MyApp.getInstance().user != null) {
            UIHelper.toastMessage(getThis(), "用户登录已失效，请重新登陆");
            MyApp.getInstance().exitUser();
            // Posting before finish lets every registered screen, this one included, receive
            // exit_app on the main thread and close.
            EventBus.getDefault().post(new MessageEvent("exit_app"));
            this.finish();
            UIHelper.startActivity(this,LoginAliActivity.class);
        }
    }


    //eventbus订阅方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void simpleEventBus(MessageEvent msg) {
        //收到退出消息时关闭当前页面
        if ("exit_app".equals(msg.getMessage()) && !isFinishing()) {
            finish();
        }
    }

    public LoadingDailog getProgressDialog(Context context){

        if (dialog == null) {
            dialog =  new LoadingDailog.Builder(this)
                    .setMessage("loading...")
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        }
        return dialog;
    }


}
