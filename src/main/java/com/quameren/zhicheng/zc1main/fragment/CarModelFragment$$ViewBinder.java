/*
 * Binds CarModelFragment's lvCarModel list and routes back-button clicks through a debouncing
 * listener to goBack. unbind nulls the list field.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CarModelFragment$$ViewBinder<T extends com.quameren.zhicheng.zc1main.fragment.CarModelFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout, and castView casts the result
    // to the field's ListView type.
    view = finder.findRequiredView(source, 2131427377, "field 'lvCarModel'");
    target.lvCarModel = finder.castView(view, 2131427377, "field 'lvCarModel'");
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
    target.lvCarModel = null;
  }
}
