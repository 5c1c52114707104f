/*
 * Adds a bare success signal for binding a terminal to the shared request callbacks.
 */
package com.quameren.zhicheng.zc3provider.listener;

public interface BindImeiListener extends AbsListener{

    void bindImeiSuccess();
}
