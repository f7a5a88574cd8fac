package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds the project name cell. A missing id or a view of the wrong type makes
 * findRequiredViewAsType throw while the holder is being built.
 */
public class CszAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CszAdapter.ViewHolder target;

  public CszAdapter$ViewHolder_ViewBinding(CszAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CszAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
  }
}
