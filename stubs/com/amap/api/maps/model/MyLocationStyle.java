// Stand-in for the AMap 3D map SDK (the real one needs a native map renderer and AMap's servers): how the own position is drawn.
package com.amap.api.maps.model;

public final class MyLocationStyle {

    long interval;
    int myLocationType;
    boolean showMyLocation = true;
    int strokeColor;
    int radiusFillColor;
    float strokeWidth;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }
}
