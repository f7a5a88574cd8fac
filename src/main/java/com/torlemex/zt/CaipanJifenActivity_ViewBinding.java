/*
 * Binds a CaipanJifenActivity to its inflated layout in the Butter Knife style. The constructor
 * looks up each required view by id, stores it in the activity's fields, and wires the save and
 * back views to the activity's onClick through debouncing listeners. unbind clears every field it
 * filled, detaches both listeners and may run only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CaipanJifenActivity_ViewBinding implements Unbinder {
  private CaipanJifenActivity target;

  private View saveView;

  private View backView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this binding is created.
   */
  public CaipanJifenActivity_ViewBinding(CaipanJifenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws with the quoted field or method name when the id is missing or
   * the view has the wrong type.
   */
  public CaipanJifenActivity_ViewBinding(CaipanJifenActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.idcard_tv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcard_tv'", TextView.class);
    target.totalScore_tv = Utils.findRequiredViewAsType(source, R.id.totalScore_tv, "field 'totalScore_tv'", TextView.class);
    View view;
    // save_tv is both a field and a click target, so the view is looked up once, cast for the
    // field, and kept in saveView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.caipan_tv = Utils.findRequiredViewAsType(source, R.id.caipan_tv, "field 'caipan_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    CaipanJifenActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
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
    target.caipan_tv = null;
    target.recyclerView = null;

    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
