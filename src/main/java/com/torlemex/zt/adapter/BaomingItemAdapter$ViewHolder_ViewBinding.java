/*
 * Binds the check icon and name text of one BaomingItemAdapter option row, and unbind clears both
 * fields; a second unbind throws IllegalStateException because target is already null.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class BaomingItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaomingItemAdapter.ViewHolder target;

  public BaomingItemAdapter$ViewHolder_ViewBinding(BaomingItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has the wrong view type.
    target.checked_iv = Utils.findRequiredViewAsType(source, R.id.checked_iv, "field 'checked_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BaomingItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checked_iv = null;
    target.name_tv = null;
  }
}
