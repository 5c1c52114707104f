/*
 * Event payload carrying a single IMEI string, with no logic of its own.
 */
package com.quameren.zhicheng.zc51model.event;

public class BindEvent {
    public String imei;
}
