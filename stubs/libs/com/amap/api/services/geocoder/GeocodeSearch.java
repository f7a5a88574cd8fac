// Stand-in for AMap search SDK's GeocodeSearch (AMap's servers can't be reached): addresses from -Damap.location.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.Here;
import com.amap.api.services.core.AMapException;

/**
 * Knows one address, this machine's place ({@link Here#now()}): a point within the query's radius of it gets that
 * address, any other point an empty one. The answer goes to the listener on the main looper.
 */
public class GeocodeSearch {
    /** Coordinates in AMap's own system. */
    public static final String AMAP = "amap";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) throw new AMapException("context is null");
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        Here here = Here.now();
        boolean near = Here.metres(here.latitude, here.longitude, query.point.getLatitude(), query.point.getLongitude()) <= query.radius;
        final RegeocodeResult result = near
                ? new RegeocodeResult(query, here.province, here.city, here.district, here.province + here.city + here.district + here.address)
                : new RegeocodeResult(query, "", "", "", "");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRegeocodeSearched(result, 1000);
            }
        });
    }
}
