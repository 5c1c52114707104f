/*
 * Binds the address text view of a MarkerInfoView by id and clears the reference on unbind; a
 * missing view or a wrong type raises an error naming the field.
 */
package com.quameren.zhicheng.zc52view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

public class MarkerInfoView$$ViewBinder<T extends MarkerInfoView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvSafeLocationAddress, "field 'tvSafeLocationAddress'");
        target.tvSafeLocationAddress = (TextView) finder.castView(view, R.id.tvSafeLocationAddress, "field 'tvSafeLocationAddress'");
    }

    @Override
    public void unbind(T target) {
        target.tvSafeLocationAddress = null;
    }
}
