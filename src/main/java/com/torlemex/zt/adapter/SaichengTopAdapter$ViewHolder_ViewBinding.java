/*
 * Looks up name_tv and line in the item view of a SaichengTopAdapter.ViewHolder and stores them in
 * its fields, casting name_tv to TextView; unbind clears both.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaichengTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaichengTopAdapter.ViewHolder target;

  public SaichengTopAdapter$ViewHolder_ViewBinding(SaichengTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    SaichengTopAdapter.ViewHolder target = this.target;
    // Throwing when target is already null means unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.line = null;
  }
}
