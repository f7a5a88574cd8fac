/*
 * Connects ChengjiActivity's name_tv and recyclerView fields to its layout and sends clicks on the
 * back view to target.onClick through a DebouncingOnClickListener. unbind clears both fields,
 * detaches the listener and refuses a second call.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChengjiActivity_ViewBinding implements Unbinder {
  private ChengjiActivity target;

  private View view7f090091;

  public ChengjiActivity_ViewBinding(ChengjiActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChengjiActivity_ViewBinding(final ChengjiActivity target, View source) {
    this.target = target;

    View view;
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    // Each required lookup throws when the id is missing. The typed lookups also throw when the
    // view is not of the stated class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    ChengjiActivity target = this.target;
    // Throws on a repeated unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.recyclerView = null;

    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
