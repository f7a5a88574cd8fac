// Stand-in for AMap 2D map SDK's BitmapDescriptor: names a marker's icon.
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {
    final String name;

    BitmapDescriptor(String name) {
        this.name = name;
    }
}
