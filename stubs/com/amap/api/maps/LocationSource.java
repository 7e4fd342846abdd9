// Stand-in for the AMap 3D map SDK (the real one needs a native map renderer and AMap's servers): supplies the map's own-position fixes.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    /** Called when the map starts showing its own position. */
    void activate(OnLocationChangedListener listener);

    /** Called when the map stops showing it. */
    void deactivate();

    interface OnLocationChangedListener {

        void onLocationChanged(Location location);
    }
}
