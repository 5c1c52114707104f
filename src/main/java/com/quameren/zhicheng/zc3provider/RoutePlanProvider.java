/*
 * Contract for searching a route from a source to a target location, with a RouteResultListener
 * passed in for the outcome and finishRouteSearch to close the search.
 */
package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.zc3provider.listener.RouteResultListener;
import com.quameren.zhicheng.zc51model.CLocation;

/**
 * @ 路线规划接口
 */
public interface RoutePlanProvider {

    void startRouteSearch(CLocation source, CLocation target, RouteResultListener routeListener);

    void finishRouteSearch();
}
