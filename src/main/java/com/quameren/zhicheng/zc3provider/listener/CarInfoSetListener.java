/*
 * Callbacks for updating one car field, where success and failure both name the field; it does not
 * extend AbsListener.
 */
package com.quameren.zhicheng.zc3provider.listener;

public interface CarInfoSetListener {
    void setCarInfoSuccess(String field, String value);

    void setCarInfoFailed(String field, String errorCode, String msg);

    void requestStart();

    void requestFinish();
}
