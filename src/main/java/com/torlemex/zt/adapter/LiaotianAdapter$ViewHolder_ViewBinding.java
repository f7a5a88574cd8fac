/*
 * Binds the seven views of a LiaotianAdapter.ViewHolder chat row by resource id, failing fast if
 * any required view is missing or has the wrong class. unbind releases them, and it may run only
 * once after construction.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class LiaotianAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private LiaotianAdapter.ViewHolder target;

  /**
   * receve_ll and send_ll are looked up as plain View; the others are cast to TextView or
   * ImageView.
   */
  public LiaotianAdapter$ViewHolder_ViewBinding(LiaotianAdapter.ViewHolder target, View source) {
    this.target = target;

    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.receve_ll = Utils.findRequiredView(source, R.id.receve_ll, "field 'receve_ll'");
    target.receve_head_iv = Utils.findRequiredViewAsType(source, R.id.receve_head_iv, "field 'receve_head_iv'", ImageView.class);
    target.receve_content_iv = Utils.findRequiredViewAsType(source, R.id.receve_content_iv, "field 'receve_content_iv'", TextView.class);
    target.send_ll = Utils.findRequiredView(source, R.id.send_ll, "field 'send_ll'");
    target.send_head_iv = Utils.findRequiredViewAsType(source, R.id.send_head_iv, "field 'send_head_iv'", ImageView.class);
    target.send_content_iv = Utils.findRequiredViewAsType(source, R.id.send_content_iv, "field 'send_content_iv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing the fields makes a second call throw rather than clear
    // twice.
    LiaotianAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_tv = null;
    target.receve_ll = null;
    target.receve_head_iv = null;
    target.receve_content_iv = null;
    target.send_ll = null;
    target.send_head_iv = null;
    target.send_content_iv = null;
  }
}
