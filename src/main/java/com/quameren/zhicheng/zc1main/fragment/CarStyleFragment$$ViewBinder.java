/*
 * Connects a CarStyleFragment to its views. bind looks up the list view and the style button by id
 * and stores them in the fragment. It also routes clicks on the style button and the title back
 * icon to setCarStyle and goBack. unbind clears the two stored view fields.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

// Generated code from Butter Knife. Do not modify!
public class CarStyleFragment$$ViewBinder<T extends CarStyleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout has no view with this id, rather than
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.lvCarStyle, "field 'lvCarStyle'");
    target.lvCarStyle = finder.castView(view, R.id.lvCarStyle, "field 'lvCarStyle'");
    view = finder.findRequiredView(source, R.id.btnCarStyle, "field 'btnCarStyle' and method 'setCarStyle'");
    target.btnCarStyle = finder.castView(view, R.id.btnCarStyle, "field 'btnCarStyle'");
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a double
    // tap does not send two style requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // castParam casts the clicked view to Button, because setCarStyle reads the chosen
          // CarStyle from that button's tag.
          target.setCarStyle(
            finder.<Button>castParam(p0, "doClick", 0, "setCarStyle", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack(
          );
        }
      });
  }

  /**
   * Only the two stored view fields are cleared here; the click listeners stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.lvCarStyle = null;
    target.btnCarStyle = null;
  }
}
