/*
 * Wires the name text and head image of a ZhongjianAdapter row into its holder, and clears both
 * references on unbind.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class ZhongjianAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhongjianAdapter.ViewHolder target;

  public ZhongjianAdapter$ViewHolder_ViewBinding(ZhongjianAdapter.ViewHolder target, View source) {
    this.target = target;

    // Missing ids, or views of the wrong class, make these lookups throw while the holder is
    // built.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhongjianAdapter.ViewHolder target = this.target;
    // unbind works once; a repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.head_iv = null;
  }
}
