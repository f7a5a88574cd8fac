/*
 * Runs the app's main screen as four tabs, each shown in its own container view, and opens the
 * video recorder from an add-video button. change(int) is the single switch point: it skips a
 * repeat of the current tab, greys all four labels, hides all containers, then highlights one
 * label, creates that tab's child fragment on first use and shows its container. onClick turns
 * clicks into change calls, sending the user tab and the recorder to the login screen when MyApp
 * has no user. The recorder, the venue tab and the realNameFlag reply in onSuccess all use the
 * same pattern: a tip dialog, an AndPermission request, and the app's system settings page on
 * denial.
 */
package com.torlemex.zt.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlemex.zt.IdCardActivity;
import com.torlemex.zt.LoginAliActivity;
import com.torlemex.zt.MainActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseMvpFragment;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.video.CreatVideoNewActivity;
import com.yanzhenjie.permission.AndPermission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View {
    @BindView(R.id.main_container)
    View main_container;
    @BindView(R.id.main_container2)
    View main_container2;
    @BindView(R.id.main_container3)
    View main_container3;
    @BindView(R.id.main_container4)
    View main_container4;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.saishi)
    TextView saishi;
    @BindView(R.id.changdi)
    TextView changdi;
    @BindView(R.id.user)
    TextView user;
    /**
     * Host screen given through setActivity; change calls setCanhua on it and the denial handlers
     * read its package name, so it must be set before the delayed change(0) runs 500 ms after
     * initView.
     */
    MainActivity activity;
    /**
     * Index of the tab now shown, 0 to 3; it starts at -1 so that the first change(0) passes the
     * equality guard in change instead of returning at once.
     */
    public int type = -1;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }
    /**
     * The four child fragments stay null until their tab is first chosen and are reused
     * afterwards, so each is placed into its container at most once for this MainFragment
     * instance.
     */
    HomeFragment homeFragment;
    SaishiFragment saishiFragment;
    ChangdiFragment changdiFragment;
    UserFragment userFragment;
    /**
     * Held in a field because the dialog's button listener is built before showTipDialog returns
     * and can only reach the dialog through this field to dismiss it.
     */
    Dialog tipsDialog;

    @Override
    protected void initView(View view) {
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    public void setActivity(MainActivity activity){
        this.activity = activity;
    }
    void init() {
        // show the home tab after a short delay
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                change(0);
                return false;
            }
        }).sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Example: with type 0, change(2) greys all labels, hides all four containers, tints changdi
     * 0xff4bffe8 (an opaque ARGB colour), shows main_container3 and posts videoPause. Calling
     * change(2) again then returns at the guard and does nothing, not even the events. A value
     * outside 0 to 3 still updates type and leaves every container hidden.
     */
    public void change(int i) {
        if (type == i) return;
        type = i;
        // Posted on every real tab switch, before the new tab's views change.
        EventBus.getDefault().post(new MessageEvent("redBao"));
        UIHelper.closeKeyWord(getActivity());
        home.setTextColor(0xffc1c1c1);
        saishi.setTextColor(0xffc1c1c1);
        changdi.setTextColor(0xffc1c1c1);
        user.setTextColor(0xffc1c1c1);

        // Hiding all four containers first means that, for 0 to 3, exactly one container is
        // visible when change returns.
        UIHelper.hideViews(main_container, main_container2, main_container3, main_container4);
        activity.setCanhua(false);
        switch (i) {
            case 0:
                home.setTextColor(0xff4bffe8);
                // The fragment is put into its own container with replace, so later switches
                // control it by hiding and showing that container view, not through fragment
                // transactions.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    getChildFragmentManager().beginTransaction().replace(R.id.main_container, homeFragment).commit();
                    getChildFragmentManager().beginTransaction().show(homeFragment);
                }
                // Home is the only tab that posts videoShow; each of the other three posts
                // videoPause once its container is shown.
                EventBus.getDefault().post(new MessageEvent("videoShow"));
                UIHelper.showViews(main_container);
                break;
            case 1:
                saishi.setTextColor(0xff4bffe8);
                if (saishiFragment == null) {
                    saishiFragment = new SaishiFragment();
                    getChildFragmentManager().beginTransaction().replace(R.id.main_container2, saishiFragment).commit();
                    getChildFragmentManager().beginTransaction().show(saishiFragment);
                }
                UIHelper.showViews(main_container2);
                EventBus.getDefault().post(new MessageEvent("videoPause"));
                break;
            case 2:
                //申请权限
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // The location check only adds a prompt; the code below switches to the venue
                    // tab whether the permission is granted, denied or still pending. The dialog's
                    // button requests ACCESS_FINE_LOCATION, does nothing on grant, and on denial
                    // opens the settings page.
                    tipsDialog =  UIHelper.showTipDialog(getActivity(), false,"场地需要您的定位，来测算您的附近的场地，请给予权限!"
                            , new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                        tipsDialog.dismiss();
                                        AndPermission.with(getActivity())
                                                .runtime()
                                                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                                .onGranted(permissions -> {

                                                })
                                                .onDenied(permissions -> {
                                                    // ACTION_APPLICATION_DETAILS_SETTINGS with a
                                                    // package:<name> URI built by Uri.fromParts opens
                                                    // this app's own settings page, where the user can
                                                    // grant the permission manually.
                                                    Intent intent = new Intent();
                                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    intent.setData(Uri.fromParts("package",
                                                            activity.getPackageName(), null));
                                                    startActivity(intent);
                                                }).start();
                                }
                            });
                }
                changdi.setTextColor(0xff4bffe8);
                if (changdiFragment == null) {
                    changdiFragment = new ChangdiFragment();
                    getChildFragmentManager().beginTransaction().replace(R.id.main_container3, changdiFragment).commit();
                    getChildFragmentManager().beginTransaction().show(changdiFragment);
                }
                UIHelper.showViews(main_container3);
                EventBus.getDefault().post(new MessageEvent("videoPause"));
                break;
            case 3:
                user.setTextColor(0xff4bffe8);
                if (userFragment == null) {
                    userFragment = new UserFragment();
                    getChildFragmentManager().beginTransaction().replace(R.id.main_container4, userFragment).commit();
                    getChildFragmentManager().beginTransaction().show(userFragment);
                }else{
                    // Only a reused user tab posts userRe; when the fragment is created in the
                    // branch above, no such event is sent.
                    EventBus.getDefault().post(new MessageEvent("userRe"));
                }
                UIHelper.showViews(main_container4);
                EventBus.getDefault().post(new MessageEvent("videoPause"));
                break;
        }
    }

    /**
     * When UIHelper.Single(500) returns true the click is dropped before any branch runs. The
     * three tab buttons call change directly; the user button and add_video_ll first check for a
     * logged-in user in MyApp.
     */
    @OnClick({R.id.add_video_ll, R.id.home, R.id.saishi, R.id.changdi, R.id.user})
    public void onClick(View view) {
        if (UIHelper.Single(500)) return;
        switch (view.getId()) {
            case R.id.add_video_ll://视频
                if (MyApp.getInstance().user == null) {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);
                } else {
                    // The recorder opens straight away only if all three permissions are granted;
                    // if any one is missing, the dialog requests all three together, opens
                    // CreatVideoNewActivity on grant and the settings page on denial.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        UIHelper.startActivity(getActivity(), CreatVideoNewActivity.class);
                    } else {
                        tipsDialog = UIHelper.showTipDialog(getActivity(), false, "录制视频，需要您的拍照，录音和存储权限方能使用，请给予权限!"
                                , new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        tipsDialog.dismiss();
                                        AndPermission.with(getActivity())
                                                .runtime()
                                                .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .onGranted(permissions -> {
                                                    UIHelper.startActivity(getActivity(), CreatVideoNewActivity.class);
                                                })
                                                .onDenied(permissions -> {
                                                    Intent intent = new Intent();
                                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    intent.setData(Uri.fromParts("package",
                                                            activity.getPackageName(), null));
                                                    startActivity(intent);
                                                }).start();
                                    }
                                });
                    }
                }
                break;
            case R.id.home:
                change(0);
                break;
            case R.id.saishi:
                change(1);
                break;
            case R.id.changdi:
                change(2);
                break;
            case R.id.user:
                // Without a logged-in user, change(3) is not called, so type and the visible tab
                // stay as they were while the login screen opens.
                if (MyApp.getInstance().user == null) {
                    UIHelper.startActivity(getActivity(), LoginAliActivity.class);

                } else {
                    change(3);
                }
                break;
        }
    }
    boolean isReal = false;
    @Override
    public void onFail(String values) {

    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String throwable) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {

    }

    /**
     * Only the realNameFlag reply is handled. Its data is cast to String, passed through
     * MyStringUtil.isEmptyToStr and tested with contains("true"), so any text holding that
     * substring counts as verified. A verified reply tagged fabuVideo runs the recorder permission
     * flow; verified replies with other tags do nothing more. An unverified reply opens
     * IdCardActivity.
     */
    @Override
    public void onSuccess(BaseObjectBean value, String method) {
        if ("realNameFlag".equals(method)) {
            String isNick = MyStringUtil.isEmptyToStr((String) value.getData());
            if (isNick.contains("true")) {
                if("fabuVideo".equals(value.getOtherStr())) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        UIHelper.startActivity(getActivity(), CreatVideoNewActivity.class);
                    } else {
                        tipsDialog = UIHelper.showTipDialog(getActivity(), false, "录制视频，需要您的拍照，录音和存储权限方能使用，请给予权限!"
                                , new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        tipsDialog.dismiss();
                                        AndPermission.with(getActivity())
                                                .runtime()
                                                .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .onGranted(permissions -> {
                                                    UIHelper.startActivity(getActivity(), CreatVideoNewActivity.class);
                                                })
                                                .onDenied(permissions -> {
                                                    Intent intent = new Intent();
                                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    intent.setData(Uri.fromParts("package",
                                                            activity.getPackageName(), null));
                                                    startActivity(intent);
                                                }).start();
                                    }
                                });
                    }
                }
                isReal = true;
            } else {
                UIHelper.startActivity(getActivity(), IdCardActivity.class);

            }
        }
    }

    /**
     * Passes the presenter's login request on to the inherited gogoLogin.
     */
    @Override
    public void goLogin() {
        gogoLogin();
    }
}
