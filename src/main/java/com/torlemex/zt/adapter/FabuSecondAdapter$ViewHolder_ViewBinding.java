/*
 * Binds the address text and delete icon of a FabuSecondAdapter row, and unbind releases them; a
 * second unbind throws.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class FabuSecondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FabuSecondAdapter.ViewHolder target;

  public FabuSecondAdapter$ViewHolder_ViewBinding(FabuSecondAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the field name in its message if the id is missing or the view has
    // another class; no top view is bound for this row.
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.shanchu_iv = Utils.findRequiredViewAsType(source, R.id.shanchu_iv, "field 'shanchu_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    FabuSecondAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address_tv = null;
    target.shanchu_iv = null;
  }
}
