/*
 * Binds the icon, name and check-mark views of a ZhifuAdapter row into its holder, and releases
 * them on unbind.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class ZhifuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhifuAdapter.ViewHolder target;

  public ZhifuAdapter$ViewHolder_ViewBinding(ZhifuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws if its id is not in the row or the found view is not of the requested
    // class, so a layout change shows up when the holder is created.
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhifuAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_iv = null;
    target.name_tv = null;
    target.check_iv = null;
  }
}
