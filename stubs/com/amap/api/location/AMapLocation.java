// Stand-in for the AMap map/location/route SDK, written from the app's calls.
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A location fix from LocationManagerProxy. The address is read from the fix's extras under
 * "address" and is empty when the fix has none.
 */
public class AMapLocation extends Location {

    public AMapLocation(Location location) {
        super(location);
    }

    public String getAddress() {
        Bundle extras = getExtras();
        return extras == null ? "" : extras.getString("address", "");
    }

    // Own creator so that a parceled AMapLocation comes back as an AMapLocation, not a Location.
    public static final Parcelable.Creator<AMapLocation> CREATOR = new Parcelable.Creator<AMapLocation>() {
        @Override
        public AMapLocation createFromParcel(Parcel source) {
            return new AMapLocation(Location.CREATOR.createFromParcel(source));
        }

        @Override
        public AMapLocation[] newArray(int size) {
            return new AMapLocation[size];
        }
    };
}
