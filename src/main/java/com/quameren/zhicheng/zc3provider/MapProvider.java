/*
 * Gives the list of map apps and launches route guidance in one of five external map apps, each
 * from a start point to an end point.
 */
package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.zc51model.CLocation;
import com.quameren.zhicheng.zc51model.MapAppInfo;

import java.util.List;

public interface MapProvider {

    /**
     * @ 地图个数控制
     */
    int MAP_APP_MAX = 5;

    /**
     * @ 获取地图app列表数据
     */
    List<MapAppInfo> getMapApps();

    /**
     * @ 启动高德地图
     */
    void startGaodeMap(CLocation startPoint, CLocation endPoint);

    /**
     * @ 启动百度地图
     */
    void startBaiduMap(CLocation startPoint, CLocation endPoint);

    /**
     * @ 启动 Google地图
     */
    void startGoogleMap(CLocation startPoint, CLocation endPoint);

    /**
     * @ 启动 腾讯地图
     */
    void startTencentMap(CLocation startPoint, CLocation endPoint);

    /**
     * @ 启动 搜狗地图
     */
    void startSogouMap(CLocation startPoint, CLocation endPoint);
}
