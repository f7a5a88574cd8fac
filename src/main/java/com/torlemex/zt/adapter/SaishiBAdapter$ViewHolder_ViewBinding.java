/*
 * Binds the fields of SaishiBAdapter.ViewHolder to views inside one inflated item layout, and
 * clears them again. The constructor looks up each id under the source view through ButterKnife's
 * Utils, which fails with the quoted field name when a view is missing or has the wrong type.
 * unbind nulls the same twelve fields. Each instance can be unbound once.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;
import com.torlemex.zt.view.FlowLayout;

public class SaishiBAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaishiBAdapter.ViewHolder target;

  public SaishiBAdapter$ViewHolder_ViewBinding(SaishiBAdapter.ViewHolder target, View source) {
    this.target = target;

    // top is fetched as a plain View with no type check, because the holder only needs it to show
    // or hide it.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    // These lookups also check the view's class, so a layout id bound to a different widget type
    // fails here and not later on first use.
    target.lite_green_tv = Utils.findRequiredViewAsType(source, R.id.lite_green_tv, "field 'lite_green_tv'", TextView.class);
    target.gray_tv1 = Utils.findRequiredViewAsType(source, R.id.gray_tv1, "field 'gray_tv1'", TextView.class);
    target.gray_tv2 = Utils.findRequiredViewAsType(source, R.id.gray_tv2, "field 'gray_tv2'", TextView.class);
    target.gray_tv3 = Utils.findRequiredViewAsType(source, R.id.gray_tv3, "field 'gray_tv3'", TextView.class);
    target.green_tv = Utils.findRequiredViewAsType(source, R.id.green_tv, "field 'green_tv'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.sign_tv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'sign_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SaishiBAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must not unbind the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing fields, so this instance no longer holds
    // the holder.
    this.target = null;

    target.top = null;
    target.lite_green_tv = null;
    target.gray_tv1 = null;
    target.gray_tv2 = null;
    target.gray_tv3 = null;
    target.green_tv = null;
    target.type_tv = null;
    target.title_tv = null;
    target.flowlayout = null;
    target.address_tv = null;
    target.time_tv = null;
    target.sign_tv = null;
  }
}
