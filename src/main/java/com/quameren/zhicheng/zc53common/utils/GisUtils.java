package com.quameren.zhicheng.zc53common.utils;

/**
 * Converts coordinates between micro-degree integers and degree doubles
 */
public class GisUtils {
    public static double int2Double(int latLon) {
        return (double) latLon / 1000000;
    }

    public static int double2Int(double latLon) {
        return (int) Math.round(latLon * 1000000);
    }
}
