/*
 * Binds GestureVerifyFragment to its layout. bind finds two required views by id and casts them
 * into gpVerify and tvGVTips. It then puts debouncing click listeners on the back icon and the
 * forget text, which call goBack and forgetPwd. unbind clears only the two field references and
 * leaves the listeners on the views.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class GestureVerifyFragment$$ViewBinder<T extends com.quameren.zhicheng.zc1main.fragment.GestureVerifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in source, so the layout must contain every
    // id used here.
    view = finder.findRequiredView(source, R.id.gpVerify, "field 'gpVerify'");
    target.gpVerify = finder.castView(view, R.id.gpVerify, "field 'gpVerify'");
    view = finder.findRequiredView(source, R.id.tvGVTips, "field 'tvGVTips'");
    target.tvGVTips = finder.castView(view, R.id.tvGVTips, "field 'tvGVTips'");
    view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack();
        }
      });
    view = finder.findRequiredView(source, R.id.tvGVForget, "method 'forgetPwd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.forgetPwd();
        }
      });
  }

  @Override public void unbind(T target) {
    target.gpVerify = null;
    target.tvGVTips = null;
  }
}
