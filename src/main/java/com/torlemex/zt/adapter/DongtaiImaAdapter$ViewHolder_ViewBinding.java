/*
 * Copies the views of one image-grid cell into a DongtaiImaAdapter.ViewHolder, and later clears
 * them. The constructor looks up five ids and casts only img_iv and add_tv. unbind drops its
 * holder reference before nulling the fields, so a second call throws.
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

public class DongtaiImaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DongtaiImaAdapter.ViewHolder target;

  @UiThread
  public DongtaiImaAdapter$ViewHolder_ViewBinding(DongtaiImaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // add_ll, delete_tv and delete_rl are kept as plain View, so only their presence is checked.
    target.add_ll = Utils.findRequiredView(source, R.id.add_ll, "field 'add_ll'");
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    target.add_tv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'add_tv'", TextView.class);
    target.delete_tv = Utils.findRequiredView(source, R.id.delete_tv, "field 'delete_tv'");
    target.delete_rl = Utils.findRequiredView(source, R.id.delete_rl, "field 'delete_rl'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DongtaiImaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_ll = null;
    target.img_iv = null;
    target.add_tv = null;
    target.delete_tv = null;
    target.delete_rl = null;
  }
}
