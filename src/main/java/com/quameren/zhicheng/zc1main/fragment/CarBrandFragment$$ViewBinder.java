/*
 * Binds CarBrandFragment's brand list, large letter TextView and letter strip, and routes
 * back-button clicks to goBack. unbind nulls the three view fields.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CarBrandFragment$$ViewBinder<T extends com.quameren.zhicheng.zc1main.fragment.CarBrandFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails at bind time if the layout lacks the id, and castView casts the
    // view to the field's declared type.
    view = finder.findRequiredView(source, 2131427536, "field 'lvLetter'");
    target.lvLetter = finder.castView(view, 2131427536, "field 'lvLetter'");
    view = finder.findRequiredView(source, 2131427537, "field 'tvLetter'");
    target.tvLetter = finder.castView(view, 2131427537, "field 'tvLetter'");
    view = finder.findRequiredView(source, 2131427538, "field 'letterScroller'");
    target.letterScroller = finder.castView(view, 2131427538, "field 'letterScroller'");
    // The debouncing listener guards against rapid repeated taps triggering goBack more than once.
    view = finder.findRequiredView(source, 2131427546, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goBack();
        }
      });
  }

  @Override public void unbind(T target) {
    target.lvLetter = null;
    target.tvLetter = null;
    target.letterScroller = null;
  }
}
