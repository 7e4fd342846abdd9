// Stand-in for the AMap location SDK (the real one needs AMap's servers and an API key): fixes come from Android's LocationManager.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/**
 * Listens to the GPS and network providers (and reports the last known fix first when the cache
 * is allowed). With needAddress the fix is reverse-geocoded by android.location.Geocoder on a
 * worker thread. The listener is always called on the main thread.
 */
public class AMapLocationClient {

    private static final int ERROR_NO_PERMISSION = 12;
    private static final int ERROR_NO_PROVIDER = 13;
    private static final int ERROR_MOCK = 15;

    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        try {
            Location last = null;
            boolean any = false;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!manager.isProviderEnabled(provider)) {
                    continue;
                }
                any = true;
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
                manager.requestLocationUpdates(provider, option.interval, 0, updates, Looper.getMainLooper());
            }
            if (!any) {
                stopLocation();
                fail(ERROR_NO_PROVIDER, "no location provider is enabled");
            } else if (last != null && option.locationCacheEnable) {
                final Location cached = last;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        report(cached);
                    }
                });
            }
        } catch (SecurityException e) {
            stopLocation();
            fail(ERROR_NO_PERMISSION, "location permission is missing");
        }
    }

    public void stopLocation() {
        started = false;
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(Location location) {
        if (!started) {
            return;
        }
        if (option.onceLocation) {
            stopLocation();
        }
        final AMapLocation result = new AMapLocation(location);
        // Every non-satellite fix gets type 5 here, cell fixes and the replayed last known fix
        // included, whereas the AMap SDK reports Wi-Fi fixes as 5, cell fixes as 6 and a cached
        // last fix as 9.
        result.locationType = LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? 1 : 5;
        if (!option.mockEnable && location.isFromMockProvider()) {
            result.errorCode = ERROR_MOCK;
            result.errorInfo = "mock location is not allowed";
            deliver(result);
        } else if (option.needAddress && Geocoder.isPresent()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    fillAddress(result);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            deliver(result);
                        }
                    });
                }
            }).start();
        } else {
            deliver(result);
        }
    }

    private void fillAddress(AMapLocation result) {
        try {
            List<Address> found = new Geocoder(context).getFromLocation(result.getLatitude(), result.getLongitude(), 1);
            if (found == null || found.isEmpty()) {
                return;
            }
            Address a = found.get(0);
            result.address = text(a.getAddressLine(0));
            result.country = text(a.getCountryName());
            result.province = text(a.getAdminArea());
            result.city = text(a.getLocality());
            result.district = text(a.getSubLocality());
            result.street = text(a.getThoroughfare());
            result.streetNum = text(a.getSubThoroughfare());
            result.aoiName = text(a.getPremises());
        } catch (IOException e) {
            // No geocoder service or no network: the fix is reported without an address.
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private void fail(int code, String info) {
        final AMapLocation result = new AMapLocation(new Location("lbs"));
        result.errorCode = code;
        result.errorInfo = info;
        main.post(new Runnable() {
            @Override
            public void run() {
                deliver(result);
            }
        });
    }

    private void deliver(AMapLocation result) {
        if (listener != null) {
            listener.onLocationChanged(result);
        }
    }
}
