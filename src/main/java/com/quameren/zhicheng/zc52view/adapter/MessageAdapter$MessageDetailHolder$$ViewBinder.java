/*
 * Binds the six row views of a message-detail holder: bind looks up each id in the given source
 * and stores the cast view in the holder's matching field, and unbind clears those fields again.
 */
package com.quameren.zhicheng.zc52view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quameren.zhicheng.R;

public class MessageAdapter$MessageDetailHolder$$ViewBinder<T extends MessageAdapter.MessageDetailHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with the quoted field description if the id is absent from source.
   * castView converts the view to the field's declared type, so the layout must contain all six
   * ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMCItemType, "field 'tvMCItemType'");
    target.tvMCItemType = finder.castView(view, R.id.tvMCItemType, "field 'tvMCItemType'");
    view = finder.findRequiredView(source, R.id.tvMCItemAddress, "field 'tvMCItemAddress'");
    target.tvMCItemAddress = finder.castView(view, R.id.tvMCItemAddress, "field 'tvMCItemAddress'");
    view = finder.findRequiredView(source, R.id.tvMCItemTime, "field 'tvMCItemTime'");
    target.tvMCItemTime = finder.castView(view, R.id.tvMCItemTime, "field 'tvMCItemTime'");
    view = finder.findRequiredView(source, R.id.ibMCItemEdit, "field 'ibMCItemEdit'");
    target.ibMCItemEdit = finder.castView(view, R.id.ibMCItemEdit, "field 'ibMCItemEdit'");
    view = finder.findRequiredView(source, R.id.ivMCItemDot, "field 'ivMCItemDot'");
    target.ivMCItemDot = finder.castView(view, R.id.ivMCItemDot, "field 'ivMCItemDot'");
    view = finder.findRequiredView(source, R.id.tvMCItemRight, "field 'tvMCItemRight'");
    target.tvMCItemRight = finder.castView(view, R.id.tvMCItemRight, "field 'tvMCItemRight'");
  }

  /**
   * Nulling every field drops the holder's references to the row views. The fields stay null until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvMCItemType = null;
    target.tvMCItemAddress = null;
    target.tvMCItemTime = null;
    target.ibMCItemEdit = null;
    target.ivMCItemDot = null;
    target.tvMCItemRight = null;
  }
}
