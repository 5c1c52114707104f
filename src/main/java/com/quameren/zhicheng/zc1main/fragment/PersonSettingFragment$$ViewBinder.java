/*
 * Binds the person-setting layout to its fragment. Three checkboxes are both stored on the target
 * and given click handlers: the alert box calls updateBurglarAlarm, while the up-window and
 * auto-lock boxes share updateSettings. Each handler receives the clicked view cast to CheckBox. A
 * fourth checkbox is only stored, and the back icon and find-car text only get click handlers.
 * unbind nulls the four stored checkboxes.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class PersonSettingFragment$$ViewBinder<T extends PersonSettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both a field and a method because this one lookup serves both.
    view = finder.findRequiredView(source, R.id.cbAlert, "field 'cbAlert' and method 'updateBurglarAlarm'");
    target.cbAlert = finder.castView(view, R.id.cbAlert, "field 'cbAlert'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // castParam turns the clicked view into the handler's CheckBox parameter; the method and
        // parameter names given here are used in its error message if the cast fails.
        target.updateBurglarAlarm(
          finder.<CheckBox>castParam(p0, "doClick", 0, "updateBurglarAlarm", 0)
        );
      }
    });
    // The up-window and auto-lock boxes call the same method, and updateSettings tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.cbUpWindow, "field 'cbUpWindow' and method 'updateSettings'");
    target.cbUpWindow = finder.castView(view, R.id.cbUpWindow, "field 'cbUpWindow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.updateSettings(
          finder.<CheckBox>castParam(p0, "doClick", 0, "updateSettings", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.cbAutoLock, "field 'cbAutoLock' and method 'updateSettings'");
    target.cbAutoLock = finder.castView(view, R.id.cbAutoLock, "field 'cbAutoLock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.updateSettings(
          finder.<CheckBox>castParam(p0, "doClick", 0, "updateSettings", 0)
        );
      }
    });
    // This checkbox is stored but gets no click handler in this binder.
    view = finder.findRequiredView(source, R.id.cbControlAutoRefresh, "field 'cbControlAutoRefresh'");
    target.cbControlAutoRefresh = finder.castView(view, R.id.cbControlAutoRefresh, "field 'cbControlAutoRefresh'");
    view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goBack();
      }
    });
    // The find-car text gets only a handler; the view is not stored, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tvFindCar, "method 'JumpFindCarSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.JumpFindCarSetting();
      }
    });
  }

  @Override public void unbind(T target) {
    target.cbAlert = null;
    target.cbUpWindow = null;
    target.cbAutoLock = null;
    target.cbControlAutoRefresh = null;
  }
}
