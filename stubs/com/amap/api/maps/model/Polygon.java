// Stand-in for the AMap map/location/route SDK, written from the app's calls.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {

    private final List<LatLng> points;
    private final int fillColor;
    private float strokeWidth = 10;

    public Polygon(PolygonOptions options) {
        points = new ArrayList<LatLng>(options.getPoints());
        fillColor = options.getFillColor();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
