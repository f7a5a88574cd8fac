// Stand-in for AMap 2D map SDK's CameraUpdate: a change of the camera (new zoom or new position).
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;

public final class CameraUpdate {
    final Float zoom;
    final CameraPosition position;

    CameraUpdate(Float zoom, CameraPosition position) {
        this.zoom = zoom;
        this.position = position;
    }

    /** The camera after this change is applied to the given one. */
    CameraPosition applyTo(CameraPosition from) {
        if (position != null) return position;
        return new CameraPosition(from.target, zoom, from.tilt, from.bearing);
    }
}
