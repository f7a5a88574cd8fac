/*
 * Binds ChangdiFaBuDetailActivity's webview with ButterKnife and sends clicks on back_tv, back and
 * next_tv to its onClick(View). The clickable views are kept in fields so unbind() can detach
 * them. unbind() may be called only once.
 */
package com.torlemex.zt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.view.X5WebView;

public class ChangdiFaBuDetailActivity_ViewBinding implements Unbinder {
  private ChangdiFaBuDetailActivity target;

  private View view7f090094;

  private View view7f090091;

  private View view7f09039d;

  public ChangdiFaBuDetailActivity_ViewBinding(ChangdiFaBuDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangdiFaBuDetailActivity_ViewBinding(final ChangdiFaBuDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no X5WebView with this id.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
    view7f090094 = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onClick'");
    view7f09039d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangdiFaBuDetailActivity target = this.target;
    // Nulls target first so a repeated unbind() fails here instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;

    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f09039d.setOnClickListener(null);
    view7f09039d = null;
  }
}
