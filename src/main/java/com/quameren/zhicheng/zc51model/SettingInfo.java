/*
 * Public string fields for five settings: autoRiseWindow, autoLockDoor, whistle, flash and
 * security.
 */
package com.quameren.zhicheng.zc51model;

public class SettingInfo {

    public String autoRiseWindow;

    public String autoLockDoor;

    public String whistle;

    public String flash;

    public String security;
}
