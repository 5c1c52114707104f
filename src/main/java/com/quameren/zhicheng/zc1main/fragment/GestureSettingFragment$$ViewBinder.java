/*
 * Binds a GestureSettingFragment's tip text and gesture pad from the layout and hooks the back
 * arrow to goBack. unbind nulls the two view fields but leaves the click listener in place.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc52view.gp.GesturePassword;

public class GestureSettingFragment$$ViewBinder<T extends GestureSettingFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with an error naming the field in the
        // description.
        view = finder.findRequiredView(source, R.id.tvGSTips, "field 'tvGSTips'");
        target.tvGSTips = finder.castView(view, R.id.tvGSTips, "field 'tvGSTips'");
        view = finder.findRequiredView(source, R.id.gpSetting, "field 'gpSetting'");
        // castView converts the view to the field's declared GesturePassword type.
        target.gpSetting = finder.castView(view, R.id.gpSetting, "field 'gpSetting'");
        // Looked up only to attach the listener; it is not stored.
        view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvGSTips = null;
        target.gpSetting = null;
    }
}
