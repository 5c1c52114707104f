/*
 * Wires ActionEditText's image and edit-text fields to views found through the ButterKnife finder,
 * and routes image clicks to submitLogin. unbind nulls both fields, so the target must not touch
 * them after unbinding.
 */
package com.quameren.zhicheng.zc52view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class ActionEditText$$ViewBinder<T extends ActionEditText> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception if the id is absent from the inflated layout,
        // so the layout and this binder must agree on ids.
        view = finder.findRequiredView(source, R.id.ivAET, "field 'ivAET' and method 'submitLogin'");
        target.ivAET = finder.castView(view, R.id.ivAET, "field 'ivAET'");
        // The debouncing listener drops rapid repeat clicks before calling submitLogin.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.submitLogin();
            }
        });
        view = finder.findRequiredView(source, R.id.etAET, "field 'etAET'");
        target.etAET = finder.castView(view, R.id.etAET, "field 'etAET'");
    }

    @Override public void unbind(T target) {
        target.ivAET = null;
        target.etAET = null;
    }
}
