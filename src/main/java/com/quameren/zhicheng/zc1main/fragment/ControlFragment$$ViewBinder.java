/*
 * Looks up each of ControlFragment's views by id in the given source, casts it into the matching
 * fragment field, and for buttons attaches a click handler that calls a fragment method. The
 * Finder hides whether the source is a View, an Activity or a Dialog. bind must run before the
 * fragment touches any of these fields. unbind only nulls the field references and leaves the
 * click listeners on the views.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class ControlFragment$$ViewBinder<T extends com.quameren.zhicheng.zc1main.fragment.ControlFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, which throws if the id is absent from source. The quoted
   * text names the field and method in that error message. The local view is reused for each
   * lookup, so each setOnClickListener applies to the view found just above it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llTitleGuide, "field 'llTitleGuide'");
    target.llTitleGuide = finder.castView(view, R.id.llTitleGuide, "field 'llTitleGuide'");
    view = finder.findRequiredView(source, R.id.flTitleMessage, "field 'flTitleMessage' and method 'jumpMessage'");
    target.flTitleMessage = finder.castView(view, R.id.flTitleMessage, "field 'flTitleMessage'");
    // DebouncingOnClickListener drops taps that arrive before the previous click's re-enable has
    // been posted. This keeps a double tap from calling jumpMessage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.jumpMessage();
      }
    });
    view = finder.findRequiredView(source, R.id.flTitleMessageCount, "field 'flTitleMessageCount'");
    target.flTitleMessageCount = finder.castView(view, R.id.flTitleMessageCount, "field 'flTitleMessageCount'");
    view = finder.findRequiredView(source, R.id.tvTitleMessageCount, "field 'tvTitleMessageCount'");
    target.tvTitleMessageCount = finder.castView(view, R.id.tvTitleMessageCount, "field 'tvTitleMessageCount'");
    view = finder.findRequiredView(source, R.id.llAuthTips, "field 'llAuthTips'");
    target.llAuthTips = finder.castView(view, R.id.llAuthTips, "field 'llAuthTips'");
    view = finder.findRequiredView(source, R.id.tvAuthTips, "field 'tvAuthTips'");
    target.tvAuthTips = finder.castView(view, R.id.tvAuthTips, "field 'tvAuthTips'");
    view = finder.findRequiredView(source, R.id.btnAuthTips, "field 'btnAuthTips' and method 'clickAuth'");
    target.btnAuthTips = finder.castView(view, R.id.btnAuthTips, "field 'btnAuthTips'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickAuth();
      }
    });
    view = finder.findRequiredView(source, R.id.ivControlCarLoc, "field 'ivControlCarLoc'");
    target.ivControlCarLoc = finder.castView(view, R.id.ivControlCarLoc, "field 'ivControlCarLoc'");
    view = finder.findRequiredView(source, R.id.tvControlCarRefresh, "field 'tvControlCarRefresh'");
    target.tvControlCarRefresh = finder.castView(view, R.id.tvControlCarRefresh, "field 'tvControlCarRefresh'");
    view = finder.findRequiredView(source, R.id.carStateView, "field 'carStateView'");
    target.carStateView = finder.castView(view, R.id.carStateView, "field 'carStateView'");
    view = finder.findRequiredView(source, R.id.controlCarBar, "field 'controlCarBar'");
    target.controlCarBar = finder.castView(view, R.id.controlCarBar, "field 'controlCarBar'");
    // The four command buttons each get both a field and a debounced click handler. The handler
    // only calls the fragment method, which does its own network check and opens gesture
    // verification.
    view = finder.findRequiredView(source, R.id.cmdEngine, "field 'cmdEngine' and method 'controlEngine'");
    target.cmdEngine = finder.castView(view, R.id.cmdEngine, "field 'cmdEngine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.controlEngine();
      }
    });
    view = finder.findRequiredView(source, R.id.cmdLock, "field 'cmdLock' and method 'controlLock'");
    target.cmdLock = finder.castView(view, R.id.cmdLock, "field 'cmdLock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.controlLock();
      }
    });
    view = finder.findRequiredView(source, R.id.cmdTrunk, "field 'cmdTrunk' and method 'controlTrunk'");
    target.cmdTrunk = finder.castView(view, R.id.cmdTrunk, "field 'cmdTrunk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.controlTrunk();
      }
    });
    view = finder.findRequiredView(source, R.id.cmdFindCar, "field 'cmdFindCar' and method 'findCar'");
    target.cmdFindCar = finder.castView(view, R.id.cmdFindCar, "field 'cmdFindCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.findCar();
      }
    });
    // btnTitleInstall and btnTitleBuy are wired for clicks only, with no field. That is why unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btnTitleInstall, "method 'jumpInstallGuide'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.jumpInstallGuide();
      }
    });
    view = finder.findRequiredView(source, R.id.btnTitleBuy, "method 'jumpBuyGuide'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.jumpBuyGuide();
      }
    });
  }

  /**
   * Nulling the fields lets the fragment drop its view references after its view is destroyed. Any
   * access to these fields after unbind and before the next bind gets null.
   */
  @Override public void unbind(T target) {
    target.llTitleGuide = null;
    target.flTitleMessage = null;
    target.flTitleMessageCount = null;
    target.tvTitleMessageCount = null;
    target.llAuthTips = null;
    target.tvAuthTips = null;
    target.btnAuthTips = null;
    target.ivControlCarLoc = null;
    target.tvControlCarRefresh = null;
    target.carStateView = null;
    target.controlCarBar = null;
    target.cmdEngine = null;
    target.cmdLock = null;
    target.cmdTrunk = null;
    target.cmdFindCar = null;
  }
}
