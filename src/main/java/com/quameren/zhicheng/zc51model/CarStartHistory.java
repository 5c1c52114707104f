/*
 * Public string fields for one start record: id, time, lng, lat and address.
 */
package com.quameren.zhicheng.zc51model;

public class CarStartHistory {

    public String id;
    public String time;
    public String lng;
    public String lat;
    public String address;

}
