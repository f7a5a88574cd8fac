/*
 * Binds CaipanMangerActivity's two RecyclerView fields and routes clicks on back, add_zhang_tv and
 * add_yuan_tv to its single onClick through debouncing listeners. The three clicked views are kept
 * here only so unbind can detach their listeners. unbind clears the fields and may be called once.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CaipanMangerActivity_ViewBinding implements Unbinder {
  private CaipanMangerActivity target;

  private View backView;

  private View addZhangView;

  private View addYuanView;

  /**
   * Looks views up under the window's decor view, so the content view must already be set.
   */
  public CaipanMangerActivity_ViewBinding(CaipanMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaipanMangerActivity_ViewBinding(CaipanMangerActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    View view;
    // Click-only views get no activity field, so each is looked up without a type check and kept
    // in its own member for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_zhang_tv, "method 'onClick'");
    addZhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_yuan_tv, "method 'onClick'");
    addYuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaipanMangerActivity target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView2 = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // released activity.
    backView.setOnClickListener(null);
    backView = null;
    addZhangView.setOnClickListener(null);
    addZhangView = null;
    addYuanView.setOnClickListener(null);
    addYuanView = null;
  }
}
