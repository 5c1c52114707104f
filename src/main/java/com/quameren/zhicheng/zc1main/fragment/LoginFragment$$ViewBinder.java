/*
 * Binds LoginFragment to its layout. bind looks up the two text fields by id and casts them into
 * etUserName and etPassword. It then puts debouncing click listeners on the back icon, the
 * register button and the forget-password text, which call goBack, register and forgetPwd. Every
 * lookup is required, so a missing id stops binding with an error that names the field or method.
 * unbind clears only the two field references.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class LoginFragment$$ViewBinder<T extends com.quameren.zhicheng.zc1main.fragment.LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etUserName, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.etUserName, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.ivLoginTitleBack, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack();
        }
      });
    view = finder.findRequiredView(source, R.id.btnRegister, "method 'register'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.register();
        }
      });
    view = finder.findRequiredView(source, R.id.tvForgetPassword, "method 'forgetPwd'");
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
    target.etUserName = null;
    target.etPassword = null;
  }
}
