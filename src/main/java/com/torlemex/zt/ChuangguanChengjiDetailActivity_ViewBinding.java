/*
 * Connects ChuangguanChengjiDetailActivity's views to its fields and its click handler. The
 * constructor looks up three TextViews and one RecyclerView in the source view and stores them in
 * the activity's fields. It then puts debounced click listeners on the back and add_tv views, and
 * both listeners forward to target.onClick. unbind reverses all of this and works only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChuangguanChengjiDetailActivity_ViewBinding implements Unbinder {
  private ChuangguanChengjiDetailActivity target;

  private View backView;

  private View addTvView;

  /**
   * Uses the window's decor view as the source, so the lookups search the activity's whole layout.
   */
  public ChuangguanChengjiDetailActivity_ViewBinding(
      ChuangguanChengjiDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public ChuangguanChengjiDetailActivity_ViewBinding(
      final ChuangguanChengjiDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string names the field in the error that is raised when the id cannot be found or
    // has the wrong type.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.ben_tv = Utils.findRequiredViewAsType(source, R.id.ben_tv, "field 'ben_tv'", TextView.class);
    target.fen_tv = Utils.findRequiredViewAsType(source, R.id.fen_tv, "field 'fen_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is kept in backView so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // A DebouncingOnClickListener drops a click that arrives before the previous click has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'onClick'");
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChuangguanChengjiDetailActivity target = this.target;
    // target is cleared first, so a second call to unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.ben_tv = null;
    target.fen_tv = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
  }
}
