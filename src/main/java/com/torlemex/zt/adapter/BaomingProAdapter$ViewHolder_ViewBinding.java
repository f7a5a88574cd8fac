/*
 * Wires the name_tv field of a BaomingProAdapter.ViewHolder to the row view with id name_tv when
 * the holder's constructor calls ButterKnife.bind, and clears that reference in unbind.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class BaomingProAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaomingProAdapter.ViewHolder target;

  public BaomingProAdapter$ViewHolder_ViewBinding(BaomingProAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BaomingProAdapter.ViewHolder target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
  }
}
