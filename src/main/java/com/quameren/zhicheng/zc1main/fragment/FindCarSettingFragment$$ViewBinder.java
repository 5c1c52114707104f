/*
 * Connects FindCarSettingFragment to its layout. The whistle and light checkboxes are stored in
 * fields, and a click on either calls updateSettings with the clicked box; the back icon calls
 * goBack. Clicks go through DebouncingOnClickListener, which ignores further clicks that arrive in
 * quick succession.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class FindCarSettingFragment$$ViewBinder<T extends FindCarSettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cbWhistle, "field 'cbWhistle' and method 'updateSettings'");
    target.cbWhistle = finder.castView(view, R.id.cbWhistle, "field 'cbWhistle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // castParam casts the clicked view to CheckBox, so updateSettings knows which box changed.
        target.updateSettings(
          finder.<CheckBox>castParam(p0, "doClick", 0, "updateSettings", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.cbLight, "field 'cbLight' and method 'updateSettings'");
    target.cbLight = finder.castView(view, R.id.cbLight, "field 'cbLight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.updateSettings(
          finder.<CheckBox>castParam(p0, "doClick", 0, "updateSettings", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the checkbox fields are cleared; listeners remain on the views.
    target.cbWhistle = null;
    target.cbLight = null;
  }
}
