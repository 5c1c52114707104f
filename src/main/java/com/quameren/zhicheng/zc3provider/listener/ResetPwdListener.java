/*
 * Adds a bare password reset success signal to the shared request callbacks.
 */
package com.quameren.zhicheng.zc3provider.listener;

public interface ResetPwdListener extends AbsListener{

    void resetSuccess();

}
