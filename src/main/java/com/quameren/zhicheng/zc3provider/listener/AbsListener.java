/*
 * Callback contract for an asynchronous request, where start and finish bracket the call and
 * failed carries a message.
 */
package com.quameren.zhicheng.zc3provider.listener;

public interface AbsListener {
    void requestStart();
    void requestFinish();
    void failed(String msg);
}
