/*
 * Car model id and name that can be written to and rebuilt from a Parcel.
 */
package com.quameren.zhicheng.zc51model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车系, Parcelable以便放在Fragment参数中传递
 */
public class CarModel implements Parcelable {

    public String modelId;

    public String modelName;

    public CarModel() {
    }

    /**
     * Must read in the same order writeToParcel writes, id then name, or the two values swap.
     */
    protected CarModel(Parcel in) {
        modelId = in.readString();
        modelName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(modelId);
        dest.writeString(modelName);
    }

    /**
     * Required by Parcelable; the system uses it to rebuild CarModel objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<CarModel> CREATOR = new Parcelable.Creator<CarModel>() {
        @Override
        public CarModel createFromParcel(Parcel in) {
            return new CarModel(in);
        }

        @Override
        public CarModel[] newArray(int size) {
            return new CarModel[size];
        }
    };
}
