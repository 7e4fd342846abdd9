// Stand-in for the AMap 3D map SDK (the real one needs a native map renderer and AMap's servers): a marker kept by its map.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {

    private final List<Object> overlays;
    final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(List<Object> overlays, MarkerOptions options) {
        this.overlays = overlays;
        this.options = options;
    }

    public void remove() {
        overlays.remove(this);
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }
}
