// Stand-in for the AMap 3D map SDK (the real one needs a native map renderer and AMap's servers): a circle kept by its map.
package com.amap.api.maps.model;

import java.util.List;

public final class Circle {

    private final List<Object> overlays;
    final CircleOptions options;

    public Circle(List<Object> overlays, CircleOptions options) {
        this.overlays = overlays;
        this.options = options;
    }

    public void remove() {
        overlays.remove(this);
    }
}
