/*
 * Base activity for the face screens. onCreate colors the status bar and registers with EventBus,
 * and onDestroy drops all sticky events and unregisters. An "exit_face" MessageEvent finishes any
 * live instance. Subclasses call requestPermissions(int) to ask for the camera and
 * updateStatusBarColor to recolor the bar.
 */
package com.torlemex.zt.face;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.torlemex.zt.R;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.until.FaceStatusBarUtil;
import com.torlemex.zt.until.FaceStatusBarUtils;
import com.torlemex.zt.until.FaceSystemUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类, 包含页面视图状态栏设置及相关权限获取或弹出
 */
public class FaceBaseActivity extends Activity {
    public static final String SHOW_NET_ERROR = "show_net_error";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaceStatusBarUtils.setWindowStatusBarColor(this, R.color.background);
        FaceStatusBarUtils.setAndroidNativeLightStatusBar(this, true);

        // The isRegistered check keeps a second register from throwing, since EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeAllStickyEvents clears sticky events on the default bus for every subscriber, not
        // only the ones this activity received.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void simpleEventBus(MessageEvent messageEvent) {
        if ("exit_face".equals(messageEvent.getMessage())) {
            // Instances that are already finishing are skipped, so finish is not called again.
            if (!isFinishing()) {
                finish();
            }
        }
    }

    /**
     * 请求相关权限
     */
    public void requestPermissions(int code) {
        try {
            // Below API 23, permissions are granted at install time, so nothing is requested
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ArrayList<String> permissionList = new ArrayList<>();
                if (checkSelfPermission(Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(Manifest.permission.CAMERA);
                }
                // Only missing permissions are requested; if the camera is already granted, no
                // request is made and no result callback follows.
                if (permissionList.size() >= 1) {
                    String[] permissions = new String[permissionList.size()];
                    for (int i = 0; i < permissionList.size(); i++) {
                        permissions[i] = permissionList.get(i);
                    }
                    // This calls the platform's requestPermissions(String[], int), not this
                    // one-argument overload, and passes code through as the request code.
                    requestPermissions(permissions, code);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更改状态栏颜色
     *
     * @param color     颜色
     * @param isNeedDay 未使用
     */
    protected void updateStatusBarColor(int color, boolean isNeedDay) {
        //设置状态栏颜色
        if (FaceSystemUtil.isDismissVersion()) {
            // Returning here leaves the status bar untouched whenever
            // FaceSystemUtil.isDismissVersion() is true.
            return;
        }
        FaceStatusBarUtil.setTranslucentStatus(this);
        FaceStatusBarUtil.setStatusBarColor(this, color);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            int grantResult = grantResults[i];
        }
    }
}
