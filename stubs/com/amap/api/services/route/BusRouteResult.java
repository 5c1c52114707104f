// Stand-in for the AMap map/location/route SDK, written from the app's calls.
package com.amap.api.services.route;

/**
 * Bus route result. Only drive routes are searched, so nothing builds one.
 */
public class BusRouteResult {
}
