/*
 * Wires the password-verify layout to its fragment. bind looks up the password field and stores it
 * on the target. It routes clicks on the title back icon to goBack and clicks on the submit button
 * to submit, each through a debouncing listener. unbind clears the stored field so the fragment no
 * longer refers to a destroyed view.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class PasswordVerifyFragment$$ViewBinder<T extends PasswordVerifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etPasswordVerify, "field 'etPasswordVerify'");
    target.etPasswordVerify = finder.castView(view, R.id.etPasswordVerify, "field 'etPasswordVerify'");
    // The back icon is looked up only to attach its click handler and is never stored on the
    // target.
    view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btnPasswordVerify, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.submit();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etPasswordVerify = null;
  }
}
