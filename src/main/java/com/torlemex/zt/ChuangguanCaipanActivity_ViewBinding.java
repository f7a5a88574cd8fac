/*
 * Connects ChuangguanCaipanActivity's annotated fields and click method to its layout. The
 * constructor looks up each required view, stores it in the activity's fields, and routes clicks
 * on back and jiaoyan_tv to the activity's onClick. unbind reverses this: it nulls those fields
 * and removes both listeners.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChuangguanCaipanActivity_ViewBinding implements Unbinder {
  private ChuangguanCaipanActivity target;

  private View jiaoyanView;

  private View backView;

  public ChuangguanCaipanActivity_ViewBinding(ChuangguanCaipanActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChuangguanCaipanActivity_ViewBinding(final ChuangguanCaipanActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView_top = Utils.findRequiredViewAsType(source, R.id.recyclerView_top, "field 'recyclerView_top'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.play_tv = Utils.findRequiredViewAsType(source, R.id.play_tv, "field 'play_tv'", TextView.class);
    target.no_play_num_tv = Utils.findRequiredViewAsType(source, R.id.no_play_num_tv, "field 'no_play_num_tv'", TextView.class);
    target.pro_name_tv = Utils.findRequiredViewAsType(source, R.id.pro_name_tv, "field 'pro_name_tv'", TextView.class);
    target.pro_tv = Utils.findRequiredViewAsType(source, R.id.pro_tv, "field 'pro_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // jiaoyan_tv is both a field and a click source. The view is also kept here so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.jiaoyan_tv, "field 'jiaoyan_tv' and method 'onClick'");
    target.jiaoyan_tv = view;
    jiaoyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back has a click handler but no field, so only this binding holds a reference to it.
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
    ChuangguanCaipanActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_top = null;
    target.title_tv = null;
    target.play_tv = null;
    target.no_play_num_tv = null;
    target.pro_name_tv = null;
    target.pro_tv = null;
    target.recyclerView = null;
    target.jiaoyan_tv = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    jiaoyanView.setOnClickListener(null);
    jiaoyanView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
