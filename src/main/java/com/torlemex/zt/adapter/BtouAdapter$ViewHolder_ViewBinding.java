/*
 * Wires the name_tv and head_iv fields of a BtouAdapter.ViewHolder to the row's views when
 * ButterKnife.bind runs in the holder, and clears both in unbind.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class BtouAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BtouAdapter.ViewHolder target;

  public BtouAdapter$ViewHolder_ViewBinding(BtouAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    // head_iv must be an ImageView; a wrong type or a missing id makes the lookup throw.
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    BtouAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.head_iv = null;
  }
}
