/*
 * Looks up the five row views of a SixinAdapter ViewHolder in its inflated item by id and stores
 * them in the holder's fields, then nulls them on unbind. Utils.findRequiredViewAsType throws if
 * an id is absent or the view is not of the requested type, so the item layout must carry all five
 * ids.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SixinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SixinAdapter.ViewHolder target;

  public SixinAdapter$ViewHolder_ViewBinding(SixinAdapter.ViewHolder target, View source) {
    this.target = target;

    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.msg_num_tv = Utils.findRequiredViewAsType(source, R.id.msg_num_tv, "field 'msg_num_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SixinAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_iv = null;
    target.name_tv = null;
    target.content_tv = null;
    target.time_tv = null;
    target.msg_num_tv = null;
  }
}
