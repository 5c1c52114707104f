package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.zc51model.CLocation;

/**
 * @ 定位接口
 *
 */
public interface LocationProvider {

    /**
     * @ 获取当前的位置
     */
    CLocation getCurrentLocation();

    /**
     * @ 启动定位
     */
    void start();

    /**
     * @ 关闭定位
     */
    void stop();

}
