/*
 * Binds views from a layout to ChangdiDetailActivity's fields with ButterKnife, and sends clicks
 * on the share and back views to the activity's onClick(View). The one-argument constructor
 * searches the window's decor view. The two-argument one searches any root it is given. unbind()
 * undoes every field and listener and may run only once, after the views are no longer needed.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.view.X5WebView;

public class ChangdiDetailActivity_ViewBinding implements Unbinder {
  private ChangdiDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener again; view7f0904a9 holds the share view
   * and view7f090091 the back view.
   */
  private View view7f0904a9;

  private View view7f090091;

  public ChangdiDetailActivity_ViewBinding(ChangdiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangdiDetailActivity_ViewBinding(final ChangdiDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // change fails at bind time instead of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    target.lite_green_tv = Utils.findRequiredViewAsType(source, R.id.lite_green_tv, "field 'lite_green_tv'", TextView.class);
    target.gray_tv1 = Utils.findRequiredViewAsType(source, R.id.gray_tv1, "field 'gray_tv1'", TextView.class);
    target.gray_tv2 = Utils.findRequiredViewAsType(source, R.id.gray_tv2, "field 'gray_tv2'", TextView.class);
    target.green_tv = Utils.findRequiredViewAsType(source, R.id.green_tv, "field 'green_tv'", TextView.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'share_iv' and method 'onClick'");
    target.share_iv = view;
    view7f0904a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named dongtai_tips but is filled from R.id.dongtai_tips_tv; renaming either
    // side must keep this pairing.
    target.dongtai_tips = Utils.findRequiredView(source, R.id.dongtai_tips_tv, "field 'dongtai_tips'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangdiDetailActivity target = this.target;
    // Reading and nulling target first makes a second unbind() throw here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.webview = null;
    target.lite_green_tv = null;
    target.gray_tv1 = null;
    target.gray_tv2 = null;
    target.green_tv = null;
    target.ll = null;
    target.share_iv = null;
    target.dongtai_tips = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes after unbind.
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
