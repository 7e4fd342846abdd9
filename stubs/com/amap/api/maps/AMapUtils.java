// Stand-in for the AMap 3D map SDK (the real one needs a native map renderer and AMap's servers): geometry helpers.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {

    /** Distance in metres between two points on the WGS-84 ellipsoid. */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }
}
