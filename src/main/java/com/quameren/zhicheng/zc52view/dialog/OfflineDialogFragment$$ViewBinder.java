/*
 * Sets a listener on the call-center view that calls callCenter on the fragment. unbind has
 * nothing to clear because no fields are bound.
 */
package com.quameren.zhicheng.zc52view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class OfflineDialogFragment$$ViewBinder<T extends com.quameren.zhicheng.zc52view.dialog.OfflineDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails here if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.tvOfflineCallCenter, "method 'callCenter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.callCenter();
        }
      });
  }

  @Override public void unbind(T target) {
  }
}
