/*
 * Fills MyTermYActivity's list, search box and title fields from the root view, and routes clicks
 * from back, cancel, search and submit to its onClick through debounced listeners. unbind undoes
 * both steps: it nulls the three fields on the activity and detaches the four listeners, whose
 * views are kept here for that reason alone.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyTermYActivity_ViewBinding implements Unbinder {
  private MyTermYActivity target;

  private View backView;

  private View cancleTvView;

  private View searchTvView;

  private View submitTvView;

  public MyTermYActivity_ViewBinding(MyTermYActivity target) {
    // The one-argument form binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyTermYActivity_ViewBinding(final MyTermYActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, and each view is also saved in its own field so
    // that unbind can reach it.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, and
    // the string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener lets a click through and drops clicks that follow it too closely,
    // so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_tv, "method 'onClick'");
    cancleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the activity's fields be nulled after this.target is cleared; a second
    // call throws.
    MyTermYActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.search_et = null;
    target.title_tv = null;

    backView.setOnClickListener(null);
    backView = null;
    cancleTvView.setOnClickListener(null);
    cancleTvView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
