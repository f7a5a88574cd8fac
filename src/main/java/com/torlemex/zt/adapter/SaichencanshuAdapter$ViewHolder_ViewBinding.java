/*
 * Looks up the three views of a SaichencanshuAdapter.ViewHolder by id inside source and stores
 * them in the holder's fields; unbind later sets those fields to null.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaichencanshuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaichencanshuAdapter.ViewHolder target;

  public SaichencanshuAdapter$ViewHolder_ViewBinding(SaichencanshuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, so the item layout must contain
    // canshu_tv, right_ll and left_tv; canshu_tv is also cast to TextView.
    target.canshu_tv = Utils.findRequiredViewAsType(source, R.id.canshu_tv, "field 'canshu_tv'", TextView.class);
    target.right_ll = Utils.findRequiredView(source, R.id.right_ll, "field 'right_ll'");
    target.left_tv = Utils.findRequiredView(source, R.id.left_tv, "field 'left_tv'");
  }

  @Override
  public void unbind() {
    SaichencanshuAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call fail here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.canshu_tv = null;
    target.right_ll = null;
    target.left_tv = null;
  }
}
