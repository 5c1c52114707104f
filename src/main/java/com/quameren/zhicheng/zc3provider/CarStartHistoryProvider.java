package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.zc3provider.listener.CarStartHistoryListener;

/**
 * @ 上次启动信息
 *
 */
public interface CarStartHistoryProvider {

    /**
     * @ 通过 ID Find 数据！
     */
    void findDataById(String carStartId, ProviderProxyListener<CarStartHistoryListener> listenerProxy);

    /**
     * @ Find 最后一条数据！
     */
    void findLatestData(ProviderProxyListener<CarStartHistoryListener> listenerProxy);
}
