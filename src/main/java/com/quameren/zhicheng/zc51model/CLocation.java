/*
 * Wraps a latitude/longitude pair with vehicle id, speed, time and address, optionally keeping the
 * AMapLocation it came from, and travels between Android components as a Parcelable. All three
 * constructors derive the cached LatLng from lat and lng, and neither has a setter, so the three
 * always agree. The comparison helpers test exact equality, or a per-axis difference after
 * GisUtils.double2Int conversion.
 */
package com.quameren.zhicheng.zc51model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.quameren.zhicheng.zc53common.utils.GisUtils;

public class CLocation implements Parcelable {

    private double lat;

    private double lng;

    public String vid;

    public double speed;

    public String time;

    public String address;

    private LatLng latLng;
    private AMapLocation aMapLocation;
    /**
     * Only the coordinates are set here; aMapLocation and address stay null.
     */
    public CLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        this.latLng = new LatLng(lat, lng);
    }

    /**
     * Copies the coordinates and address out of the AMapLocation and keeps the object itself so it
     * is written to a Parcel later.
     */
    public CLocation(AMapLocation aMapLocation) {
        this.lat = aMapLocation.getLatitude();
        this.lng = aMapLocation.getLongitude();
        this.aMapLocation = aMapLocation;
        this.latLng = new LatLng(this.lat, this.lng);
        this.address = aMapLocation.getAddress();
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * A zero on either axis counts as no fix, so a point exactly on the equator or the prime
     * meridian is reported invalid.
     */
    public boolean isValid(){
        return lng != 0 && lat != 0;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * True when either axis differs by more than 100 once both values pass through
     * GisUtils.double2Int. The argument must be non-null.
     */
    public boolean isOffset(LatLng latLng){
        return isOffset(lat, latLng.latitude) || isOffset(lng, latLng.longitude);
    }

    private boolean isOffset(double v1, double v2){
        return Math.abs(GisUtils.double2Int(v1) - GisUtils.double2Int(v2)) > 100;
    }

    /**
     * Uses exact double equality, so even a tiny difference on one axis counts as a new location.
     */
    public boolean isSameLocation(CLocation newLocation){
        if(lat == newLocation.lat && lng == newLocation.lng)
            return true;
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.vid);
        dest.writeDouble(this.speed);
        dest.writeString(this.time);
        dest.writeString(this.address);
        dest.writeValue(this.aMapLocation);
    }

    protected CLocation(Parcel in) {
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.vid = in.readString();
        this.speed = in.readDouble();
        this.time = in.readString();
        this.address = in.readString();
        this.latLng = new LatLng(this.lat, this.lng);
        // readValue needs AMapLocation's class loader to rebuild the nested object, and a null
        // written by writeValue comes back as null.
        this.aMapLocation = (AMapLocation) in.readValue(AMapLocation.class.getClassLoader());
    }

    public static final Parcelable.Creator<CLocation> CREATOR = new Parcelable.Creator<CLocation>() {
        @Override
        public CLocation createFromParcel(Parcel source) {
            return new CLocation(source);
        }

        @Override
        public CLocation[] newArray(int size) {
            return new CLocation[size];
        }
    };

    @Override
    public String toString() {
        return "CLocation [lat=" + lat + ", lng=" + lng + ", vid=" + vid
                + ", speed=" + speed + ", time=" + time + ", address="
                + address + "]";
    }
}
