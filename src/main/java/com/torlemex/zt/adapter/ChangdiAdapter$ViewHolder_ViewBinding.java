/*
 * Looks up the five views of ChangdiAdapter.ViewHolder in the row view for ButterKnife and assigns
 * them: top as a plain View, the others as their declared types. unbind sets them back to null. A
 * missing id or wrong type fails during construction, and unbinding twice throws.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class ChangdiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangdiAdapter.ViewHolder target;

  public ChangdiAdapter$ViewHolder_ViewBinding(ChangdiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
    target.juli_tv = Utils.findRequiredViewAsType(source, R.id.juli_tv, "field 'juli_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangdiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.bg_iv = null;
    target.name_tv = null;
    target.city_tv = null;
    target.juli_tv = null;
  }
}
