/*
 * Reads and edits the car's record. getCarInfo and setCarInfo report through listener proxies. The
 * TYPE_ constants are the string keys that name which field setCarInfo changes.
 */
package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.zc3provider.listener.CarInfoGetListener;
import com.quameren.zhicheng.zc3provider.listener.CarInfoSetListener;

public interface CarInfoProvider {

    /**
     * @ 云平台 车辆信息, 车牌号
     */
    String TYPE_CAR_LICENSE = "car_license";

    /**
     * @ 云平台 车辆信息, 发动机号
     */
    String TYPE_ENGINE_NUM = "engine_num";

    /**
     * @ 云平台 车辆信息, VIN
     */
    String TYPE_VIN = "vin";

    /**
     * @ 云平台 车辆信息, 购车日期
     */
    String TYPE_PURCHASE_DATE = "purchase_date";

    /**
     * @ 同步车辆信息!
     */
    void getCarInfo(ProviderProxyListener<CarInfoGetListener> getListenerProxy);

    /**
     * @ 修改车辆信息!
     */
    void setCarInfo(String setType, String setValue, ProviderProxyListener<CarInfoSetListener> setListenerProxy);

    /**
     * @ 获取车牌信息
     */
    String[] getCarLicenseProvince();
}
