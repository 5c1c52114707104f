/*
 * Shows a custom-layout toast whose background colour marks success or failure. One static Toast
 * is reused for every call, so a new message replaces the text and colour of the current one
 * instead of stacking. The overloads that take a string resource resolve the text first, and every
 * path ends in the synchronized String version.
 */
package com.quameren.zhicheng.zc53common.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

public class ToastUtils {

    private static Toast toast = null;
    public static void showToast(Context context, String content,boolean status) {
        showToast(context, content, Toast.LENGTH_SHORT, status);
    }

    public static void showToast(Context context, int content,boolean status) {
        showToast(context, content, Toast.LENGTH_SHORT, status);
    }
    public synchronized static void showToast(Context context, int content, int duration,boolean status) {
        showToast(context, context.getString(content), duration,status);
    }

    public synchronized static void showToast(Context context, String content, int duration,boolean status) {
        Context appContext = context.getApplicationContext();
        // Built on the first call from the application context, so the static toast does not hold
        // an Activity.
        if (toast == null) {
            toast = new Toast(appContext);
            View view = View.inflate(appContext, R.layout.layout_toast_bg, null);
            toast.setView(view);
        }

        TextView tvToast = ButterKnife.findById(toast.getView(), R.id.tvToast);
        tvToast.setText(content);

        LinearLayout llToast = ButterKnife.findById(toast.getView(),R.id.llToast);
        int controlAlertBgColor = status ? R.color.control_alert_success_bg_color : R.color.control_alert_failure_bg_color;
        llToast.setBackgroundColor(appContext.getResources().getColor(controlAlertBgColor));
        // Centred, then shifted down by the toast_layout_margin dimension.
        toast.setGravity(Gravity.CENTER,0, context.getResources().getDimensionPixelSize(R.dimen.toast_layout_margin));
        toast.setDuration(duration);
        toast.show();
    }

}
