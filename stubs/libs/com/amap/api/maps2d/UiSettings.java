// Stand-in for AMap 2D map SDK's UiSettings: the map's on-screen controls, kept as values.
package com.amap.api.maps2d;

public final class UiSettings {
    boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }
}
