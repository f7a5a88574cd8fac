/*
 * Looks up WebActivity's webview, title_tv and tips_ll in a root view and assigns them to the
 * activity. unbind nulls those fields and throws if it runs twice. No click listeners are attached
 * here; WebActivity sets its own.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.view.X5WebView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    // The single-argument form uses the activity's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tips_ll = Utils.findRequiredView(source, R.id.tips_ll, "field 'tips_ll'");
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.title_tv = null;
    target.tips_ll = null;
  }
}
