/*
 * Binds a WebDialog's views once its layout exists. The constructors find the X5WebView and the
 * close and back views in a source view, store them on the dialog or in this object, and send both
 * views' clicks through debouncing listeners to the dialog's onClick. unbind reverses this and may
 * be called once; a second call throws.
 */
package com.torlemex.zt.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;
import com.torlemex.zt.view.X5WebView;

public class WebDialog_ViewBinding implements Unbinder {
  private WebDialog target;

  private View closeIvView;

  private View backView;

  public WebDialog_ViewBinding(WebDialog target) {
    // With no source given, lookups start from the window's decor view, so the window must already
    // hold the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public WebDialog_ViewBinding(final WebDialog target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'close_iv' and method 'onClick'");
    target.close_iv = view;
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebDialog target = this.target;
    // Clearing target first marks the binding as spent, which is what makes a repeated unbind
    // throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.close_iv = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
