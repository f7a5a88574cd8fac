/*
 * Connects the single qiu_iv image of the ChuangQiuAdapter row holder by resource id and clears it
 * on unbind, throwing if unbind runs twice.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds the views of {@link ChuangQiuAdapter.ViewHolder} to its fields.
 */
public class ChuangQiuAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The view holder being bound.
   */
  private ChuangQiuAdapter.ViewHolder target;

  public ChuangQiuAdapter$ViewHolder_ViewBinding(ChuangQiuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.qiu_iv = Utils.findRequiredViewAsType(source, R.id.qiu_iv, "field 'qiu_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChuangQiuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qiu_iv = null;

    this.target = null;
  }
}
