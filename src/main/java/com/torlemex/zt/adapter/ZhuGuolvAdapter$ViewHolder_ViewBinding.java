/*
 * Binds the single name TextView of a ZhuGuolvAdapter row into its holder, and clears it on
 * unbind.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class ZhuGuolvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhuGuolvAdapter.ViewHolder target;

  public ZhuGuolvAdapter$ViewHolder_ViewBinding(ZhuGuolvAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws during holder creation if name_tv is absent or is not a TextView.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuGuolvAdapter.ViewHolder target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
  }
}
