/*
 * Connects AccountSecurityFragment's click handlers to its views: bind() looks up three required
 * views by id and gives each a debouncing click listener that calls the matching method on the
 * target.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class AccountSecurityFragment$$ViewBinder<T extends AccountSecurityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the view tree and names the method in its
    // message; the single view variable is reused for each lookup.
    view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tvASSystemPwd, "method 'jumpSystemPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpSystemPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.tvASGesturePwd, "method 'jumpGesturePwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpGesturePwd();
      }
    });
  }

  /**
   * Nothing to clear here, because bind stores no view in a field of the target and the listeners
   * stay on the views.
   */
  @Override
  public void unbind(T target) {
  }
}
