/*
 * Attaches a WeizhiAdapter.ViewHolder to its title, address and check-mark views by id, and clears
 * them in unbind.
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

public class WeizhiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeizhiAdapter.ViewHolder target;

  @UiThread
  public WeizhiAdapter$ViewHolder_ViewBinding(WeizhiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.checked_iv = Utils.findRequiredViewAsType(source, R.id.checked_iv, "field 'checked_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeizhiAdapter.ViewHolder target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.address_tv = null;
    target.checked_iv = null;
  }
}
