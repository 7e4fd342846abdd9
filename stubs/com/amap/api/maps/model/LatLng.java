// Stand-in for the AMap 3D map SDK (the real one needs a native map renderer and AMap's servers): a WGS-84 point.
package com.amap.api.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
