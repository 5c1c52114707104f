/*
 * Binds the six labelled text views of SettingsFragment from the inflated layout and attaches
 * click listeners to eight views, each of which calls one method on the fragment. Every lookup
 * uses findRequiredView, so a layout missing any of these ids fails during bind rather than later.
 * The description strings only name the field and method for that failure message. unbind clears
 * the six view fields but leaves the listeners on the views.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for each lookup: every block finds a view, stores it if the
    // fragment has a field for it, then sets its listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvMSAuth, "field 'tvMSAuth' and method 'auth'");
    target.tvMSAuth = finder.castView(view, R.id.tvMSAuth, "field 'tvMSAuth'");
    // DebouncingOnClickListener suppresses a second click that arrives right after the first, so
    // one tap cannot open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auth();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvMSSetting, "field 'tvMSSetting' and method 'JumpPersonSetting'");
    target.tvMSSetting = finder.castView(view, R.id.tvMSSetting, "field 'tvMSSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpPersonSetting();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvMSCarInfo, "field 'tvMSCarInfo' and method 'JumpCarInfo'");
    target.tvMSCarInfo = finder.castView(view, R.id.tvMSCarInfo, "field 'tvMSCarInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpCarInfo();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvMSAccountSecurity, "field 'tvMSAccountSecurity' and method 'JumpAccountSecurity'");
    target.tvMSAccountSecurity = finder.castView(view, R.id.tvMSAccountSecurity, "field 'tvMSAccountSecurity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpAccountSecurity();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvMSPersonInfo, "field 'tvMSPersonInfo' and method 'JumpPersonInfo'");
    target.tvMSPersonInfo = finder.castView(view, R.id.tvMSPersonInfo, "field 'tvMSPersonInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpPersonInfo();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvMSCarStartHistory, "field 'tvMSCarStartHistory' and method 'JumpCarStartHistory'");
    target.tvMSCarStartHistory = finder.castView(view, R.id.tvMSCarStartHistory, "field 'tvMSCarStartHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpCarStartHistory();
      }
    });
    // The About and Feedback rows have no field on the fragment, so they only get a listener and
    // unbind has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.tvMSAbout, "method 'JumpAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpAbout();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvMSFeedBack, "method 'feedBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBack();
      }
    });
  }

  /**
   * Runs from the fragment's onDestroyView; after this the six fields are null until the next
   * bind.
   */
  @Override
  public void unbind(T target) {
    target.tvMSAuth = null;
    target.tvMSSetting = null;
    target.tvMSCarInfo = null;
    target.tvMSAccountSecurity = null;
    target.tvMSPersonInfo = null;
    target.tvMSCarStartHistory = null;
  }
}
