/*
 * Starts and stops a network-change receiver, and reports current connectivity.
 */
package com.quameren.zhicheng.zc3provider;

public interface NetworkConnectProvider {
    /**
     * @ 开始网络连接回调!
     */
    void startReceiver();


    /**
     * @ 取消网络连接广播
     */
    void stopReceiver();

    /**
     * @ 网络连接情况!!
     */
    boolean isNetworkConnected();
}
