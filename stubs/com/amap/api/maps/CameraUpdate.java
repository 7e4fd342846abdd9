// Stand-in for the AMap 3D map SDK (the real one needs a native map renderer and AMap's servers): a camera change; null / NaN parts keep the current value.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;
    private final float tilt;
    private final float bearing;

    CameraUpdate(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    CameraPosition applyTo(CameraPosition current) {
        return new CameraPosition(target != null ? target : current.target,
                Float.isNaN(zoom) ? current.zoom : zoom,
                Float.isNaN(tilt) ? current.tilt : tilt,
                Float.isNaN(bearing) ? current.bearing : bearing);
    }
}
