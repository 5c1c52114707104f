// Stand-in for the AMap map/location/route SDK, written from the app's calls.
package com.amap.api.maps.model;

public final class Polygon {

    public void setStrokeWidth(float width) {
    }
}
