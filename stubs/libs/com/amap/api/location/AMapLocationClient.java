// Stand-in for AMap location SDK's AMapLocationClient (the location is a device): fixes come from -Damap.location.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.Here;

/**
 * Delivers fixes of {@link Here#now()} to the listener on the main looper: one after startLocation, then one per
 * interval until stopLocation, unless the option asks for a single fix.
 */
public class AMapLocationClient {
    private static boolean privacyShown, privacyContained, privacyAgreed;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            Here here = Here.now();
            boolean a = option.needAddress;
            AMapLocation location = new AMapLocation(here.latitude, here.longitude, a ? here.province : "",
                    a ? here.city : "", a ? here.district : "", a ? here.address : "");
            if (option.onceLocation) started = false;
            else handler.postDelayed(this, Math.max(1000, option.interval));
            if (listener != null) listener.onLocationChanged(location);
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) throw new Exception("context is null");
    }

    /** Records that the privacy notice was shown to the user (and whether it covers locating). */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    /** Records the user's agreement to the privacy notice. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(fix);
        started = true;
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
