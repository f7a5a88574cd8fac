// Stand-in for Baidu face SDK's StatusBarUtils: status bar colour and light/dark icons.
package com.baidu.idl.face.api.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtils {
    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorResId, activity.getTheme()));
    }

    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
