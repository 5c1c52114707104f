/*
 * Adds delivery of the validation code string on success to the shared request callbacks.
 */
package com.quameren.zhicheng.zc3provider.listener;

public interface ValidateCodeListener extends AbsListener{
    void codeSuccess(String code);
}
