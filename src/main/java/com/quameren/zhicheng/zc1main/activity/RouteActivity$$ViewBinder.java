/*
 * Binds RouteActivity's views through ButterKnife. bind stores the map view in target.mapView and
 * wires the back icon to titleBack. unbind clears only the map field.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.quameren.zhicheng.R;

public class RouteActivity$$ViewBinder<T extends RouteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id; the description string names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.routeMapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.routeMapView, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'titleBack'");
    // The listener is debounced, so a quick double tap does not call titleBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.titleBack();
      }
    });
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(T target) {
    target.mapView = null;
  }
}
