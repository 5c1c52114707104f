/*
 * Adds one success callback for a car style change to the shared request callbacks.
 */
package com.quameren.zhicheng.zc3provider.listener;

public interface CarStyleSetListener extends AbsListener{
    /**
     * 车型修改成功，这时应该刷新UI显示新的车型
     */
    public void onSetSuccess();
}
