// Stand-in for AMap location SDK's AMapLocationClientOption: the locating options, kept as values.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    long interval = 2000;
    boolean needAddress = true;
    boolean cacheEnable = true;
    boolean onceLocation;

    public void setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
    }

    /** Milliseconds between fixes when locating continuously. */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** Whether fixes carry the province, city, district and address. */
    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setLocationCacheEnable(boolean cacheEnable) {
        this.cacheEnable = cacheEnable;
    }

    /** One fix, then the client stops. */
    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }
}
