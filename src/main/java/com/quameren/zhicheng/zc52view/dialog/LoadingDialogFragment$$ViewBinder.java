/*
 * Binds LoadingDialogFragment's ivDialogLoading: bind finds the required view by its id in source
 * and casts it into the field, and unbind sets the field back to null.
 */
package com.quameren.zhicheng.zc52view.dialog;

import android.view.View;

import butterknife.ButterKnife;

public class LoadingDialogFragment$$ViewBinder<T extends com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427490, "field 'ivDialogLoading'");
    target.ivDialogLoading = finder.castView(view, 2131427490, "field 'ivDialogLoading'");
  }

  @Override public void unbind(T target) {
    target.ivDialogLoading = null;
  }
}
