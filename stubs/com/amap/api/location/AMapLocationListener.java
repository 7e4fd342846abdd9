// Stand-in for the AMap location SDK (the real one needs AMap's servers and an API key): receives each fix or error.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation amapLocation);
}
