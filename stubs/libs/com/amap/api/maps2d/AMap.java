// Stand-in for AMap 2D map SDK's AMap: the map's camera and markers kept as values, my location from -Damap.location.
package com.amap.api.maps2d;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.Here;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera starts over this machine's place ({@link Here#now()}). Camera moves report to the camera listener at
 * once and as finished on the main looper; with my location enabled, the place is reported to the my-location
 * listener on the main looper.
 */
public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private OnCameraChangeListener cameraListener;
    private OnMapLoadedListener loadedListener;
    private OnMyLocationChangeListener myLocationListener;
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (myLocationEnabled && myLocationListener != null) myLocationListener.onMyLocationChange(new Fix(Here.now()));
        }
    };

    AMap(MapView view) {
        this.view = view;
        Here here = Here.now();
        camera = new CameraPosition(new LatLng(here.latitude, here.longitude), 10, 0, 0);
    }

    void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loadedListener != null) loadedListener.onMapLoaded();
            }
        });
    }

    void destroy() {
        myLocationEnabled = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        this.loadedListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.myLocationListener = listener;
    }

    /** Turning it on locates once (the place doesn't move). */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !myLocationEnabled) handler.post(locate);
        myLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public float getMaxZoomLevel() {
        return 19f;
    }

    /**
     * The stub jumps straight to the new camera and reports onCameraChange once, then
     * onCameraChangeFinish on a later main-looper turn. The AMap SDK animates the move over time
     * and calls onCameraChange repeatedly along the way.
     */
    public void animateCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        final CameraPosition moved = camera;
        if (cameraListener != null) cameraListener.onCameraChange(moved);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraListener != null) cameraListener.onCameraChangeFinish(moved);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        view.invalidate();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void invalidate() {
        view.invalidate();
    }

    /** The my-location fix; its text lists its fields as key=value parts joined by '#'. */
    private static final class Fix extends Location {
        private final Here here;

        Fix(Here here) {
            super("amap");
            this.here = here;
            setLatitude(here.latitude);
            setLongitude(here.longitude);
            setTime(System.currentTimeMillis());
        }

        @Override
        public String toString() {
            return "latitude=" + here.latitude + "#longitude=" + here.longitude + "#province=" + here.province
                    + "#city=" + here.city + "#district=" + here.district + "#cityCode=" + here.cityCode
                    + "#address=" + here.address;
        }
    }
}
