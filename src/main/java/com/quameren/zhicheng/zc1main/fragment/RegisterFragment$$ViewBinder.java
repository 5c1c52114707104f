/*
 * Connects RegisterFragment's layout to its fields and click handlers. bind looks up each view by
 * id in the source, requiring it to exist, and casts it into the matching field. It also attaches
 * debounced click listeners that forward to the fragment's handler methods. The three title views
 * get only a listener and no field. unbind clears the five view fields; the listeners stay on the
 * views.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc52view.TimerButton;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source, and the quoted description
    // names the field or method in that error.
    view = finder.findRequiredView(source, R.id.etRegisterUser, "field 'etRegisterUser'");
    // castView casts to the field's declared type, so the same call yields an EditText here and a
    // TimerButton for btnRegisterGetCode; a mismatched view type fails at bind time.
    target.etRegisterUser = finder.castView(view, R.id.etRegisterUser, "field 'etRegisterUser'");
    view = finder.findRequiredView(source, R.id.etRegisterPassword, "field 'etRegisterPassword'");
    target.etRegisterPassword = finder.castView(view, R.id.etRegisterPassword, "field 'etRegisterPassword'");
    view = finder.findRequiredView(source, R.id.etRegisterCode, "field 'etRegisterCode'");
    target.etRegisterCode = finder.castView(view, R.id.etRegisterCode, "field 'etRegisterCode'");
    view = finder.findRequiredView(source, R.id.btnRegisterGetCode, "field 'btnRegisterGetCode' and method 'btnGetCodeClick'");
    target.btnRegisterGetCode = finder.castView(view, R.id.btnRegisterGetCode, "field 'btnRegisterGetCode'");
    // ButterKnife's debouncing listener drops further debounced clicks until it re-enables them on
    // the next main-thread pass, so a quick double tap triggers btnGetCodeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnGetCodeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'btnRegisterClick'");
    target.btnRegister = finder.castView(view, R.id.btnRegister, "field 'btnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRegisterClick();
      }
    });
    // The back, buy and install views are only needed for their clicks, so no field is assigned
    // and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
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
  }

  /**
   * Nulling the fields keeps the fragment from holding views after its view is destroyed;
   * RegisterFragment calls this from onDestroyView.
   */
  @Override
  public void unbind(T target) {
    target.etRegisterUser = null;
    target.etRegisterPassword = null;
    target.etRegisterCode = null;
    target.btnRegisterGetCode = null;
    target.btnRegister = null;
  }
}
