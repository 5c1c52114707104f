/*
 * Connects a ResetPasswordFragment to its inflated layout. bind looks up each required view by id,
 * casts it into the matching field on the target, and attaches click listeners that call the
 * fragment's handler methods. unbind clears the same fields once the view is gone.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

public class ResetPasswordFragment$$ViewBinder<T extends ResetPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is missing from source, so the
    // message names both the field and any handler that depends on the view.
    view = finder.findRequiredView(source, R.id.etResetDriverLicense, "field 'etResetDriverLicense'");
    target.etResetDriverLicense = finder.castView(view, R.id.etResetDriverLicense, "field 'etResetDriverLicense'");
    view = finder.findRequiredView(source, R.id.etResetPassword, "field 'etResetPassword'");
    target.etResetPassword = finder.castView(view, R.id.etResetPassword, "field 'etResetPassword'");
    view = finder.findRequiredView(source, R.id.etResetCode, "field 'etResetCode'");
    target.etResetCode = finder.castView(view, R.id.etResetCode, "field 'etResetCode'");
    view = finder.findRequiredView(source, R.id.btnResetGetCode, "field 'btnResetGetCode' and method 'btnGetCodeClick'");
    target.btnResetGetCode = finder.castView(view, R.id.btnResetGetCode, "field 'btnResetGetCode'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not send two code requests.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.btnGetCodeClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btnResetSubmit, "field 'btnResetSubmit' and method 'btnSubmitPasswordClick'");
    target.btnResetSubmit = finder.castView(view, R.id.btnResetSubmit, "field 'btnResetSubmit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.btnSubmitPasswordClick();
        }
      });
    // The back arrow only gets a listener and no field holds it, which is why unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goBack();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the listeners stay on the views, which are
    // discarded along with the view hierarchy.
    target.etResetDriverLicense = null;
    target.etResetPassword = null;
    target.etResetCode = null;
    target.btnResetGetCode = null;
    target.btnResetSubmit = null;
  }
}
