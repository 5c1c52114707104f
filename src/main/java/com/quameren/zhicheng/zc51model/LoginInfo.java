/*
 * Public fields grouping cookies, driverCode, a SettingInfo, brand, style and model ids, an imei
 * and a UserInfo.
 */
package com.quameren.zhicheng.zc51model;

public class LoginInfo {

    public String cookies;

    public String driverCode;

    public SettingInfo setting;

    public String brandId;

    public String styleId;

    public String modelId;

    public String imei;

    public UserInfo user;
}
