/*
 * Binds WebActivity's views through ButterKnife. bind stores the web view in target.mWebView and
 * hooks the back icon to titleBack. unbind clears only the web view field.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quameren.zhicheng.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout lacks this id, naming the field in the message.
    view = finder.findRequiredView(source, R.id.wv_load_url_web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.wv_load_url_web_view, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.ivTitleBack, "method 'titleBack'");
    // Debouncing stops a fast double tap from calling titleBack twice.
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
    target.mWebView = null;
  }
}
