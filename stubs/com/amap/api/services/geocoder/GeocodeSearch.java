// Stand-in for the AMap search SDK (the real one needs AMap's servers and an API key): the reverse-geocoding client. The app only declares fields of this type and never builds one.
package com.amap.api.services.geocoder;

public class GeocodeSearch {
}
