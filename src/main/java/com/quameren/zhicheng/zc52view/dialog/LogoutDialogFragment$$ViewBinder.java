/*
 * Wires the logout dialog's two buttons to the fragment: one calls cancel and the other confirm.
 * Each goes through a DebouncingOnClickListener, which ignores clicks on any debounced view until
 * the reset it posts after a click has run.
 */
package com.quameren.zhicheng.zc52view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LogoutDialogFragment$$ViewBinder<T extends com.quameren.zhicheng.zc52view.dialog.LogoutDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427395, "method 'cancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.cancel();
        }
      });
    view = finder.findRequiredView(source, 2131427394, "method 'confirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.confirm();
        }
      });
  }

  /**
   * Nothing is stored in the fragment's fields, so there is nothing to clear.
   */
  @Override public void unbind(T target) {
  }
}
