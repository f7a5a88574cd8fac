/*
 * Looks up the eight views a SaishicaiAdapter.ViewHolder uses by resource id under its item view,
 * and stores them in the holder's fields through ButterKnife; unbind() releases them. Each
 * required lookup throws an exception naming the field if the inflated layout lacks that id, so
 * the layout and these ids must stay in step.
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

public class SaishicaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaishicaiAdapter.ViewHolder target;

  @UiThread
  public SaishicaiAdapter$ViewHolder_ViewBinding(SaishicaiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // top is kept as a plain View, so no cast is applied; every other field is looked up with its
    // expected widget class.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.cityName_tv = Utils.findRequiredViewAsType(source, R.id.cityName_tv, "field 'cityName_tv'", TextView.class);
    target.beginDate_tv = Utils.findRequiredViewAsType(source, R.id.beginDate_tv, "field 'beginDate_tv'", TextView.class);
    target.endDate_tv = Utils.findRequiredViewAsType(source, R.id.endDate_tv, "field 'endDate_tv'", TextView.class);
    target.gray_tv = Utils.findRequiredViewAsType(source, R.id.gray_tv, "field 'gray_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaishicaiAdapter.ViewHolder target = this.target;
    // The target is cleared before its fields, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.bg_iv = null;
    target.title_tv = null;
    target.num_tv = null;
    target.cityName_tv = null;
    target.beginDate_tv = null;
    target.endDate_tv = null;
    target.gray_tv = null;
  }
}
