// Stand-in for the AMap map/location/route SDK, written from the app's calls.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * A marker icon: either a drawable resource id or a bitmap.
 */
public final class BitmapDescriptor {

    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    public int getResourceId() {
        return resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
