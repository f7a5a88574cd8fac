/*
 * Wires the name text, avatar image, top view and follow button of a DongtaiTbAdapter row into its
 * ViewHolder fields, and unbind clears them again so the holder no longer points at the views.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class DongtaiTbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DongtaiTbAdapter.ViewHolder target;

  /**
   * Each lookup fails with a message naming the field if the id is missing from source or the view
   * has another class, so the row layout must hold all four ids.
   */
  public DongtaiTbAdapter$ViewHolder_ViewBinding(DongtaiTbAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.guanzhu_tv = Utils.findRequiredViewAsType(source, R.id.guanzhu_tv, "field 'guanzhu_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    DongtaiTbAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind call throws here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.head_iv = null;
    target.top = null;
    target.guanzhu_tv = null;
  }
}
