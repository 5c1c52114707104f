/*
 * Assigns CarStyleItem's title text, divider line, item text and radio button from views found
 * through the ButterKnife finder, each looked up as required so a missing id fails at bind time.
 * unbind nulls all four fields, after which the item's setters would throw.
 */
package com.quameren.zhicheng.zc52view;

import android.view.View;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

public class CarStyleItem$$ViewBinder<T extends CarStyleItem> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvCarStyleItemTitle, "field 'tvCarStyleItemTitle'");
        target.tvCarStyleItemTitle = finder.castView(view, R.id.tvCarStyleItemTitle, "field 'tvCarStyleItemTitle'");
        view = finder.findRequiredView(source, R.id.viewCarStyleItemLine, "field 'viewCarStyleItemLine'");
        // The divider is stored as a plain View, so no cast is needed.
        target.viewCarStyleItemLine = view;
        view = finder.findRequiredView(source, R.id.tvCarStyleItem, "field 'tvCarStyleItem'");
        target.tvCarStyleItem = finder.castView(view, R.id.tvCarStyleItem, "field 'tvCarStyleItem'");
        // The radio button cast matters because CarStyleItem's checked state is delegated to it.
        view = finder.findRequiredView(source, R.id.rbCarStyleItem, "field 'rbCarStyleItem'");
        target.rbCarStyleItem = finder.castView(view, R.id.rbCarStyleItem, "field 'rbCarStyleItem'");
    }

    @Override public void unbind(T target) {
        target.tvCarStyleItemTitle = null;
        target.viewCarStyleItemLine = null;
        target.tvCarStyleItem = null;
        target.rbCarStyleItem = null;
    }
}
