/*
 * Binds the person-info layout to its fragment. bind looks up the phone and driver-code text
 * views, a divider view and a divider row, and stores all four on the target. It also makes the
 * title back icon call goBack through a debouncing listener. unbind nulls the same four fields so
 * the fragment drops the destroyed views.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class PersonInfoFragment$$ViewBinder<T extends PersonInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPIPhone, "field 'tvPIPhone'");
    target.tvPIPhone = finder.castView(view, R.id.tvPIPhone, "field 'tvPIPhone'");
    view = finder.findRequiredView(source, R.id.tvPIDriverCode, "field 'tvPIDriverCode'");
    target.tvPIDriverCode = finder.castView(view, R.id.tvPIDriverCode, "field 'tvPIDriverCode'");
    // The divider is stored as a plain View, so it needs no castView call, unlike the typed fields
    // around it.
    view = finder.findRequiredView(source, R.id.viewPIDivider, "field 'viewPIDivider'");
    target.viewPIDivider = view;
    view = finder.findRequiredView(source, R.id.llPIDivider, "field 'llPIDivider'");
    target.llPIDivider = finder.castView(view, R.id.llPIDivider, "field 'llPIDivider'");
    // The back icon is looked up only for its click handler and is not kept on the target.
    view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goBack();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvPIPhone = null;
    target.tvPIDriverCode = null;
    target.viewPIDivider = null;
    target.llPIDivider = null;
  }
}
