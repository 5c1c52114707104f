/*
 * Wires a BindImeiFragment to its inflated layout. bind looks up three required EditText views and
 * two clickable views in source. It stores the text fields on the target and routes clicks to the
 * target's goBack and btnBindImeiFinish methods. unbind clears only the three field references and
 * leaves the click listeners on the views. bind must run before the target touches those fields.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class BindImeiFragment$$ViewBinder<T extends com.quameren.zhicheng.zc1main.fragment.BindImeiFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from source, so
    // a layout lacking any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.etImei, "field 'etImei'");
    target.etImei = finder.castView(view, R.id.etImei, "field 'etImei'");
    view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.etCode, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.etBindDriverLicense, "field 'etDriverLicense'");
    target.etDriverLicense = finder.castView(view, R.id.etBindDriverLicense, "field 'etDriverLicense'");
    view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btnBindImeiFinish, "method 'btnBindImeiFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.btnBindImeiFinish();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etImei = null;
    target.etCode = null;
    target.etDriverLicense = null;
  }
}
