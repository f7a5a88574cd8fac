package com.torlemex.zt.net;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.LoginBean;
import com.torlemex.zt.bean.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: the logged-in user (kept in SharedPreferences across starts), the youth-mode
 * flags, the device facts sent to web pages, and the shared Glide options.
 */
public class MyApp extends Application {
    private static MyApp instance;

    /** null while nobody is logged in. */
    public LoginBean user;
    public UserInfo userInfo;
    public RequestOptions options;
    public SharedPreferences preferences;
    public Map<String, String> deviceMap = new HashMap<>();
    public boolean isYoung;
    /** Whether the youth-mode prompt is still shown at start. */
    public boolean isYoungN;
    /** Browsing as a guest, without logging in. */
    public boolean isYk;
    public int source;
    public long codeLoginTime;
    public int topMargin;
    public int bottomMagin;
    public AMapLocation location;
    /** The activity in front, for prompts that come without one (UIHelper.update). */
    public Activity currentActivity;
    private IWXAPI api;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences("zt", Context.MODE_PRIVATE);
        user = new Gson().fromJson(preferences.getString("user", ""), LoginBean.class);
        isYoung = preferences.getBoolean("isYoung", false);
        isYoungN = preferences.getBoolean("isYoungN", true);
        options = new RequestOptions().placeholder(R.mipmap.icon_head).error(R.mipmap.icon_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        PackageInfo info = getPackageInfo(this);
        deviceMap.put("version", info == null ? "" : info.versionName);
        deviceMap.put("platform", "android");
        deviceMap.put("model", Build.MODEL);
        deviceMap.put("osVersion", Build.VERSION.RELEASE);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) { currentActivity = a; }
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) { if (currentActivity == a) currentActivity = null; }
        });
    }

    /**
     * Stores the user who just logged in or bound an account, for this and later starts.
     */
    public void updateUser(LoginBean user) {
        this.user = user;
        preferences.edit().putString("user", new Gson().toJson(user)).commit();
    }

    /**
     * Forgets the user: the next start opens the login screen.
     */
    public void exitUser() {
        user = null;
        userInfo = null;
        preferences.edit().remove("user").commit();
    }

    public PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The WeChat API, registered with the app's id on first use.
     */
    public IWXAPI getApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        return api;
    }
}
