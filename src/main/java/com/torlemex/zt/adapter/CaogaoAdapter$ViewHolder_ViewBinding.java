/*
 * Fills the three text fields and the cover image of CaogaoAdapter.ViewHolder from the row view
 * for ButterKnife, and unbind clears them again. Each lookup is required, so a layout that lacks
 * one of these ids, or has a different view type, fails during construction. Unbinding twice
 * throws, because target is already null.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class CaogaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaogaoAdapter.ViewHolder target;

  public CaogaoAdapter$ViewHolder_ViewBinding(CaogaoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.bo_tv = Utils.findRequiredViewAsType(source, R.id.bo_tv, "field 'bo_tv'", TextView.class);
    target.top_tv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'top_tv'", TextView.class);
    target.caogao_tv = Utils.findRequiredViewAsType(source, R.id.caogao_tv, "field 'caogao_tv'", TextView.class);
    target.video_bg = Utils.findRequiredViewAsType(source, R.id.video_bg, "field 'video_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CaogaoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bo_tv = null;
    target.top_tv = null;
    target.caogao_tv = null;
    target.video_bg = null;
  }
}
