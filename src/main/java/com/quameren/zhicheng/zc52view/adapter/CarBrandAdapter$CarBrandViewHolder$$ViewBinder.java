/*
 * Copies the three text views of a car brand row into a CarBrandViewHolder, and clears them again
 * on unbind. findRequiredView reports the given field description when an id is missing from the
 * row, and castView converts the found view to the field's type.
 */
package com.quameren.zhicheng.zc52view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

public class CarBrandAdapter$CarBrandViewHolder$$ViewBinder<T extends CarBrandAdapter.CarBrandViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvCBLetter, "field 'tvCBLetter'");
        target.tvCBLetter = finder.castView(view, R.id.tvCBLetter, "field 'tvCBLetter'");
        view = finder.findRequiredView(source, R.id.tvCBDivider, "field 'tvCBDivider'");
        target.tvCBDivider = finder.castView(view, R.id.tvCBDivider, "field 'tvCBDivider'");
        view = finder.findRequiredView(source, R.id.tvCBBrand, "field 'tvCBBrand'");
        target.tvCBBrand = finder.castView(view, R.id.tvCBBrand, "field 'tvCBBrand'");
    }

    @Override
    public void unbind(T target) {
        // Drops the references so the holder no longer keeps the row's views.
        target.tvCBLetter = null;
        target.tvCBDivider = null;
        target.tvCBBrand = null;
    }
}
