/*
 * Looks up the nine views of a SaishiAdapter.ViewHolder by id in source and assigns them, casting
 * every one except left to ImageView or TextView; unbind sets every one to null and then refuses
 * to run again.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaishiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaishiAdapter.ViewHolder target;

  public SaishiAdapter$ViewHolder_ViewBinding(SaishiAdapter.ViewHolder target, View source) {
    this.target = target;

    // If any of these ids is missing from source, the lookup throws with the field named in the
    // message, so the item layout must define all nine.
    target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    target.applyNum_tv = Utils.findRequiredViewAsType(source, R.id.applyNum_tv, "field 'applyNum_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
    target.beginDate_tv = Utils.findRequiredViewAsType(source, R.id.beginDate_tv, "field 'beginDate_tv'", TextView.class);
    target.day_tv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'day_tv'", TextView.class);
    target.hour_tv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hour_tv'", TextView.class);
    target.min_tv = Utils.findRequiredViewAsType(source, R.id.min_tv, "field 'min_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SaishiAdapter.ViewHolder target = this.target;
    // target is read and set to null before the fields are cleared, so a repeated call stops at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.bg_iv = null;
    target.applyNum_tv = null;
    target.title_tv = null;
    target.city_tv = null;
    target.beginDate_tv = null;
    target.day_tv = null;
    target.hour_tv = null;
    target.min_tv = null;
  }
}
