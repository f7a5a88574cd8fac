/*
 * Binds a ChuangguanSaichenAdapter.ViewHolder: the constructor finds the schedule name text and
 * the delete image by id in the row and stores them on the holder, throwing with the field name if
 * either is missing or of the wrong type; unbind nulls both and throws if called again.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class ChuangguanSaichenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChuangguanSaichenAdapter.ViewHolder target;

  public ChuangguanSaichenAdapter$ViewHolder_ViewBinding(ChuangguanSaichenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.scheduleName_tv = Utils.findRequiredViewAsType(source, R.id.scheduleName_tv, "field 'scheduleName_tv'", TextView.class);
    target.delete_iv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'delete_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChuangguanSaichenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleName_tv = null;
    target.delete_iv = null;
  }
}
