/*
 * Fills the ten view fields of SaishiListAdapter.ViewHolder from an inflated row when
 * ButterKnife.bind runs in the holder's constructor, and clears them again on unbind.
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

public class SaishiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaishiListAdapter.ViewHolder target;

  @UiThread
  public SaishiListAdapter$ViewHolder_ViewBinding(SaishiListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the row lacks that
    // id; the typed lookups also throw if the view is not of the given class.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    target.applyNum_tv = Utils.findRequiredViewAsType(source, R.id.applyNum_tv, "field 'applyNum_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
    target.beginDate_tv = Utils.findRequiredViewAsType(source, R.id.beginDate_tv, "field 'beginDate_tv'", TextView.class);
    target.day_tv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'day_tv'", TextView.class);
    target.hour_tv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hour_tv'", TextView.class);
    target.min_tv = Utils.findRequiredViewAsType(source, R.id.min_tv, "field 'min_tv'", TextView.class);
    target.baoming_tv = Utils.findRequiredViewAsType(source, R.id.baoming_tv, "field 'baoming_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaishiListAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views.
    target.top = null;
    target.bg_iv = null;
    target.applyNum_tv = null;
    target.title_tv = null;
    target.city_tv = null;
    target.beginDate_tv = null;
    target.day_tv = null;
    target.hour_tv = null;
    target.min_tv = null;
    target.baoming_tv = null;
  }
}
