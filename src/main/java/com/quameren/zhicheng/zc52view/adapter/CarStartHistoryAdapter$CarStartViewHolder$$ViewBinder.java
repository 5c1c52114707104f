/*
 * Finds the time and place text views of a start history row and stores them in a
 * CarStartViewHolder. If either id is absent from the row, it reports the missing field by name.
 * unbind sets both fields back to null.
 */
package com.quameren.zhicheng.zc52view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

public class CarStartHistoryAdapter$CarStartViewHolder$$ViewBinder<T extends CarStartHistoryAdapter.CarStartViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvCSHTime, "field 'tvCSHTime'");
        target.tvCSHTime = finder.castView(view, R.id.tvCSHTime, "field 'tvCSHTime'");
        view = finder.findRequiredView(source, R.id.tvCSHPlace, "field 'tvCSHPlace'");
        target.tvCSHPlace = finder.castView(view, R.id.tvCSHPlace, "field 'tvCSHPlace'");
    }

    @Override
    public void unbind(T target) {
        target.tvCSHTime = null;
        target.tvCSHPlace = null;
    }
}
