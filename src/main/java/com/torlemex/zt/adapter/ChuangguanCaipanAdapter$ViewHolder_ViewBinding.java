/*
 * Connects the name, head image and delete views of the ChuangguanCaipanAdapter row holder by
 * resource id, then nulls all three on unbind. Lookups throw on a missing id or wrong class, and a
 * second unbind throws as well.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds the views of {@link ChuangguanCaipanAdapter.ViewHolder} to its fields.
 */
public class ChuangguanCaipanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The view holder being bound.
   */
  private ChuangguanCaipanAdapter.ViewHolder target;

  public ChuangguanCaipanAdapter$ViewHolder_ViewBinding(ChuangguanCaipanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.delete_tv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'delete_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChuangguanCaipanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name_tv = null;
    target.head_iv = null;
    target.delete_tv = null;

    this.target = null;
  }
}
