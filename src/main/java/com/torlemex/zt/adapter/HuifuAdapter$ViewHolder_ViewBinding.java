/*
 * Fills the view fields of a HuifuAdapter.ViewHolder from its inflated row and clears them again
 * later. The constructor looks up each id under the source view and casts it to a concrete widget
 * type where the field needs one. unbind nulls the same twelve fields and drops the holder
 * reference.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class HuifuAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound stays set until unbind runs; null here marks the bindings as already
   * cleared.
   */
  private HuifuAdapter.ViewHolder target;

  @UiThread
  public HuifuAdapter$ViewHolder_ViewBinding(HuifuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.zan_iv = Utils.findRequiredViewAsType(source, R.id.zan_iv, "field 'zan_iv'", ImageView.class);
    // zan_ll and huifu_tv are declared as plain View in the holder, so they are looked up without
    // a type cast.
    target.zan_ll = Utils.findRequiredView(source, R.id.zan_ll, "field 'zan_ll'");
    target.zanNum_tv = Utils.findRequiredViewAsType(source, R.id.zanNum_tv, "field 'zanNum_tv'", TextView.class);
    target.commentContent_tv = Utils.findRequiredViewAsType(source, R.id.commentContent_tv, "field 'commentContent_tv'", TextView.class);
    target.contentFlag_tv = Utils.findRequiredViewAsType(source, R.id.contentFlag_tv, "field 'contentFlag_tv'", TextView.class);
    target.userNickName_tv = Utils.findRequiredViewAsType(source, R.id.userNickName_tv, "field 'userNickName_tv'", TextView.class);
    target.huifu_tv = Utils.findRequiredView(source, R.id.huifu_tv, "field 'huifu_tv'");
    target.reHuifu_tv = Utils.findRequiredViewAsType(source, R.id.reHuifu_tv, "field 'reHuifu_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.delete_tv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'delete_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuifuAdapter.ViewHolder target = this.target;
    // The reference is read and nulled before the fields are cleared, so a second unbind call
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_iv = null;
    target.zan_iv = null;
    target.zan_ll = null;
    target.zanNum_tv = null;
    target.commentContent_tv = null;
    target.contentFlag_tv = null;
    target.userNickName_tv = null;
    target.huifu_tv = null;
    target.reHuifu_tv = null;
    target.address_tv = null;
    target.time_tv = null;
    target.delete_tv = null;
  }
}
