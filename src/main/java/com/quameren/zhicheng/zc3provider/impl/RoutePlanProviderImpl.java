/*
 * Plans driving routes between two CLocation points with the AMap RouteSearch service and reports
 * the outcome through a RouteResultListener. startRouteSearch builds a new RouteSearch on each
 * call, attaches a RoutePlanSearchListener wrapping the caller's listener and starts an
 * asynchronous drive query. The result arrives later in onDriveRouteSearched. Only drive results
 * are handled; the bus and walk callbacks do nothing.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc3provider.RoutePlanProvider;
import com.quameren.zhicheng.zc3provider.listener.RouteResultListener;
import com.quameren.zhicheng.zc51model.CLocation;
import com.quameren.zhicheng.zc51model.RoutePlan;

public class RoutePlanProviderImpl extends AbsProvider implements RoutePlanProvider {
    RouteSearch mSearch = null;
    Context mContext;
    /**
     * Passed as the driving-mode argument of every drive query; nothing in this class changes it
     * from 0.
     */
    private int drivingMode = 0;

    public RoutePlanProviderImpl(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void injectClass(ProviderComponent pc) {
        pc.inject(this);
    }

    @Override
    public void finishRouteSearch() {
        // Only drops the reference to the current RouteSearch.
        if (mSearch != null) {
            mSearch = null;
        }
    }

    @Override
    public void startRouteSearch(CLocation source, CLocation target, RouteResultListener routeListener) {
        // Each call replaces mSearch with a new search object, so the latest call's object is the
        // one finishRouteSearch clears.
        mSearch = new RouteSearch(mContext);
        mSearch.setRouteSearchListener(new RoutePlanSearchListener(routeListener));
        // CLocation supplies latitude then longitude, the order LatLonPoint takes.
        LatLonPoint sourcePoint = new LatLonPoint(source.getLat(), source.getLng());
        LatLonPoint targetPoint = new LatLonPoint(target.getLat(), target.getLng());

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                sourcePoint, targetPoint);
        // 第一个参数表示路径规划的起点和终点， 第二个参数表示驾车模式，
        // 第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                fromAndTo, drivingMode, null, null, "");

        mSearch.calculateDriveRouteAsyn(query);

    }

    public class RoutePlanSearchListener implements RouteSearch.OnRouteSearchListener {
        RouteResultListener listener;

        public RoutePlanSearchListener(RouteResultListener listener) {
            this.listener = listener;
        }

        @Override
        public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
        }

        @Override
        public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
            // Only rCode 0 can lead to success, and then only when the result has at least one
            // path; a result with zero paths gets the no-data message instead.
            if (rCode == 0) {
                if (driveRouteResult != null && driveRouteResult.getPaths() != null
                        && driveRouteResult.getPaths().size() > 0) {
                    if (listener != null) {
                        RoutePlan plan = new RoutePlan();
                        plan.driveRouteResult = driveRouteResult;
                        listener.onSuccess(plan);
                    }
                } else {
                    listener.onFailed("对不起，没有搜索到相关数据！");
                }
            } else if (rCode == 27) {
                // Codes 27 and 32 each get a fixed message, one asking to check the network
                // connection and one about map key validation. Any other code is appended to a
                // generic message; for example, rCode 1000 yields the unknown-error text ending in
                // 1000.
                listener.onFailed("搜索失败,请检查网络连接！");
            } else if (rCode == 32) {
                listener.onFailed("高德地图key验证无效！");
            } else {
                listener.onFailed("未知错误，请稍后重试!错误码为" + rCode);
            }
        }

        @Override
        public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
        }


    }
}
