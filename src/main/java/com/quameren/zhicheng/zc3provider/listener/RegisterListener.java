/*
 * Adds a bare registration success signal to the shared request callbacks.
 */
package com.quameren.zhicheng.zc3provider.listener;

public interface RegisterListener extends AbsListener {

    void registerSuccess();

}
