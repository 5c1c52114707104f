/*
 * Connects EditCarInfoFragment to its inflated layout. bind looks up the two view stubs by id and
 * stores them in the fragment, and wires the back icon to goBack and the save button to
 * setCarInfo. findRequiredView throws if an id is absent from the source, so every listed id must
 * exist in the layout.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;
import android.view.ViewStub;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class EditCarInfoFragment$$ViewBinder<T extends EditCarInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vsECI, "field 'vsECI'");
    target.vsECI = finder.castView(view, R.id.vsECI, "field 'vsECI'");
    view = finder.findRequiredView(source, R.id.vsECILicense, "field 'vsECILicense'");
    target.vsECILicense = finder.castView(view, R.id.vsECILicense, "field 'vsECILicense'");
    view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btnECISave, "method 'setCarInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.setCarInfo();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the stub fields are cleared; the click listeners stay attached to the views.
    target.vsECI = null;
    target.vsECILicense = null;
  }
}
