/*
 * Style entry ordered by year ascending.
 */
package com.quameren.zhicheng.zc51model;

import android.support.annotation.NonNull;

public class CarStyle implements Comparable<CarStyle> {

    public String styleId;

    public String styleName;

    public int year;

    @Override
    public int compareTo(@NonNull CarStyle another) {
        // Explicit comparisons return -1, 0 or 1 and avoid the int overflow that year -
        // another.year could hit.
        return year > another.year ? 1 : year < another.year ? -1 : 0;
    }
}
