/*
 * Sets a resource drawable as a TextView's top or left compound drawable, sized to its intrinsic
 * width and height.
 */
package com.quameren.zhicheng.zc53common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * 设置TextView的图标, 其它方向的图标会被清除
 */
public class ViewUtils {

    public static void setTextViewTopDrawable(Context context, TextView textView, int resId) {
        // setCompoundDrawables replaces all four sides in one call.
        textView.setCompoundDrawables(null, getDrawable(context, resId), null, null);
    }

    public static void setTextViewLeftDrawable(Context context, TextView textView, int resId) {
        textView.setCompoundDrawables(getDrawable(context, resId), null, null, null);
    }

    private static Drawable getDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // setCompoundDrawables需要先设置边界
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
