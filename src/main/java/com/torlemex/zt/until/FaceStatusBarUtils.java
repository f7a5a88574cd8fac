package com.torlemex.zt.until;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Status bar colour (from a colour resource) and light/dark icons for the face screens.
 */
public class FaceStatusBarUtils {

    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }

    /**
     * @param dark true gives dark icons and text, for a light bar colour
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
