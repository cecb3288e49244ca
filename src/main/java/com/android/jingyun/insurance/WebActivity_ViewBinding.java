/*
 * Binds WebActivity's WebView, back icon and toolbar to views found by id when constructed, and
 * nulls them on unbind, which may run once for each binding.
 */
package com.android.jingyun.insurance;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.jingyun.insurance.ui.FontIconView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the view is missing or has another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.web_back, "field 'mBack'", FontIconView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.web_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mBack = null;
    target.mToolbar = null;
  }
}
