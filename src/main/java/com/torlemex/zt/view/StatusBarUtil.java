/*
 * Makes the status bar transparent and switches its icons between dark and light. All other system
 * UI flags are kept.
 */
package com.torlemex.zt.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Status bar over the page, with dark or light icons and text.
 */
public class StatusBarUtil {
    public static void setStatusBarMode(Activity activity, boolean isTextDark) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The light-status-bar flag gives dark icons; clearing it gives light ones.
        flags = isTextDark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
