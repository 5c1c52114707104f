/*
 * Adds delivery of the fetched CarInfo on success to the shared request callbacks.
 */
package com.quameren.zhicheng.zc3provider.listener;

import com.quameren.zhicheng.zc51model.CarInfo;

public interface CarInfoGetListener extends AbsListener {

    void getCarInfoSuccess(CarInfo carInfo);
}
