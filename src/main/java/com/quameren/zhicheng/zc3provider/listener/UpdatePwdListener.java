/*
 * Adds a bare success signal to the shared request callbacks.
 */
package com.quameren.zhicheng.zc3provider.listener;

/**
 * 设置新密码 所用的接口
 */
public interface UpdatePwdListener extends AbsListener {
    void onSuccess();
}
