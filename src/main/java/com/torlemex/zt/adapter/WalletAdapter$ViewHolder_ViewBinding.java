/*
 * Attaches a WalletAdapter.ViewHolder to its three text views by id and clears them again in
 * unbind. It follows the same lookup and clearing steps as the other row bindings.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class WalletAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WalletAdapter.ViewHolder target;

  @UiThread
  public WalletAdapter$ViewHolder_ViewBinding(WalletAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a TextView.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.value_tv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'value_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.value_tv = null;
    target.time_tv = null;
  }
}
