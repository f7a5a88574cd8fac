/*
 * Binds CaipanNoDataActivity's header texts, save_tv and RecyclerView from its layout and routes
 * only the back view's clicks, debounced, to the activity's onClick. unbind clears each bound
 * field, detaches the back listener and throws if called twice.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CaipanNoDataActivity_ViewBinding implements Unbinder {
  private CaipanNoDataActivity target;

  private View backView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public CaipanNoDataActivity_ViewBinding(CaipanNoDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any listed id missing from the layout, or bound to a view of another type, makes the lookup
   * throw with the quoted field name.
   */
  public CaipanNoDataActivity_ViewBinding(CaipanNoDataActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.idcard_tv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcard_tv'", TextView.class);
    target.totalScore_tv = Utils.findRequiredViewAsType(source, R.id.totalScore_tv, "field 'totalScore_tv'", TextView.class);
    // save_tv is bound only as a field here, and this binding attaches no click listener to it.
    target.save_tv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'save_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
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
    CaipanNoDataActivity target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.ll = null;
    target.tips_tv = null;
    target.name_tv = null;
    target.area_tv = null;
    target.idcard_tv = null;
    target.totalScore_tv = null;
    target.save_tv = null;
    target.recyclerView = null;

    // backView is the only listener to clear because back is the only view wired for clicks.
    backView.setOnClickListener(null);
    backView = null;
  }
}
