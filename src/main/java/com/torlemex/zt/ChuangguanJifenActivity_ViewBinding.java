/*
 * Connects ChuangguanJifenActivity's views to its fields and to its single onClick handler. The
 * constructor fills nine fields from the source view. It gives save_tv, back and save_tv2
 * debounced listeners that all forward to target.onClick, which branches on the view id. save_tv
 * serves as both a field and a click target, while back and save_tv2 are held only by this object.
 * unbind clears the fields, detaches the three listeners and may run only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChuangguanJifenActivity_ViewBinding implements Unbinder {
  private ChuangguanJifenActivity target;

  private View saveTvView;

  private View backView;

  private View saveTv2View;

  public ChuangguanJifenActivity_ViewBinding(ChuangguanJifenActivity activity) {
    // Uses the decor view, so ids are looked up across the activity's whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  public ChuangguanJifenActivity_ViewBinding(final ChuangguanJifenActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // ll is looked up without a type cast because the activity declares it as a plain View.
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.idcard_tv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcard_tv'", TextView.class);
    // save_tv is looked up once, then cast for the field and also given a listener. Its
    // description names both uses so a lookup error identifies them.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.caipan_tv = Utils.findRequiredViewAsType(source, R.id.caipan_tv, "field 'caipan_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // back and save_tv2 have no activity field, so their views are kept only here so that unbind
    // can detach them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv2, "method 'onClick'");
    saveTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChuangguanJifenActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeated unbind fails instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.ll = null;
    target.tips_tv = null;
    target.name_tv = null;
    target.area_tv = null;
    target.idcard_tv = null;
    target.save_tv = null;
    target.caipan_tv = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to target from the views.
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveTv2View.setOnClickListener(null);
    saveTv2View = null;
  }
}
