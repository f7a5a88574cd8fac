/*
 * Connects a ChuangguanChengjiActivity's layout to the activity. It stores four RecyclerViews and
 * the now_rl section in the activity's fields and sends clicks on the back view to the activity's
 * onClick. unbind clears those fields and removes the listener, and it may be called only once.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChuangguanChengjiActivity_ViewBinding implements Unbinder {
  private ChuangguanChengjiActivity target;

  private View backView;

  public ChuangguanChengjiActivity_ViewBinding(ChuangguanChengjiActivity target) {
    // Without an explicit source, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChuangguanChengjiActivity_ViewBinding(final ChuangguanChengjiActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView_top = Utils.findRequiredViewAsType(source, R.id.recyclerView_top, "field 'recyclerView_top'", RecyclerView.class);
    target.recyclerView_item = Utils.findRequiredViewAsType(source, R.id.recyclerView_item, "field 'recyclerView_item'", RecyclerView.class);
    target.pai_recyclerView = Utils.findRequiredViewAsType(source, R.id.pai_recyclerView, "field 'pai_recyclerView'", RecyclerView.class);
    target.now_recyclerView = Utils.findRequiredViewAsType(source, R.id.now_recyclerView, "field 'now_recyclerView'", RecyclerView.class);
    // now_rl is bound as a plain View with no type check, because the activity only shows and
    // hides it.
    target.now_rl = Utils.findRequiredView(source, R.id.now_rl, "field 'now_rl'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debounced listener drops repeated clicks until a main-thread re-enable has run, then
    // calls target.onClick, which handles back by finishing the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChuangguanChengjiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw at the guard.
    this.target = null;

    target.recyclerView_top = null;
    target.recyclerView_item = null;
    target.pai_recyclerView = null;
    target.now_recyclerView = null;
    target.now_rl = null;

    // Detaching the listener releases the listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
