/*
 * Success or failure callback for a route plan, with no start or finish signals.
 */
package com.quameren.zhicheng.zc3provider.listener;

import com.quameren.zhicheng.zc51model.RoutePlan;

public interface RouteResultListener {

    void onSuccess(RoutePlan routePlan);

    void onFailed(String error);


}
