/*
 * Binds WalletTListActivity's recyclerView and tips_tv fields from a root view. It sends
 * back-button clicks to target.onClick through DebouncingOnClickListener. unbind clears the fields
 * and that listener, and throws if the binding was already cleared.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalletTListActivity_ViewBinding implements Unbinder {
  private WalletTListActivity target;

  private View view1231;

  public WalletTListActivity_ViewBinding(WalletTListActivity target) {
    // The single-argument form binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WalletTListActivity_ViewBinding(final WalletTListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view1231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletTListActivity target = this.target;
    // A null target marks an earlier unbind, so a repeat call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tips_tv = null;

    view1231.setOnClickListener(null);
    view1231 = null;
  }
}
