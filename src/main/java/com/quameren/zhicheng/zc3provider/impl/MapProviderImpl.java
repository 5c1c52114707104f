/*
 * Lists the installed map apps that can handle a geo: view intent, and launches a chosen one with
 * the car's location. getMapApps queries activities for ACTION_VIEW on geo:, keeps only five
 * recognised package names, and places each at its MapAppInfo id index, so results come back in id
 * order. Each start method builds a URI in the form its target app accepts, from CLocation
 * coordinates and URI-encoded addresses. It then starts that URI with FLAG_ACTIVITY_NEW_TASK,
 * which Android requires when mContext is not an Activity.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.MapProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc51model.CLocation;
import com.quameren.zhicheng.zc51model.MapAppInfo;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class MapProviderImpl extends AbsProvider implements MapProvider {

    public MapProviderImpl(Context context) {
        super(context);
    }

    @Override
    protected void injectClass(ProviderComponent component) {

    }

    /**
     * 获取手机已安装的地图应用
     */
    @Override
    public List<MapAppInfo> getMapApps() {
        // A bare "geo:" URI with no coordinates is enough to match every activity that registers
        // for the geo scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:"));

        List<ResolveInfo> mapApps = mContext.getPackageManager().queryIntentActivities(
                intent, 0);
        // Each id constant must lie in 0 to MAP_APP_MAX-1. If a package has several matching
        // activities, each one overwrites the same slot, so every app appears once and the last
        // match wins.
        MapAppInfo[] mapInfoArray = new MapAppInfo[MAP_APP_MAX];
        PackageManager pm = mContext.getPackageManager();
        for (ResolveInfo info : mapApps) {
            String packageName = info.activityInfo.packageName;
            if ("com.baidu.BaiduMap".equals(packageName)) {// 百度地图
                mapInfoArray[MapAppInfo.MAP_ID_BAIDU] = getAppInfo(MapAppInfo.MAP_ID_BAIDU, info, pm);
            }else if ("com.autonavi.minimap".equals(packageName)) {// 高德地图
                mapInfoArray[MapAppInfo.MAP_ID_GAODE] = getAppInfo(MapAppInfo.MAP_ID_GAODE, info, pm);
            }else if ("com.tencent.map".equals(packageName)) {// 腾讯地图
                mapInfoArray[MapAppInfo.MAP_ID_TENCENT] = getAppInfo(MapAppInfo.MAP_ID_TENCENT, info, pm);
            }else if ("com.sogou.map.android.maps".equals(packageName)) {// 搜狗地图
                mapInfoArray[MapAppInfo.MAP_ID_SOGOU] = getAppInfo(MapAppInfo.MAP_ID_SOGOU, info, pm);
            }else if ("com.google.android.apps.maps".equals(packageName)) {// 谷歌地图
                mapInfoArray[MapAppInfo.MAP_ID_GOOGLE] = getAppInfo(MapAppInfo.MAP_ID_GOOGLE, info, pm);
            }
        }
        // Null slots are skipped. When no recognised package is installed, the result is an empty
        // list.
        List<MapAppInfo> mapsApp = new ArrayList<>(MAP_APP_MAX);
        for (MapAppInfo each:mapInfoArray){
            if(each != null){
                mapsApp.add(each);
            }
        }
        return mapsApp;
    }

    private MapAppInfo getAppInfo(int appId, ResolveInfo info,
                                  PackageManager pm) {
        MapAppInfo appInfo = new MapAppInfo();
        appInfo.appId = appId;
        // Label and icon come from the resolved activity through the PackageManager.
        appInfo.appName = info.loadLabel(pm).toString();
        appInfo.appDrawable = info.loadIcon(pm);
        return appInfo;
    }

    @Override
    public void startGaodeMap(CLocation carLocation , CLocation currentLocation) {
        StringBuilder sb = new StringBuilder();
        // The route runs from currentLocation (s*) to carLocation (d*). Addresses are URI-encoded;
        // a null address becomes the text "null".
        sb.append("androidamap://route?sourceApplication=");
        sb.append("智乘");
        sb.append("&slat=").append(currentLocation.getLat()).append("&slon=").append(currentLocation.getLng());
        sb.append("&sname=").append(Uri.encode(currentLocation.address));
        sb.append("&dlat=").append(carLocation.getLat()).append("&dlon=").append(carLocation.getLng());
        sb.append("&dname=").append(Uri.encode(carLocation.address));
        sb.append("&dev=0&m=0&t=2&showType=1");

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()));
        // setPackage limits the intent to that one app. If it is not installed, startActivity
        // throws ActivityNotFoundException, so this should be offered only for apps returned by
        // getMapApps.
        intent.setPackage("com.autonavi.minimap");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void startBaiduMap(CLocation carLocation , CLocation currentLocation) {
        StringBuilder sb = new StringBuilder();
        // An intent: URI whose #Intent fragment carries the scheme and the package; parseUri turns
        // it into an Intent with that package set. Only the car's coordinates and driving mode are
        // sent, and currentLocation is not used.
        sb.append("intent://map/direction?");
        sb.append("destination=latlng:").append(carLocation.getLat()).append(",").append(carLocation.getLng());
        sb.append("|mode=driving");
        sb.append("|TBox#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
        try {
            Intent intent = Intent.parseUri(sb.toString(), 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startSogouMap(CLocation carLocation , CLocation currentLocation) {
        // The car's position as a geo: URI, labelled with its address; currentLocation is not used.
        StringBuilder sb = new StringBuilder();
        sb.append("geo:").append(carLocation.getLat()).append(",").append(carLocation.getLng());
        sb.append("?q=").append(carLocation.getLat()).append(",").append(carLocation.getLng());
        sb.append("(").append(Uri.encode(carLocation.address)).append(")");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()));
        intent.setPackage("com.sogou.map.android.maps");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void startTencentMap(CLocation carLocation, CLocation currentLocation) {

        StringBuilder sb = new StringBuilder();
        // A route plan from the current location to the car, each end given by its URI-encoded
        // address and its coordinates. A null address is appended as the text "null".
        sb.append("qqmap://map/routeplan?type=drive&from=");
        sb.append(Uri.encode(currentLocation.address));
        sb.append("&fromcoord=");
        sb.append(currentLocation.getLat()).append(",").append(currentLocation.getLng());
        sb.append("&to=");
        sb.append(Uri.encode(carLocation.address));
        sb.append("&tocoord=");
        sb.append(carLocation.getLat()).append(",").append(carLocation.getLng());
        sb.append("&policy=1&referer=").append("智乘");

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()));
        intent.setPackage("com.tencent.map");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void startGoogleMap(CLocation carLocation , CLocation currentLocation) {
        StringBuilder sb = new StringBuilder();
        // Only the car's position is sent, labelled with its address; currentLocation is not used.
        // Example: lat 31.2, lng 121.5 and address "A B" give q=31.2,121.5(A%20B).
        sb.append("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=");
        sb.append(carLocation.getLat()).append(",").append(carLocation.getLng());
        sb.append("(").append(Uri.encode(carLocation.address)).append(")");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The explicit class name sends this http URL straight to that activity instead of letting
        // the system choose a browser. If the activity is missing, startActivity throws
        // ActivityNotFoundException.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        mContext.startActivity(intent);
    }
}
