/*
 * Wires BindGuideFragment's four click handlers: bind() finds each required view by id, the title
 * back view, two title buttons and the start button, and sets a debouncing listener that forwards
 * the click to the target method.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class BindGuideFragment$$ViewBinder<T extends BindGuideFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // btnTitleBuy and btnTitleInstall must exist when bind runs; BindGuideFragment calls bind only
    // after its title setup.
    view = finder.findRequiredView(source, R.id.btnTitleBuy, "method 'btnTitleBuyClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTitleBuyClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnTitleInstall, "method 'btnTitleInstallClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTitleInstallClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnBindGuideStartBind, "method 'btnStartBindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnStartBindClick();
      }
    });
  }

  /**
   * Empty because bind stores no views on the target.
   */
  @Override
  public void unbind(T target) {
  }
}
