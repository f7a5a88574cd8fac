/*
 * Reports whether the device is samsung at or below Android 5.0 (API 21), or xiaomi at or below
 * Android 4.4 (API 19). The manufacturer is null-checked and lower-cased before comparison, so
 * letter case does not matter.
 */
package com.torlemex.zt.until;

import android.os.Build;

public class FaceSystemUtil {

    public static boolean isDismissVersion() {
        return isSamsungBelowAndroid5() || isMUIBelowSDK19();
    }

    private static boolean isSamsungBelowAndroid5() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP && null != Build.MANUFACTURER && "samsung".equals(Build.MANUFACTURER.toLowerCase());
    }

    private static boolean isMUIBelowSDK19() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT && null != Build.MANUFACTURER && "xiaomi".equals(Build.MANUFACTURER.toLowerCase());
    }

}
