/*
 * Connects each field of the ChangdiFAdapter row holder to its view in the inflated row, looking
 * each one up by resource id, and later clears those fields again. The constructor does every
 * lookup at once, unbind reverses them, and a second unbind call fails.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds the views of {@link ChangdiFAdapter.ViewHolder} to its fields.
 */
public class ChangdiFAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The view holder being bound.
   */
  private ChangdiFAdapter.ViewHolder target;

  /**
   * Each required lookup throws if the id is missing from source or, for typed lookups, if the
   * view has another class; the quoted field name goes into that error message.
   */
  public ChangdiFAdapter$ViewHolder_ViewBinding(ChangdiFAdapter.ViewHolder target, View source) {
    this.target = target;

    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.lite_green_tv = Utils.findRequiredViewAsType(source, R.id.lite_green_tv, "field 'lite_green_tv'", TextView.class);
    target.gray_tv1 = Utils.findRequiredViewAsType(source, R.id.gray_tv1, "field 'gray_tv1'", TextView.class);
    target.gray_tv2 = Utils.findRequiredViewAsType(source, R.id.gray_tv2, "field 'gray_tv2'", TextView.class);
    target.green_tv = Utils.findRequiredViewAsType(source, R.id.green_tv, "field 'green_tv'", TextView.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangdiFAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so a repeated call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.top = null;
    target.lite_green_tv = null;
    target.gray_tv1 = null;
    target.gray_tv2 = null;
    target.green_tv = null;
    target.ll = null;
    target.bg_iv = null;
    target.name_tv = null;

    this.target = null;
  }
}
