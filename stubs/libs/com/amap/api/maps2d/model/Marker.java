// Stand-in for AMap 2D map SDK's Marker: a marker on a map, removable.
package com.amap.api.maps2d.model;

import java.util.List;

public final class Marker {
    private final List<Marker> onMap;
    final MarkerOptions options;

    /** A marker placed in the given list of a map's markers. */
    public Marker(List<Marker> onMap, MarkerOptions options) {
        this.onMap = onMap;
        this.options = options;
        onMap.add(this);
    }

    public void remove() {
        onMap.remove(this);
    }
}
