/*
 * Hosts the app's four bottom tabs in four stacked containers and shows one at a time. initView
 * binds the views, attaches the presenter, asks it for the version and schedules the first tab
 * pick through init. The presenter's answers come back in onSuccess, keyed by a string. change is
 * the one switch point: it keeps the current tab in type, creates each tab's fragment lazily,
 * recolors the labels and posts EventBus messages such as videoShow and videoPause for other
 * screens to react to. Flags on MyApp (isYoung, isYoungN, isYk, user) decide which tabs and
 * actions are open, with login or SettingActivity as the detour.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.tencent.rtmp.TXPlayerGlobalSetting;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BanbenBean;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.fragment.ChangdiFragment;
import com.torlemex.zt.fragment.HomeFragment;
import com.torlemex.zt.fragment.SaishiFragment;
import com.torlemex.zt.fragment.UserFragment;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.video.CreatVideoNewActivity;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class MainActivity2 extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.yk_tv)
    View yk_tv;
    @BindView(R.id.main_container)
    View main_container;
    @BindView(R.id.main_container2)
    View main_container2;
    @BindView(R.id.main_container3)
    View main_container3;
    @BindView(R.id.main_container4)
    View main_container4;

    /**
     * Index of the visible tab, 0 to 3. It starts at -1 so the first change call never matches it
     * and always builds a tab.
     */
    public int type = -1;

    /**
     * Set to true in onSuccess once a realNameFlag answer contains true.
     */
    boolean isReal = false;

    @Override
    public int getLayoutId() {
        // Clears the inherited isTextDark flag before the layout is used; change later sets it per
        // tab through setTextDark.
        isTextDark = false;
        return R.layout.activity_main2;
    }

    HomeFragment homeFragment;
    SaishiFragment saishiFragment;
    ChangdiFragment changdiFragment;
    UserFragment userFragment;
    Dialog dialog;
    Dialog tipsDialog;

    @Override
    public void initView() {

        // Binding must come first: yk_tv and the tab labels stay null until then, and the listener
        // below uses yk_tv.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        // The presenter is attached before getVersion below, so its reply can reach onSuccess.
        mPresenter.attachView(this);

        // getExternalFilesDir can return null when shared storage is unavailable. The player cache
        // is then left unset instead of failing.
        File appCacheDir = getApplicationContext().getExternalFilesDir(null);
        if (appCacheDir != null) {
            String cacheTxPath = appCacheDir.getPath() + "/txcache";
            TXPlayerGlobalSetting.setCacheFolderPath(cacheTxPath);
            TXPlayerGlobalSetting.setMaxCacheSize(50);
        }

        AMapLocationClient.updatePrivacyShow(getThis(), true, true);//隐私权相关协议更新

        AMapLocationClient.updatePrivacyAgree(getThis(), true);//隐私权相关协议更新


        yk_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.startActivity(getThis(), LoginAliActivity.class);
                // Finishing here means Back from the login screen does not return to this screen.
                finish();
            }
        });

        // The answer arrives in onSuccess with otherStr getVersion.
        mPresenter.getVersion();

        init();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void onFail(String errorMsg) {

    }

    @Override
    public void goLogin() {
        // Any login demand from the presenter is handed to the inherited gogoLogin.
        gogoLogin();
    }

    /**
     * ThreadMode.MAIN makes this run on the main thread, so it can touch views. A Young message
     * moves the user from tab 0 to tab 1; on any other tab it does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        if ("Young".equals(messageEvent.getMessage())) {
            if (type == 0) {
                change(1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null token clears every pending message and callback on this Handler.
        initHandler.removeCallbacksAndMessages(null);
    }

    Handler initHandler;

    /**
     * Picks the first tab 500 ms after start-up. The Handler is created in initView on the UI
     * thread, so the callback runs there too. onDestroy drops it if the screen goes first.
     */
    void init() {
        initHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message message) {

                // isYoung wins: tab 1 is picked and no prompt is shown. Otherwise tab 0 is picked,
                // with the isYoungN prompt first when that flag is set.
                if (MyApp.getInstance().isYoung) {
                    change(1);
                } else {
                    if (MyApp.getInstance().isYoungN) {
                        dialog = UIHelper.showTipDialog(getThis(), false, "是否开启青少年模式？", "关闭", "开启", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                MyApp.getInstance().isYoungN = false;
                                // The choice is stored under the key isYoungN with commit, which
                                // writes synchronously before the click returns.
                                SharedPreferences.Editor edit = MyApp.getInstance().preferences.edit();
                                edit.putBoolean("isYoungN", MyApp.getInstance().isYoungN);
                                edit.commit();
                            }
                        }, new View.OnClickListener() {    // 开启
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Opens settings without changing isYoungN, so the prompt
                                // condition stays as it was.
                                UIHelper.startActivity(getThis(), SettingActivity.class);
                            }
                        });
                    }
                    // This runs right after the dialog is shown, not after a choice, so tab 0 is
                    // built behind the prompt.
                    change(0);
                }

                // Returning false lets the Handler's own handleMessage run as well, which does
                // nothing on a plain Handler.
                return false;
            }
        });
        // The what value 0 is not read by the callback; only the 500 ms delay matters.
        initHandler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // yk_tv shows only when isYk is set and no user is logged in. The check runs on every
        // resume, so the view hides once a login has finished.
        if (MyApp.getInstance().isYk && MyApp.getInstance().user == null) {
            UIHelper.showViews(yk_tv);
        } else {
            UIHelper.hideViews(yk_tv);
        }
    }

    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.saishi)
    TextView saishi;
    @BindView(R.id.changdi)
    TextView changdi;
    @BindView(R.id.user)
    TextView user;

    @OnClick({R.id.add_video_ll, R.id.home, R.id.saishi, R.id.changdi, R.id.user})
    public void onClick(View view) {
        // When UIHelper.Single(500) returns true, the click is dropped before any branch runs.
        if (UIHelper.Single(500)) {
            return;
        }
        switch (view.getId()) {

            case R.id.add_video_ll:
                // Recording needs a user, then normal mode, then three permissions. Example:
                // logged in, isYoung false, camera not granted: the explain dialog shows, and the
                // recorder opens only after the runtime request grants all three.
                if (MyApp.getInstance().user != null) {
                    if (MyApp.getInstance().isYoung) {      // 青少年模式
                        dialog = UIHelper.showTipDialog(getThis(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                UIHelper.startActivity(getThis(), SettingActivity.class);
                            }
                        });
                    } else {  // 正常模式

                        // 权限判定
                        if (ContextCompat.checkSelfPermission(getThis(), RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(getThis(), CAMERA) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(getThis(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            tipsDialog = UIHelper.showTipDialog(getThis(), false, "录制视频，需要您的拍照，录音和存储权限方能使用，请给予权限!", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tipsDialog.dismiss();
                                    AndPermission.with(getThis())
                                            .runtime()
                                            .permission(RECORD_AUDIO, CAMERA, WRITE_EXTERNAL_STORAGE)
                                            .onGranted(permissions -> {        //同意
                                                UIHelper.startActivity(getThis(), CreatVideoNewActivity.class);
                                            })
                                            .onDenied(permissions -> {            //拒绝
                                                // On denial, the app's own details page in system
                                                // settings opens; the package URI built from
                                                // getPackageName selects this app.
                                                Intent intent = new Intent();
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                                intent.setData(uri);
                                                startActivity(intent);
                                            })
                                            .start();

                                }
                            });
                        } else {
                            UIHelper.startActivity(getThis(), CreatVideoNewActivity.class);
                        }

                    }
                } else {
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);
                }
                break;

            case R.id.home:
                // In isYoung mode tab 0 is closed. The dialog only offers SettingActivity, and the
                // current tab stays as it is.
                if (MyApp.getInstance().isYoung) {
                    dialog = UIHelper.showTipDialog(getThis(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            UIHelper.startActivity(getThis(), SettingActivity.class);
                        }
                    });
                } else {
                    change(0);
                }

                break;

            case R.id.saishi:
                change(1);
                break;

            case R.id.changdi:
                change(2);
                break;

            case R.id.user:
                // Tab 3 needs a logged-in user; otherwise login opens and type stays unchanged.
                if (MyApp.getInstance().user != null) {
                    change(3);
                } else {
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);
                }
                break;

        }
    }

    public void change(int type) {       // 底部栏切换
        // Repeat picks of the visible tab return here, so no events are posted and no fragments
        // are touched.
        if (this.type == type) {
            return;
        }
        // type is set before any branch, so a value outside 0 to 3 leaves every container hidden
        // and all labels in the reset color.
        this.type = type;
        // redBao is posted on every real switch, before the new tab's own events.
        EventBus.getDefault().post(new MessageEvent("redBao"));
        UIHelper.closeKeyWord(getThis());
        // All four labels are reset to 0xffc1c1c1 and all containers are hidden. The chosen branch
        // then recolors one label with 0xff4bffe8 and shows its container.
        home.setTextColor(0xffc1c1c1);
        saishi.setTextColor(0xffc1c1c1);
        changdi.setTextColor(0xffc1c1c1);
        user.setTextColor(0xffc1c1c1);

        UIHelper.hideViews(main_container, main_container2, main_container3, main_container4);
        // Only tab 2 turns this back on.
        setTextDark(false);
        switch (type) {
            case 0:
                home.setTextColor(0xff4bffe8);
                // Each fragment is created once and kept. Later switches only toggle container
                // visibility. Tabs 0 and 1 can be picked while the screen is stopped (the
                // start-up pick, the "Young" event), so their first commit allows state loss.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    homeFragment.setActivity(this);
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container, homeFragment).commitAllowingStateLoss();
                    getSupportFragmentManager().beginTransaction().show(homeFragment);
                }
                // Tab 0 is the only tab that posts videoShow; tabs 1 to 3 post videoPause.
                EventBus.getDefault().post(new MessageEvent("videoShow"));
                UIHelper.showViews(main_container);

                break;
            case 1:
                saishi.setTextColor(0xff4bffe8);
                if (saishiFragment == null) {
                    saishiFragment = new SaishiFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container2, saishiFragment).commitAllowingStateLoss();
                    getSupportFragmentManager().beginTransaction().show(saishiFragment);
                }
                UIHelper.showViews(main_container2);
                // 通知停止所有视频播放
                EventBus.getDefault().post(new MessageEvent("videoPause"));
                break;
            case 2:
                // The location prompt does not block the switch. Tab 2 is built and shown whether
                // or not permission is held, and the dialog sits on top.
                if (ContextCompat.checkSelfPermission(getThis(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    tipsDialog = UIHelper.showTipDialog(getThis(), false, "场地需要您的定位，来测算您的附近的场地，请给予权限!", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            AndPermission.with(getThis())
                                    .runtime()
                                    .permission(ACCESS_FINE_LOCATION)
                                    .onGranted(permissions -> {        //同意

                                    })
                                    .onDenied(permissions -> {            //拒绝
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    })
                                    .start();
                        }
                    });
                }
                setTextDark(true);
                changdi.setTextColor(0xff4bffe8);
                if (changdiFragment == null) {
                    changdiFragment = new ChangdiFragment();
                    // commit throws IllegalStateException once state is saved. In this file tabs 2
                    // and 3 are reached only from clicks.
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container3, changdiFragment).commit();
                    getSupportFragmentManager().beginTransaction().show(changdiFragment);
                }
                UIHelper.showViews(main_container3);
                // 通知停止所有视频播放
                EventBus.getDefault().post(new MessageEvent("videoPause"));
                break;
            case 3:
                user.setTextColor(0xff4bffe8);
                if (userFragment == null) {
                    userFragment = new UserFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_container4, userFragment).commit();
                    getSupportFragmentManager().beginTransaction().show(userFragment);
                } else {
                    // userRe is posted only when the fragment already exists, that is on the
                    // second and later visits to tab 3.
                    EventBus.getDefault().post(new MessageEvent("userRe"));
                }
                UIHelper.showViews(main_container4);
                // 通知停止所有视频播放
                EventBus.getDefault().post(new MessageEvent("videoPause"));
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String otherStr) {
        // onSuccess is shared by all presenter calls; otherStr says which one answered.
        if ("getVersion".equals(otherStr)) {
            BanbenBean appInfo = (BanbenBean) baseObjectBean.getData();
            if (appInfo != null) {
                // Example: server version 12 against installed versionCode 11 calls
                // UIHelper.update. A server version of 11 or lower does nothing.
                if (appInfo.version > MyApp.getInstance().getPackageInfo(this).versionCode) {
                    UIHelper.update(appInfo);
                }
            }
        }

        if ("realNameFlag".equals(otherStr)) {
            // The data is cast to String and tested with contains, so any text holding true counts
            // as verified. Otherwise IdCardActivity opens.
            if (MyStringUtil.isEmptyToStr((String) baseObjectBean.getData()).contains("true")) {        // 已认证
                // The camera path runs only when the request was tagged fabuVideo; other tags only
                // set isReal.
                if ("fabuVideo".equals(baseObjectBean.getOtherStr())) {     // 调用摄像头
                    // 权限判定
                    if (ContextCompat.checkSelfPermission(getThis(), RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(getThis(), CAMERA) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(getThis(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        tipsDialog = UIHelper.showTipDialog(getThis(), false, "录制视频，需要您的拍照，录音和存储权限方能使用，请给予权限!", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipsDialog.dismiss();
                                AndPermission.with(getThis())
                                        .runtime()
                                        .permission(RECORD_AUDIO, CAMERA, WRITE_EXTERNAL_STORAGE)
                                        .onGranted(permissions -> {        //同意

                                            UIHelper.startActivity(getThis(), CreatVideoNewActivity.class);

                                        })
                                        .onDenied(permissions -> {            //拒绝
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                        })
                                        .start();

                            }
                        });
                    } else {
                        UIHelper.startActivity(getThis(), CreatVideoNewActivity.class);
                    }
                }
                isReal = true;
            } else {     // 去认证
                UIHelper.startActivity(getThis(), IdCardActivity.class);
            }
        }
    }

    long exitTime = 0;     // 退出

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            // Example: exitTime 0, press at 10000 ms: the gap is over 2000, so the toast shows and
            // exitTime becomes 10000. Press at 11500: the gap is 1500, so exit_app is posted and
            // the process ends.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                UIHelper.toastMessage(this, "再点击一次返回退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                EventBus.getDefault().post(new MessageEvent("exit_app"));
                System.exit(0);
                finish();
            }

            // Back returns false on both presses, so the default Back handling never runs for it.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
