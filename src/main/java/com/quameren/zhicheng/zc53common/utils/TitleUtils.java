/*
 * Fills a title-bar layout: it sets the centre text, optionally a background resource, and places
 * views in the bar's left or right slots. The titleX methods inflate these views with no parent,
 * and callers pass them to initTitleLeft or initTitleRight.
 */
package com.quameren.zhicheng.zc53common.utils;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

public class TitleUtils {

    public static void initTitle(View title, String middle ,int color) {
        // Only positive values are used as a background resource id; zero or negative leaves the
        // layout's background as it is.
        if(color>0) {
            View rlTitleBg = ButterKnife.findById(title, R.id.rlTitleBg);
            rlTitleBg.setBackgroundResource(color);
        }
        TextView tvMiddle = ButterKnife.findById(title, R.id.tvTitleMiddle);
        tvMiddle.setText(middle);
    }

    public static void initTitleLeft(View title,View addView) {
        RelativeLayout rlLeft = ButterKnife.findById(title, R.id.rlTitleLeft);
        // addView appends, so calling it twice leaves both views in the slot; a view that already
        // has a parent makes addView throw.
        rlLeft.addView(addView);
    }

    public static void initTitleRight(View title,View addView) {
        RelativeLayout rlRight = ButterKnife.findById(title, R.id.rlTitleRight);
        rlRight.addView(addView);
    }

    public static View titleBack(Context context){
        return View.inflate(context, R.layout.layout_title_back, null);
    }
    public static View titleClose(Context context){
        return View.inflate(context, R.layout.layout_title_close, null);
    }
    public static View titleGuide(Context context){
        return View.inflate(context, R.layout.layout_title_guide, null);
    }
    public static View titleEdit(Context context){
        return View.inflate(context, R.layout.layout_title_edit, null);
    }
    public static View titleMessage(Context context){
        return View.inflate(context, R.layout.layout_title_message, null);
    }

}
