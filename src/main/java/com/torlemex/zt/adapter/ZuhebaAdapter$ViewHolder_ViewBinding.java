/*
 * Binds the four TextViews of a ZuhebaAdapter row, two primary and two secondary, into its holder,
 * and clears all four on unbind.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class ZuhebaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZuhebaAdapter.ViewHolder target;

  public ZuhebaAdapter$ViewHolder_ViewBinding(ZuhebaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at holder creation if its id is missing from the row or its view is not a
    // TextView.
    target.size_tv = Utils.findRequiredViewAsType(source, R.id.size_tv, "field 'size_tv'", TextView.class);
    target.size_tv2 = Utils.findRequiredViewAsType(source, R.id.size_tv2, "field 'size_tv2'", TextView.class);
    target.fen_tv = Utils.findRequiredViewAsType(source, R.id.fen_tv, "field 'fen_tv'", TextView.class);
    target.fen_tv2 = Utils.findRequiredViewAsType(source, R.id.fen_tv2, "field 'fen_tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    ZuhebaAdapter.ViewHolder target = this.target;
    // target is cleared before its fields, so unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.size_tv = null;
    target.size_tv2 = null;
    target.fen_tv = null;
    target.fen_tv2 = null;
  }
}
