/*
 * Resolves the name and value TextViews of a ZhantingDetailAdapter row into its holder, and nulls
 * them again on unbind.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class ZhantingDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhantingDetailAdapter.ViewHolder target;

  public ZhantingDetailAdapter$ViewHolder_ViewBinding(ZhantingDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw while the holder is built if the id is missing from the row or names a
    // view that is not a TextView.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhantingDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws here, since the first clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.value_tv = null;
  }
}
