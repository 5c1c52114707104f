/*
 * Connects MessageCenterFragment to its inflated layout with ButterKnife: bind looks up each view
 * by id in source, stores six of them in the fragment's fields and attaches debounced click
 * listeners, and unbind clears those fields again. Every clickable view except ivTitleBack is
 * routed to the fragment's single onClick, which tells them apart by view id; ivTitleBack goes to
 * goBack. bind must run before the fragment touches any of these fields, since they stay null
 * until then.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc52view.TabMcButton;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MessageCenterFragment$$ViewBinder<T extends com.quameren.zhicheng.zc1main.fragment.MessageCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the description string names
    // the field and method in that error. The same view instance is then cast and given the
    // listener.
    view = (View) finder.findRequiredView(source, R.id.btnTitleEdit, "field 'btnTitleEdit' and method 'onClick'");
    target.btnTitleEdit = (Button) finder.castView(view, R.id.btnTitleEdit, "field 'btnTitleEdit'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnMCSystem, "field 'btnMCSystem' and method 'onClick'");
    target.btnMCSystem = (TabMcButton) finder.castView(view, R.id.btnMCSystem, "field 'btnMCSystem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnMCSafe, "field 'btnMCSafe' and method 'onClick'");
    target.btnMCSafe = (TabMcButton) finder.castView(view, R.id.btnMCSafe, "field 'btnMCSafe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnMCSelectAll, "field 'btnMCSelectAll' and method 'onClick'");
    target.btnMCSelectAll = (Button) finder.castView(view, R.id.btnMCSelectAll, "field 'btnMCSelectAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rlMCEditBottom, "field 'rlMCEditBottom'");
    target.rlMCEditBottom = (RelativeLayout) finder.castView(view, R.id.rlMCEditBottom, "field 'rlMCEditBottom'");
    view = (View) finder.findRequiredView(source, R.id.prlMC, "field 'prlMC'");
    target.prlMC = (PullToRefreshListView) finder.castView(view, R.id.prlMC, "field 'prlMC'");
    // ivTitleBack and ibMCDelete only get listeners and have no fields, so unbind has nothing to
    // clear for them.
    view = (View) finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ibMCDelete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the six fields set in bind; the listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.btnTitleEdit = null;
    target.btnMCSystem = null;
    target.btnMCSafe = null;
    target.btnMCSelectAll = null;
    target.rlMCEditBottom = null;
    target.prlMC = null;
  }
}
