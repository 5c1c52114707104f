/*
 * Requests a car location picture, with the result delivered through a listener proxy.
 */
package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.zc3provider.listener.CarLocationPicListener;

public interface CarLocationPicProvider {

    /**
     * @ 请求 车辆位置图片
     */
    void getCarLocationPic(ProviderProxyListener<CarLocationPicListener> listenerProxy);
}
