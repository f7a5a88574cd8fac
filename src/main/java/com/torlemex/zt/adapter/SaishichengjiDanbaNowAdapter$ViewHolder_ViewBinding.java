/*
 * Binds and clears the single inner RecyclerView of a SaishichengjiDanbaNowAdapter.ViewHolder,
 * looked up by id in the item view; a second unbind throws because the target reference is already
 * null.
 */
package com.torlemex.zt.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaishichengjiDanbaNowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaishichengjiDanbaNowAdapter.ViewHolder target;

  public SaishichengjiDanbaNowAdapter$ViewHolder_ViewBinding(
      SaishichengjiDanbaNowAdapter.ViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SaishichengjiDanbaNowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
