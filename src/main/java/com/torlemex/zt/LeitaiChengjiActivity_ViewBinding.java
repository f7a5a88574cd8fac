/*
 * Wires LeitaiChengjiActivity to its layout. The constructor assigns title_tv, pro_name_tv and
 * recyclerView from the source view, and routes back clicks to target.onClick through
 * DebouncingOnClickListener. The single-argument constructor binds against the window's decor
 * view. unbind clears the fields and the listener, and throws if called a second time.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LeitaiChengjiActivity_ViewBinding implements Unbinder {
  private LeitaiChengjiActivity target;

  /**
   * Holds the back view so unbind can detach its click listener.
   */
  private View view2131296401;

  public LeitaiChengjiActivity_ViewBinding(LeitaiChengjiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeitaiChengjiActivity_ViewBinding(final LeitaiChengjiActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException at bind time.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.pro_name_tv = Utils.findRequiredViewAsType(source, R.id.pro_name_tv, "field 'pro_name_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // back has no field in the activity, so the view is kept only here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeitaiChengjiActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.pro_name_tv = null;
    target.recyclerView = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
