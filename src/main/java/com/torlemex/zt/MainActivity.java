/*
 * Hosts the app's two-page home: a ViewPager2 showing MainFragment and PeopleFragment, with
 * swiping turned off, so that in this code pages change through event-bus messages or the back
 * key. initView sets the video player's cache folder and the location SDK's privacy flags, builds
 * the pager, wires yk_tv to the login screen and asks the presenter for the latest version, whose
 * reply arrives in onSuccess. onResume shows yk_tv only when MyApp's isYk flag is set and no user
 * is stored. Back on the second page returns to the first; on the first page, two presses within
 * two seconds close the screen.
 */
package com.torlemex.zt;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocationClient;
import com.tencent.rtmp.TXPlayerGlobalSetting;
import com.torlemex.zt.adapter.HomeVideoAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BanbenBean;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.fragment.MainFragment;
import com.torlemex.zt.fragment.PeopleFragment;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.vp1)
    ViewPager2 vp1;
    @BindView(R.id.yk_tv)
    View yk_tv;


    @Override
    public int getLayoutId() {
        isTextDark = false;
        return R.layout.activity_main;

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // getExternalFilesDir can return null, and in that case the cache folder and size settings
        // are skipped.
        File externalFilesDir = this.getApplicationContext().getExternalFilesDir(null);
        if (externalFilesDir != null) {
            TXPlayerGlobalSetting.setCacheFolderPath(externalFilesDir.getPath() + "/txcache");
            TXPlayerGlobalSetting.setMaxCacheSize(50);
        }


        // Both calls pass true, recording the AMap location SDK's privacy notice as shown and
        // agreed.
        AMapLocationClient.updatePrivacyShow(getThis(), true, true);
        AMapLocationClient.updatePrivacyAgree(getThis(), true);

        init();
        yk_tv.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public void onClick(View view) {
                // Opens the login screen and finishes this one, so the home screen is not left
                // behind it.
                UIHelper.startActivity(getThis(), LoginAliActivity.class);
                finish();
            }
        });
        mPresenter.getVersion();
    }

    MainFragment mainFragment;
    PeopleFragment peopleFragment;
    /**
     * peopleFragment is kept in a field so event messages can pass it an id later. The pager
     * starts with user swiping disabled, and the public setCanhua changes that flag.
     */
    void init() {

        mainFragment = new MainFragment();
        mainFragment.setActivity(this);
        peopleFragment = new PeopleFragment();

        fragments = new ArrayList<>();
        fragments.add(mainFragment);
        fragments.add(peopleFragment);
        mPagerAdapter = new HomeVideoAdapter(getSupportFragmentManager(),
                getLifecycle(), fragments);
        vp1.setAdapter(mPagerAdapter);
        setCanhua(false);
    }
    HomeVideoAdapter mPagerAdapter;
    List<Fragment> fragments;
    public void setCanhua(boolean canhua) {
        vp1.setUserInputEnabled(canhua);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MyApp.getInstance().isYk && MyApp.getInstance().user == null) {
            UIHelper.showViews(yk_tv);
        } else {
            UIHelper.hideViews(yk_tv);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String str) {
    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String str) {
        // Offers an update only when the server's version number is greater than the installed
        // versionCode. For example, a server value of 12 against installed 11 calls
        // UIHelper.update, while 11 against 11 does nothing.
        if ("getVersion".equals(str)) {

            BanbenBean banbenBean = (BanbenBean) baseObjectBean.getData();
            if (banbenBean != null) {
                if (banbenBean.version > MyApp.getInstance().getPackageInfo(this).versionCode) {
                    UIHelper.update(banbenBean);
                }
            }


        }

    }

    @Override
    public void onFail(String str) {


    }

    @Override
    public void goLogin() {
        gogoLogin();
    }










    /**
     * Runs on the main thread because it changes the pager. "rightF" sets the people page's id and
     * switches to it, "rightFset" only sets the id, and "leftF" returns to page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        if ("rightF".equals(messageEvent.getMessage())) {
            peopleFragment.setId(messageEvent.getData());
            vp1.setCurrentItem(1);
        }
        if ("rightFset".equals(messageEvent.getMessage())) {
            peopleFragment.setId(messageEvent.getData());

        }

        if ("leftF".equals(messageEvent.getMessage())) {
            vp1.setCurrentItem(0);
        }




    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it.
     */
    long exitTime;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On page 1, a back press moves to page 0 without setting exitTime. On page 0, the first
        // press shows a message and records the time, and a second press within 2000 ms finishes
        // the activity. For example, presses at t and t+1500 exit, but t and t+2500 only show the
        // message again. The back key never reaches super.onKeyDown.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if((System.currentTimeMillis()-exitTime)>2000L){



                if (vp1.getCurrentItem() == 0) {
                    UIHelper.toastMessage(this,"再点击一次返回退出程序");
                    exitTime = System.currentTimeMillis();
                } else {
                    vp1.setCurrentItem(0);
                }
            }else {
                finish();
            }
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
