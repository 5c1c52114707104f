/*
 * Binds SystemPasswordFragment's three password EditTexts and attaches click listeners for the
 * title back arrow, the submit button and the forgot-password link. Each lookup uses
 * findRequiredView, so a layout without one of these ids fails during bind. unbind clears only the
 * three EditText fields, because the clickable views have no fields.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class SystemPasswordFragment$$ViewBinder<T extends SystemPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.etSPOldPwd, "field 'etSPOldPwd'");
    target.etSPOldPwd = finder.castView(view, R.id.etSPOldPwd, "field 'etSPOldPwd'");
    view = (View) finder.findRequiredView(source, R.id.etSPNewPwd, "field 'etSPNewPwd'");
    target.etSPNewPwd = finder.castView(view, R.id.etSPNewPwd, "field 'etSPNewPwd'");
    view = (View) finder.findRequiredView(source, R.id.etSPConfirmPwd, "field 'etSPConfirmPwd'");
    target.etSPConfirmPwd = finder.castView(view, R.id.etSPConfirmPwd, "field 'etSPConfirmPwd'");
    // The back arrow gets only a listener; the fragment keeps no reference to it.
    view = (View) finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnSPSubmit, "method 'submitPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPwd();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvSPForgetPwd, "method 'forgetPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPwd();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etSPOldPwd = null;
    target.etSPNewPwd = null;
    target.etSPConfirmPwd = null;
  }
}
