/*
 * Binds three views of a MainActivity by id. Each view gets a DebouncingOnClickListener that
 * suppresses rapid repeat clicks and forwards the clicked view to target.tabSelect. The same three
 * views are gathered, in the same order, into target.btnMainTabs. findRequiredView throws when a
 * view is missing, and the quoted description names the member being bound. unbind clears only the
 * list; the click listeners stay on the views.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.view.View;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends com.quameren.zhicheng.zc1main.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view variable is reused for each id; each listener captures target, not the view.
    view = finder.findRequiredView(source, 2131427350, "method 'tabSelect'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.tabSelect(p0);
        }
      });
    view = finder.findRequiredView(source, 2131427351, "method 'tabSelect'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.tabSelect(p0);
        }
      });
    view = finder.findRequiredView(source, 2131427352, "method 'tabSelect'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.tabSelect(p0);
        }
      });
    // List order defines the tab index, because MainActivity indexes btnMainTabs by the 0–2 value
    // it keeps in tabCurrent.
    target.btnMainTabs = ButterKnife.Finder.listOf(
        finder.<android.widget.Button>findRequiredView(source, 2131427350, "field 'btnMainTabs'"),
        finder.<android.widget.Button>findRequiredView(source, 2131427351, "field 'btnMainTabs'"),
        finder.<android.widget.Button>findRequiredView(source, 2131427352, "field 'btnMainTabs'"));
  }

  @Override public void unbind(T target) {
    // Dropping the list lets the views be collected; MainActivity's selectTab then returns early
    // while it is null.
    target.btnMainTabs = null;
  }
}
