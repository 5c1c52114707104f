/*
 * Connects the map-app dialog layout to MapAppsFragment. Each of the five row layouts gets a click
 * listener that passes the clicked row to clickMapApp. Three five-element lists (names, icons,
 * rows) are filled in id order 0 to 4, so one index refers to the same row in each list. bind runs
 * on the inflated view, and unbind clears the three lists.
 */
package com.quameren.zhicheng.zc52view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc52view.CircleImageView;

public class MapAppsFragment$$ViewBinder<T extends com.quameren.zhicheng.zc52view.dialog.MapAppsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each of the five rows in turn.
    View view;
    // The description string only names the target in the error raised when the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.llDialogMapApp0, "method 'clickMapApp'");
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // does not start two map apps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // castParam casts the clicked View to LinearLayout; the index arguments only label the
          // listener and target parameters in its error if the cast fails.
          target.clickMapApp(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "clickMapApp", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.llDialogMapApp1, "method 'clickMapApp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickMapApp(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "clickMapApp", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.llDialogMapApp2, "method 'clickMapApp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickMapApp(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "clickMapApp", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.llDialogMapApp3, "method 'clickMapApp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickMapApp(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "clickMapApp", 0)
          );
        }
      });
    // Last of the five rows; this count must match the layouts list that fillView walks.
    view = finder.findRequiredView(source, R.id.llDialogMapApp4, "method 'clickMapApp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickMapApp(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "clickMapApp", 0)
          );
        }
      });
    // Order follows row index, which fillView relies on when it pairs names with MapAppInfo
    // entries.
    target.tvNames = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.tvDialogMapAppName0, "field 'tvNames'"), 
        finder.<TextView>findRequiredView(source, R.id.tvDialogMapAppName1, "field 'tvNames'"), 
        finder.<TextView>findRequiredView(source, R.id.tvDialogMapAppName2, "field 'tvNames'"), 
        finder.<TextView>findRequiredView(source, R.id.tvDialogMapAppName3, "field 'tvNames'"), 
        finder.<TextView>findRequiredView(source, R.id.tvDialogMapAppName4, "field 'tvNames'"));
    target.ivIcons = ButterKnife.Finder.listOf(
        finder.<CircleImageView>findRequiredView(source, R.id.ivDialogMapAppIcon0, "field 'ivIcons'"), 
        finder.<CircleImageView>findRequiredView(source, R.id.ivDialogMapAppIcon1, "field 'ivIcons'"), 
        finder.<CircleImageView>findRequiredView(source, R.id.ivDialogMapAppIcon2, "field 'ivIcons'"), 
        finder.<CircleImageView>findRequiredView(source, R.id.ivDialogMapAppIcon3, "field 'ivIcons'"), 
        finder.<CircleImageView>findRequiredView(source, R.id.ivDialogMapAppIcon4, "field 'ivIcons'"));
    // The same views as the click targets, found again so fillView can tag them and hide unused
    // rows.
    target.layouts = ButterKnife.Finder.listOf(
        finder.<LinearLayout>findRequiredView(source, R.id.llDialogMapApp0, "field 'layouts'"), 
        finder.<LinearLayout>findRequiredView(source, R.id.llDialogMapApp1, "field 'layouts'"), 
        finder.<LinearLayout>findRequiredView(source, R.id.llDialogMapApp2, "field 'layouts'"), 
        finder.<LinearLayout>findRequiredView(source, R.id.llDialogMapApp3, "field 'layouts'"), 
        finder.<LinearLayout>findRequiredView(source, R.id.llDialogMapApp4, "field 'layouts'"));
  }

  /**
   * The click listeners stay on the views; only the fragment's references are dropped.
   */
  @Override public void unbind(T target) {
    target.tvNames = null;
    target.ivIcons = null;
    target.layouts = null;
  }
}
