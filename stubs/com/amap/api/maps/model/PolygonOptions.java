// Stand-in for the AMap map/location/route SDK, written from the app's calls.
package com.amap.api.maps.model;

public final class PolygonOptions {

    public PolygonOptions add(LatLng... points) {
        return this;
    }

    public PolygonOptions fillColor(int color) {
        return this;
    }
}
