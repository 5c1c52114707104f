/*
 * Looks up the single model name text view in a row and stores it in a CarModelViewHolder, naming
 * the field if the view is absent; unbind clears the reference.
 */
package com.quameren.zhicheng.zc52view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

public class CarModelAdapter$CarModelViewHolder$$ViewBinder<T extends CarModelAdapter.CarModelViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvCarModelItem, "field 'tvCarModelItem'");
        target.tvCarModelItem = finder.castView(view, R.id.tvCarModelItem, "field 'tvCarModelItem'");
    }

    @Override
    public void unbind(T target) {
        target.tvCarModelItem = null;
    }
}
