/*
 * Binds a TabMcButton's badge dot image and title text by id, and nulls both on unbind. Each
 * lookup is required, so a layout that lacks either view or holds the wrong type raises an error
 * naming the field.
 */
package com.quameren.zhicheng.zc52view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

public class TabMcButton$$ViewBinder<T extends TabMcButton> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ivMcTabDot, "field 'ivMcTabDot'");
        target.ivMcTabDot = (ImageView) finder.castView(view, R.id.ivMcTabDot, "field 'ivMcTabDot'");
        view = (View) finder.findRequiredView(source, R.id.tvMcTabTitle, "field 'tvMcTabTitle'");
        target.tvMcTabTitle = (TextView) finder.castView(view, R.id.tvMcTabTitle, "field 'tvMcTabTitle'");
    }

    @Override
    public void unbind(T target) {
        target.ivMcTabDot = null;
        target.tvMcTabTitle = null;
    }
}
