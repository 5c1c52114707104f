/*
 * Adds delivery of the fetched list of car start history records to the shared request callbacks.
 */
package com.quameren.zhicheng.zc3provider.listener;

import com.quameren.zhicheng.zc51model.CarStartHistory;

import java.util.List;

public interface CarStartHistoryListener extends AbsListener{

    public void updateData(List<CarStartHistory> carStartHistoryList);
}
