/*
 * Binds the four view fields of HomeGuanzhuAdapter.ViewHolder to views found by id under a source
 * view, and sets them back to null on unbind. Each lookup uses findRequiredViewAsType, which
 * throws if the id is absent or the view has another type.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class HomeGuanzhuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGuanzhuAdapter.ViewHolder target;

  public HomeGuanzhuAdapter$ViewHolder_ViewBinding(HomeGuanzhuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.zanNum_tv = Utils.findRequiredViewAsType(source, R.id.zanNum_tv, "field 'zanNum_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeGuanzhuAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null, so the
    // fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_iv = null;
    target.head_iv = null;
    target.name_tv = null;
    target.zanNum_tv = null;
  }
}
