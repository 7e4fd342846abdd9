// Stand-in for the AMap search SDK (the real one needs AMap's servers and an API key): places around a point, looked up with android.location.Geocoder.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An empty keyword lists the addresses the geocoder knows at the bound's centre; a keyword is
 * looked up by name inside the bound's square. The platform geocoder has no categories, so the
 * query's category and city do not narrow the result. The lookup runs on a worker thread and
 * the listener is called on the main thread with code 1000, and with an empty result when the
 * geocoder is missing or fails.
 */
public class PoiSearch {

    private static final int SUCCESS = 1000;

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<PoiItem> pois = search();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPoiSearched(new PoiResult(pois), SUCCESS);
                    }
                });
            }
        }).start();
    }

    private ArrayList<PoiItem> search() {
        ArrayList<PoiItem> pois = new ArrayList<PoiItem>();
        if (!Geocoder.isPresent()) {
            return pois;
        }
        int wanted = (query.pageNum + 1) * query.pageSize;
        double lat = bound.center.getLatitude();
        double lon = bound.center.getLongitude();
        List<Address> found;
        try {
            Geocoder geocoder = new Geocoder(context);
            if (query.keyword.isEmpty()) {
                found = geocoder.getFromLocation(lat, lon, wanted);
            } else {
                double dLat = bound.radius / 111320.0;
                double dLon = dLat / Math.cos(Math.toRadians(lat));
                found = geocoder.getFromLocationName(query.keyword, wanted, lat - dLat, lon - dLon, lat + dLat, lon + dLon);
            }
        } catch (IOException e) {
            return pois;
        }
        if (found == null) {
            return pois;
        }
        for (int i = query.pageNum * query.pageSize; i < found.size(); i++) {
            Address a = found.get(i);
            String line = a.getAddressLine(0) != null ? a.getAddressLine(0) : "";
            pois.add(new PoiItem(a.getFeatureName() != null ? a.getFeatureName() : line, line));
        }
        return pois;
    }

    public static class Query {

        private final String keyword;
        private int pageSize = 20;
        private int pageNum;

        /** keyword: place name ("" for any); ctgr: categories split by "|"; city: "" for anywhere. */
        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radius;

        /** A square around center reaching radius metres in each direction. */
        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
