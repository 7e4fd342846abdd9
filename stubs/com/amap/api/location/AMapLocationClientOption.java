// Stand-in for the AMap location SDK (the real one needs AMap's servers and an API key): settings of a location client.
package com.amap.api.location;

public class AMapLocationClientOption {

    /** Hight_Accuracy (sic, the SDK's spelling) uses both satellite and network fixes. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    /** SignIn asks for one fresh fix, like onceLocationLatest. */
    public enum AMapLocationPurpose {
        SignIn
    }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    boolean onceLocation;
    boolean mockEnable;
    boolean locationCacheEnable = true;
    boolean needAddress = true;
    long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        onceLocation = true;
        locationCacheEnable = false;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    /** One fix, taken fresh from the providers rather than from the last known one. */
    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        if (onceLocationLatest) {
            onceLocation = true;
            locationCacheEnable = false;
        }
        return this;
    }

    /** Whether fixes from a mock provider are accepted (otherwise they are reported as error 15). */
    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    /** Whether the last known fix may be reported first. */
    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    /** Wi-Fi scanning is left to the platform's network provider, so this has no effect here. */
    public AMapLocationClientOption setWifiActiveScan(boolean wifiActiveScan) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
