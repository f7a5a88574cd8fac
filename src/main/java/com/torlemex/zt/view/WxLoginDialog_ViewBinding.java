/*
 * A ButterKnife binding that fills the three TextView fields of a WxLoginDialog from its view tree
 * and clears them again on unbind.
 */
package com.torlemex.zt.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class WxLoginDialog_ViewBinding implements Unbinder {
  private WxLoginDialog target;

  public WxLoginDialog_ViewBinding(WxLoginDialog target) {
    // When no source is given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WxLoginDialog_ViewBinding(WxLoginDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view that is not a TextView fails here instead
    // of leaving a null field.
    target.cancle_tv = Utils.findRequiredViewAsType(source, R.id.btn_update_cancel, "field 'cancle_tv'", TextView.class);
    target.confirm_tv = Utils.findRequiredViewAsType(source, R.id.btn_update_sure, "field 'confirm_tv'", TextView.class);
    target.tv_update_content = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tv_update_content'", TextView.class);
  }

  @Override
  public void unbind() {
    WxLoginDialog target = this.target;
    // Unbinding works once only, and a second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancle_tv = null;
    target.confirm_tv = null;
    target.tv_update_content = null;
  }
}
