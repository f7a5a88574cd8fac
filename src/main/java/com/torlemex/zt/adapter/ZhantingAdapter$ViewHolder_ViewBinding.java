/*
 * Looks up the three views of a ZhantingAdapter row and stores them in the holder's fields, then
 * clears them again on unbind. ButterKnife.bind in the holder's constructor reaches this class
 * through the holder's class name.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class ZhantingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhantingAdapter.ViewHolder target;

  public ZhantingAdapter$ViewHolder_ViewBinding(ZhantingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row; the typed lookups also throw if the
    // found view has another class.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhantingAdapter.ViewHolder target = this.target;
    // unbind can run only once: target is nulled before the fields, so a second call fails here
    // instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.name_tv = null;
    target.iv = null;
  }
}
