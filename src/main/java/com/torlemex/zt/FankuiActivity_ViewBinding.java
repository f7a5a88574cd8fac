/*
 * Wires FankuiActivity to its layout by finding the four required views and storing them in its
 * fields. It also attaches debouncing click listeners to the save and back views that forward to
 * onClick. unbind reverses this by clearing those fields and listeners, and a second call throws.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FankuiActivity_ViewBinding implements Unbinder {
  private FankuiActivity target;

  private View view7f09047b;

  private View view7f090091;

  /**
   * Uses the window's decor view as the root that the views are looked up in.
   */
  public FankuiActivity_ViewBinding(FankuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FankuiActivity_ViewBinding(final FankuiActivity target, View source) {
    this.target = target;

    View view;
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.yuanyin_et = Utils.findRequiredViewAsType(source, R.id.yuanyin_et, "field 'yuanyin_et'", EditText.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.img_recyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerView, "field 'img_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    view7f09047b = view;
    // Both listeners send the click to the same onClick, which tells save and back apart by view
    // id.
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
  }

  @Override
  public void unbind() {
    FankuiActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_tv = null;
    target.yuanyin_et = null;
    target.phone_et = null;
    target.img_recyclerView = null;

    // The two view references are kept only so their listeners can be removed here.
    view7f09047b.setOnClickListener(null);
    view7f09047b = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
