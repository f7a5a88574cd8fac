// Stand-in for AMap 2D map SDK's MyLocationStyle: how the my-location dot is drawn, kept as values.
package com.amap.api.maps2d.model;

public final class MyLocationStyle {
    int type;
    long interval = 1000;
    int radiusFillColor;
    int strokeColor;
    boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }
}
