/*
 * Connects WalletListActivity's annotated fields and click handler to real views. The constructor
 * finds the RecyclerView and the time label in the given root view. It routes clicks on the time
 * label and the back button to target.onClick through DebouncingOnClickListener. unbind reverses
 * this by nulling the fields and listeners, and it throws if called a second time.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalletListActivity_ViewBinding implements Unbinder {
  private WalletListActivity target;

  private View view1245;

  private View view1231;

  public WalletListActivity_ViewBinding(WalletListActivity target) {
    // The single-argument form uses the activity's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WalletListActivity_ViewBinding(final WalletListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'onClick'");
    target.time_tv = Utils.castView(view, R.id.time_tv, "field 'time_tv'", TextView.class);
    // The clickable views are kept so unbind can remove their listeners later.
    view1245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    WalletListActivity target = this.target;
    // target doubles as the bound flag: once it is cleared, any further unbind call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.time_tv = null;

    view1245.setOnClickListener(null);
    view1245 = null;
    view1231.setOnClickListener(null);
    view1231 = null;
  }
}
