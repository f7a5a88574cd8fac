/*
 * Looks up the single name_tv view of a SaichengItemAdapter.ViewHolder by id, casts it to TextView
 * and assigns it; unbind sets it and the stored target to null.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaichengItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaichengItemAdapter.ViewHolder target;

  public SaichengItemAdapter$ViewHolder_ViewBinding(SaichengItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SaichengItemAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
  }
}
