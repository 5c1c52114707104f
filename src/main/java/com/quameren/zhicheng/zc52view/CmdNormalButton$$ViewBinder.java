/*
 * Binds CmdNormalButton's image and caption to views found through the ButterKnife finder, failing
 * if either id is missing from the inflated layout. unbind nulls both fields.
 */
package com.quameren.zhicheng.zc52view;

import android.view.View;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

public class CmdNormalButton$$ViewBinder<T extends CmdNormalButton> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivCmdNormal, "field 'ivCmdNormal'");
        target.ivCmdNormal = finder.castView(view, R.id.ivCmdNormal, "field 'ivCmdNormal'");
        view = finder.findRequiredView(source, R.id.tvCmdNormal, "field 'tvCmdNormal'");
        target.tvCmdNormal = finder.castView(view, R.id.tvCmdNormal, "field 'tvCmdNormal'");
    }

    @Override public void unbind(T target) {
        target.ivCmdNormal = null;
        target.tvCmdNormal = null;
    }
}
