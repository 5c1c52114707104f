/*
 * Connects CarInfoFragment to its inflated layout. bind looks up six TextViews by id and stores
 * them in the fragment's fields, then attaches click listeners that forward taps on the back icon
 * and five rows to the fragment's handler methods. unbind clears only the six view fields. The
 * fragment calls these through ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, so the fields are non-null only between those two points.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

// Generated code from Butter Knife. Do not modify!
public class CarInfoFragment$$ViewBinder<T extends CarInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from source, and the quoted string names the field
   * or method in that error. castView throws the same way when the view cannot be cast, so a
   * layout missing any of these ids fails at bind time rather than on first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCIDevImei, "field 'tvCIDevImei'");
    target.tvCIDevImei = finder.castView(view, R.id.tvCIDevImei, "field 'tvCIDevImei'");
    view = finder.findRequiredView(source, R.id.tvCICarModel, "field 'tvCICarModel'");
    target.tvCICarModel = finder.castView(view, R.id.tvCICarModel, "field 'tvCICarModel'");
    view = finder.findRequiredView(source, R.id.tvCICarLicense, "field 'tvCICarLicense'");
    target.tvCICarLicense = finder.castView(view, R.id.tvCICarLicense, "field 'tvCICarLicense'");
    view = finder.findRequiredView(source, R.id.tvCICarVin, "field 'tvCICarVin'");
    target.tvCICarVin = finder.castView(view, R.id.tvCICarVin, "field 'tvCICarVin'");
    view = finder.findRequiredView(source, R.id.tvCIEngineNum, "field 'tvCIEngineNum'");
    target.tvCIEngineNum = finder.castView(view, R.id.tvCIEngineNum, "field 'tvCIEngineNum'");
    view = finder.findRequiredView(source, R.id.tvCIPurchaseDate, "field 'tvCIPurchaseDate'");
    target.tvCIPurchaseDate = finder.castView(view, R.id.tvCIPurchaseDate, "field 'tvCIPurchaseDate'");
    view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
    // Each handler is wrapped in DebouncingOnClickListener, which ignores rapid repeat clicks, so
    // a double tap does not open two dialogs or push two fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.llCIPurchaseDate, "method 'showDateDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showDateDialog();
      }
    });
    // Three rows share editCarInfo and receive the clicked view, so the fragment can tell them
    // apart by id.
    view = finder.findRequiredView(source, R.id.llCICarLicense, "method 'editCarInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editCarInfo(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llCICarVin, "method 'editCarInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editCarInfo(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llCIEngineNum, "method 'editCarInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editCarInfo(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llCICarModel, "method 'jumpCarBrandFragment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.jumpCarBrandFragment();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvCIDevImei = null;
    target.tvCICarModel = null;
    target.tvCICarLicense = null;
    target.tvCICarVin = null;
    target.tvCIEngineNum = null;
    target.tvCIPurchaseDate = null;
  }
}
