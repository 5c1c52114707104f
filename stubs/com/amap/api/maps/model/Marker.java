// Stand-in for the AMap map/location/route SDK, written from the app's calls.
package com.amap.api.maps.model;

/**
 * A marker on an AMap. It keeps the options it was added with; removing it and showing its info
 * window go through the map that owns it.
 */
public final class Marker {

    /**
     * The map side of a marker.
     */
    public interface Owner {
        void removeMarker(Marker marker);

        void showInfoWindow(Marker marker);
    }

    private final Owner owner;
    private final MarkerOptions options;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void showInfoWindow() {
        owner.showInfoWindow(this);
    }

    public void remove() {
        owner.removeMarker(this);
    }
}
