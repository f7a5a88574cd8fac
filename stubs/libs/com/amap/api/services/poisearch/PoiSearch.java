// Stand-in for AMap search SDK's PoiSearch (AMap's servers can't be reached): finds places from -Damap.location.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.Here;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The one place known here is this machine's ({@link Here#now()}), named by its address.
 * A search finds it when its name or district holds the keyword and it lies within a circle bound, and pages that;
 * the page goes to the listener on the main looper. A polygon bound is not checked.
 */
public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String type;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1; 0 is taken as the first page. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final List<LatLonPoint> polygon;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
            this.polygon = null;
        }

        public SearchBound(List<LatLonPoint> polygon) {
            this.center = null;
            this.radius = 0;
            this.polygon = polygon;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (query == null) throw new AMapException("query is null");
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(search());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        Here here = Here.now();
        LatLonPoint at = new LatLonPoint(here.latitude, here.longitude);
        List<PoiItem> known = new ArrayList<>();
        known.add(new PoiItem(here.address, here.district, at, here.province, here.city, here.district));
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem p : known) {
            if (!p.getTitle().contains(query.keyword) && !p.getSnippet().contains(query.keyword)) continue;
            if (bound != null && bound.center != null && Here.metres(bound.center.getLatitude(), bound.center.getLongitude(),
                    p.getLatLonPoint().getLatitude(), p.getLatLonPoint().getLongitude()) > bound.radius) continue;
            found.add(p);
        }
        int size = Math.max(1, query.pageSize), from = (Math.max(1, query.pageNum) - 1) * size;
        return new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
    }
}
