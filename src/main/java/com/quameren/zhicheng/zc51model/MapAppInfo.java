/*
 * Describes one map app by name, icon Drawable and numeric appId.
 */
package com.quameren.zhicheng.zc51model;

import android.graphics.drawable.Drawable;

public class MapAppInfo {

    /**
     * Distinct ids 0 to 4 for appId.
     */
    public static final int MAP_ID_GAODE = 1;
    public static final int MAP_ID_BAIDU = 0;
    public static final int MAP_ID_TENCENT = 2;
    public static final int MAP_ID_SOGOU = 3;
    public static final int MAP_ID_GOOGLE = 4;

    public String appName;

    public Drawable appDrawable;

    public int appId;

}
