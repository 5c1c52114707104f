/*
 * Looks up each view the car-safety fragment needs in the inflated source, casts it into the
 * matching target field, and attaches click listeners that forward to the fragment's handler
 * methods. bind has to run after the layout is inflated and before any of those fields are read.
 * unbind clears the same fields afterwards. The btnCarSafeGo and ibCarSafeRefresh views get only a
 * listener, so no field holds them and unbind has nothing to clear for them.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class CarSafeFragment$$ViewBinder<T extends CarSafeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, and each passes a description naming the field and/or method it
   * serves, which findRequiredView uses to report an id that is absent from source. Three views
   * get both a field and a listener: ibCarSafeLocation, btnAuthTips and flTitleMessage.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapCarSafe, "field 'mapCarSafe'");
    target.mapCarSafe = finder.castView(view, R.id.mapCarSafe, "field 'mapCarSafe'");
    view = finder.findRequiredView(source, R.id.ibCarSafeLocation, "field 'ibCarSafeLocation' and method 'markCenterLocation'");
    target.ibCarSafeLocation = finder.castView(view, R.id.ibCarSafeLocation, "field 'ibCarSafeLocation'");
    // ButterKnife's DebouncingOnClickListener calls doClick for a tap and holds back a second tap
    // that arrives before the first is handled, so markCenterLocation runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.markCenterLocation();
      }
    });
    view = finder.findRequiredView(source, R.id.llCarSafeTools, "field 'llCarSafeTools'");
    target.llCarSafeTools = finder.castView(view, R.id.llCarSafeTools, "field 'llCarSafeTools'");
    view = finder.findRequiredView(source, R.id.llAuthTips, "field 'llAuthTips'");
    target.llAuthTips = finder.castView(view, R.id.llAuthTips, "field 'llAuthTips'");
    view = finder.findRequiredView(source, R.id.tvAuthTips, "field 'tvAuthTips'");
    target.tvAuthTips = finder.castView(view, R.id.tvAuthTips, "field 'tvAuthTips'");
    view = finder.findRequiredView(source, R.id.btnAuthTips, "field 'btnAuthTips' and method 'clickAuth'");
    target.btnAuthTips = finder.castView(view, R.id.btnAuthTips, "field 'btnAuthTips'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAuth();
      }
    });
    view = finder.findRequiredView(source, R.id.flTitleMessage, "field 'flTitleMessage' and method 'titleMessage'");
    target.flTitleMessage = finder.castView(view, R.id.flTitleMessage, "field 'flTitleMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.titleMessage();
      }
    });
    view = finder.findRequiredView(source, R.id.flTitleMessageCount, "field 'flTitleMessageCount'");
    target.flTitleMessageCount = finder.castView(view, R.id.flTitleMessageCount, "field 'flTitleMessageCount'");
    view = finder.findRequiredView(source, R.id.tvTitleMessageCount, "field 'tvTitleMessageCount'");
    target.tvTitleMessageCount = finder.castView(view, R.id.tvTitleMessageCount, "field 'tvTitleMessageCount'");
    // Only the click matters for this view, so the found view gets a listener and is never cast or
    // stored.
    view = finder.findRequiredView(source, R.id.btnCarSafeGo, "method 'btnGotoCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnGotoCar();
      }
    });
    view = finder.findRequiredView(source, R.id.ibCarSafeRefresh, "method 'freshCarLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.freshCarLocation();
      }
    });
  }

  /**
   * Clears exactly the nine fields assigned in bind; the click listeners set in bind are left on
   * their views.
   */
  @Override public void unbind(T target) {
    target.mapCarSafe = null;
    target.ibCarSafeLocation = null;
    target.llCarSafeTools = null;
    target.llAuthTips = null;
    target.tvAuthTips = null;
    target.btnAuthTips = null;
    target.flTitleMessage = null;
    target.flTitleMessageCount = null;
    target.tvTitleMessageCount = null;
  }
}
