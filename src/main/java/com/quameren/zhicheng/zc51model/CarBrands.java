/*
 * Brand record like CarBrand that also holds an array of CarModel items and an int flag. Records
 * sort by spell with "@" first and "#" last.
 */
package com.quameren.zhicheng.zc51model;

import android.support.annotation.NonNull;

public class CarBrands implements Comparable<CarBrands> {

    public String brandId;

    public String brandName;

    public String spell = "#";

    public String imgUrl;

    /**
     * Values for flag; NORMAL is the default.
     */
    public static final int NORMAL = 0;
    public static final int HEAD = 1;
    public static final int FOOT = 2;
    public static final int TOP = 3;
    public static final int SINGLE = 4;

    public int flag = NORMAL;

    public CarModel[] items;

    /**
     * Same ordering as CarBrand: equal spells tie, then "@" sorts first and "#" last, and other
     * spells fall back to String.compareTo.
     */
    @Override
    public int compareTo(@NonNull CarBrands another) {
        if (spell.equals(another.spell)) {
            return 0;
        } else if (spell.equals("@") || another.spell.equals("#")) {
            return -1;
        } else if (spell.equals("#") || another.spell.equals("@")){
            return 1;
        } else {
            return spell.compareTo(another.spell);
        }
    }
}
