/*
 * Wires each of the fifteen view fields of SaishiFAdapter.ViewHolder to its view in an inflated
 * row, and later clears those references. ButterKnife.bind in the holder's constructor runs this
 * constructor once per holder and fills every field. After that, unbind may be called only once,
 * and the holder then keeps no view references.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaishiFAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is kept so unbind can reach it, and unbind sets it to null to mark
   * the bindings as cleared.
   */
  private SaishiFAdapter.ViewHolder target;

  @UiThread
  public SaishiFAdapter$ViewHolder_ViewBinding(SaishiFAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the quoted field when the id is
    // absent from the row, so a layout that lacks any of these ids fails when the holder is
    // created rather than later during binding. findRequiredViewAsType also throws when the view
    // is not of the given class.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.lite_green_tv = Utils.findRequiredViewAsType(source, R.id.lite_green_tv, "field 'lite_green_tv'", TextView.class);
    target.gray_tv1 = Utils.findRequiredViewAsType(source, R.id.gray_tv1, "field 'gray_tv1'", TextView.class);
    target.gray_tv2 = Utils.findRequiredViewAsType(source, R.id.gray_tv2, "field 'gray_tv2'", TextView.class);
    target.green_tv = Utils.findRequiredViewAsType(source, R.id.green_tv, "field 'green_tv'", TextView.class);
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.cityName_tv = Utils.findRequiredViewAsType(source, R.id.cityName_tv, "field 'cityName_tv'", TextView.class);
    target.beginDate_tv = Utils.findRequiredViewAsType(source, R.id.beginDate_tv, "field 'beginDate_tv'", TextView.class);
    target.endDate_tv = Utils.findRequiredViewAsType(source, R.id.endDate_tv, "field 'endDate_tv'", TextView.class);
    target.gray_tv3 = Utils.findRequiredViewAsType(source, R.id.gray_tv3, "field 'gray_tv3'", TextView.class);
    target.gray_tv4 = Utils.findRequiredViewAsType(source, R.id.gray_tv4, "field 'gray_tv4'", TextView.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll_line = Utils.findRequiredView(source, R.id.ll_line, "field 'll_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SaishiFAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder outlive the row's views without keeping them reachable.
    target.top = null;
    target.lite_green_tv = null;
    target.gray_tv1 = null;
    target.gray_tv2 = null;
    target.green_tv = null;
    target.bg_iv = null;
    target.title_tv = null;
    target.num_tv = null;
    target.cityName_tv = null;
    target.beginDate_tv = null;
    target.endDate_tv = null;
    target.gray_tv3 = null;
    target.gray_tv4 = null;
    target.ll = null;
    target.ll_line = null;
  }
}
