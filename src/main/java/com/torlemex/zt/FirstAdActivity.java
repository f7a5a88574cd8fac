/*
 * Shows a splash ad image loaded from the "adUrl" extra and counts down three seconds on the skip
 * label. It then opens the login screen or the main screen, depending on whether MyApp holds a
 * user. The countdown lives in mCountDownTimerUtils: onResume restarts it, and onPause and
 * onDestroy cancel it. Both the end of the timer and a tap on the skip label lead to the same
 * navigation and then finish the activity.
 */
package com.torlemex.zt;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torlemex.zt.base.BaseActivity;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

public class FirstAdActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_first_ad;
    }

    @BindView(R.id.ad_iv)
    ImageView ad_iv;
    @BindView(R.id.tiaoguo_tv)
    TextView tiaoguo_tv;

    String adUrl;

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // With a null or empty URL nothing is loaded, and the image view keeps whatever the layout
        // gives it.
        adUrl=getIntent().getStringExtra("adUrl");

        tiaoguo_tv.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (MyStringUtil.isNotEmpty(adUrl)){
            RequestOptions options = new RequestOptions();
            // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk, so a
            // later launch with the same URL can show it without downloading again.
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getThis()).load(adUrl).apply(options).into(ad_iv);
        }
    }
    CountDownTimer mCountDownTimerUtils;
    @Override
    protected void onResume() {
        super.onResume();

        // a timer left over from an earlier resume would otherwise fire as well
        if (mCountDownTimerUtils!=null){
            mCountDownTimerUtils.cancel();
        }
        // 3000 ms with a 1000 ms tick; each resume starts the full three seconds over again.
        mCountDownTimerUtils =new CountDownTimer(1000*3,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Integer division plus one rounds the remaining time up: 2999 ms shows 3 and
                    // 1998 ms shows 2. Any exception from setting the text is swallowed.
                    tiaoguo_tv.setText("跳过 "+(millisUntilFinished/1000+1));
                } catch (Exception e) {
                }
            }

            @Override
            public void onFinish() {
                // A null user goes to LoginAliActivity and any other user to MainActivity2; the
                // tap handler below repeats the same choice.
                if (MyApp.getInstance().user == null) {
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);
                }else {
                    UIHelper.startActivity(getThis(), MainActivity2.class);
                }
                FirstAdActivity.this.finish();
                mCountDownTimerUtils.cancel();
            }
        }.start();
    }

    @Override
    protected void onPause() {
        // onResume starts a new countdown, so it is stopped while in the background
        if (mCountDownTimerUtils!=null){
            mCountDownTimerUtils.cancel();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimerUtils!=null){
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils=null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.tiaoguo_tv)
    public void onClick(View view) {
        // A tap is ignored when UIHelper.isSingle(500) reports true.
        if (UIHelper.isSingle(500)) {
            return;
        }
        int id = view.getId();
        if (id==R.id.tiaoguo_tv) {
            if (MyApp.getInstance().user == null) {
                UIHelper.startActivity(getThis(), LoginAliActivity.class);
            }else {
                UIHelper.startActivity(getThis(), MainActivity2.class);
            }
            finish();
            mCountDownTimerUtils.cancel();
        }
    }
}
