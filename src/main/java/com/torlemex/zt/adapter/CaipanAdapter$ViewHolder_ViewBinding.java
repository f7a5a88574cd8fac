/*
 * Wires the name_tv, head_iv and delete_tv fields of a CaipanAdapter.ViewHolder to the row's views
 * when ButterKnife.bind runs in the holder, and clears all three in unbind.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class CaipanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaipanAdapter.ViewHolder target;

  public CaipanAdapter$ViewHolder_ViewBinding(CaipanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    // Each of the three lookups throws if its id is missing from the row layout or the view has
    // the wrong type.
    target.delete_tv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'delete_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CaipanAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.head_iv = null;
    target.delete_tv = null;
  }
}
