/*
 * Wires the title_tv and value_tv fields of a BaomingSecondAdapter.ViewHolder to the matching row
 * views when ButterKnife.bind runs in the holder's constructor, and clears both in unbind.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class BaomingSecondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaomingSecondAdapter.ViewHolder target;

  public BaomingSecondAdapter$ViewHolder_ViewBinding(BaomingSecondAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BaomingSecondAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.value_tv = null;
  }
}
