// Stand-in for AMap 2D map SDK's BitmapDescriptorFactory: the default marker icon.
package com.amap.api.maps2d.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor("default");
    }

    private BitmapDescriptorFactory() {
    }
}
