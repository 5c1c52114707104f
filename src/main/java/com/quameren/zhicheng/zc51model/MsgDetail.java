/*
 * Message record with string category, time, coordinates and address plus read and selection
 * flags, passed between Android components as a Parcelable. Coordinates stay strings rather than
 * numbers.
 */
package com.quameren.zhicheng.zc51model;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgDetail implements Parcelable{

    public String messageId;

    /**告警类型*/
    public String category;

    /**告警子类型*/
    public String subCategory;

    /**告警时间*/
    public String time;

    /**告警地点纬度*/
    public String lat;

    /**告警地点经度*/
    public String lng;

    /**地址*/
    public String address;

    /**是否已读*/
    public boolean isRead;

    /**
     * Written to the Parcel along with isRead, so the selection survives a transfer.
     */
    public boolean isSelected = false;

    /**
     * Leaves every string null and both flags false.
     */
    public MsgDetail(){

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a misordered read would
     * shift every later field. A flag comes back true only for 1.
     */
    protected MsgDetail(Parcel in) {
        messageId = in.readString();
        category = in.readString();
        subCategory = in.readString();
        time = in.readString();
        lat = in.readString();
        lng = in.readString();
        address = in.readString();
        isRead = in.readInt() == 1;
        isSelected = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeString(category);
        dest.writeString(subCategory);
        dest.writeString(time);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(address);
        // Flags are written as ints 1 or 0 and decoded on read by comparing with 1.
        dest.writeInt(isRead ? 1 : 0);
        dest.writeInt(isSelected ? 1 : 0);
    }

    /**
     * The framework uses this to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<MsgDetail> CREATOR = new Parcelable.Creator<MsgDetail>() {
        @Override
        public MsgDetail createFromParcel(Parcel in) {
            return new MsgDetail(in);
        }

        @Override
        public MsgDetail[] newArray(int size) {
            return new MsgDetail[size];
        }
    };
}
