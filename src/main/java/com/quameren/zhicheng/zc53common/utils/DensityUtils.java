/*
 * Converts dp to pixels with the display's density; the float is truncated, so 10.3 dp at density
 * 1.5 gives 15.45 and then 15 px.
 */
package com.quameren.zhicheng.zc53common.utils;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtils {

    public static int dpToPx(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
