/*
 * Wraps a single AMap DriveRouteResult in a public field.
 */
package com.quameren.zhicheng.zc51model;

import com.amap.api.services.route.DriveRouteResult;

public class RoutePlan {

    public DriveRouteResult driveRouteResult;
}
