/*
 * Public string fields for one command's start and end times, device, imei, result and failure
 * detail.
 */
package com.quameren.zhicheng.zc51model;

public class CmdState {

    public String endTime;

    public String device;

    public String failDetail;

    public String imei;

    public String result;

    public String startTime;
}
