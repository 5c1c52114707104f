// Stand-in for the AMap map/location/route SDK, written from the app's calls.
package com.amap.api.maps.model;

/**
 * A marker icon. Nothing reads an icon back, so it holds no image.
 */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
