package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.zc3provider.listener.BindImeiListener;

/**
 * @ 用户绑定接口
 *
 */
public interface BindDeviceProvider {

    /**
     * @ 保存已经绑定的IMEI
     */
    void saveDeviceImei(String deviceImei, String driverCode);


    /**
     * @ 获取已经绑定的IMEI
     */
    String getDeviceImei();


    /**
     * @ 获取司机代码
     */
    String getDriverCode();

    /**
     * @ 是否绑定过设备
     */
    boolean isBind();

    /**
     * @ 是否设置过车辆信息
     */
    boolean isBindCarType();

    /**
     * @ 保存车型信息!
     */
    void setCarTypeInfo(String brandId, String modelId, String styleId);

    /**
     * @ 同步绑定设备信息
     */
    void sendBindImeiRequest(final String imei, String vCode, final String driverCode,
                             ProviderProxyListener<BindImeiListener> bindImeiListenerProxy);

    /**
     * @ 清除绑定的信息!
     */
    void clearBindInfo();
}
