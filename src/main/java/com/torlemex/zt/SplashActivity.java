/*
 * Splash screen that decides where the app goes next. On start it binds views, attaches a
 * MainPresenter and records the system bar insets on the MyApp instance. It then schedules a
 * message that, after 1.5 seconds, opens LoginAliActivity or MainActivity2, depending on whether
 * MyApp holds a user, and finishes. Meanwhile it requests advertising and launch data and loads a
 * rounded logo. onDestroy drops the pending message, so a destroyed splash does not navigate.
 */
package com.torlemex.zt;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.AdBean;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.GlideRoundTransform;

public class SplashActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @BindView(R.id.ll)
    View ll;

    @BindView(R.id.logo_iv)
    ImageView logo_iv;

    @Override
    public void initView() {
        //启动过后不可再启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Returning before ButterKnife.bind also skips the presenter, the insets listener, the
            // delayed navigation and the network calls below.
            finish();
            return;
        }
        ButterKnife.bind(this);
        //新建并绑定mPresenter
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // 布局延伸到状态栏下
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        ll.setSystemUiVisibility(uiOptions);

        // Runs when insets are dispatched to ll. It stores the top and bottom system window insets
        // on the MyApp instance and returns the insets unchanged, so normal dispatch continues.
        ViewCompat.setOnApplyWindowInsetsListener(ll, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Get system bar insets.
                MyApp.getInstance().topMargin = insets.getSystemWindowInsetTop();
                MyApp.getInstance().bottomMagin = insets.getSystemWindowInsetBottom();

                return insets;
            }
        });


        splashHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // The choice is made when the message arrives, not when it was scheduled. A user
                // set on MyApp during the 1500 ms wait therefore leads to MainActivity2.
                if (MyApp.getInstance().user == null) {
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);
                } else {
                    UIHelper.startActivity(getThis(), MainActivity2.class);
                }
                finish();
                return false;
            }
        });
        // The callback never reads the message's what value; only the 1500 ms delay matters.
        splashHandler.sendEmptyMessageDelayed(0, 1500);

        mPresenter.advertising("1");

        //圆角logo
        RequestOptions options = new RequestOptions();
        // The options object carries the rounded transform built with 18, and it is applied to the
        // logo load before into().
        options.transform(new GlideRoundTransform(getThis(), 18));
        Glide.with(getThis()).load(R.mipmap.ic_launcher_f)
                .apply(options).into(logo_iv);

        mPresenter.app_launch();
    }

    AdBean adBean;

    private Handler splashHandler;


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String tag) {
        AdBean data = (AdBean) baseObjectBean.getData();
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void goLogin() {

    }

    @Override
    protected void onDestroy() {
        if (splashHandler != null) {
            // Passing null removes every pending message and callback, so the delayed navigation
            // and finish cannot run on a destroyed activity.
            splashHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
