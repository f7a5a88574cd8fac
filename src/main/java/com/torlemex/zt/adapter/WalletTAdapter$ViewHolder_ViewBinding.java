/*
 * Attaches a WalletTAdapter.ViewHolder to its seven views by id and clears them again in unbind.
 * The constructor stores each looked-up view in the holder field of the same name.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class WalletTAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WalletTAdapter.ViewHolder target;

  @UiThread
  public WalletTAdapter$ViewHolder_ViewBinding(WalletTAdapter.ViewHolder target, View source) {
    this.target = target;

    // top is fetched as a plain View with findRequiredView, since the adapter only shows or hides
    // it. Every other field needs a TextView.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.applyDate_tv = Utils.findRequiredViewAsType(source, R.id.applyDate_tv, "field 'applyDate_tv'", TextView.class);
    target.receiveAmount_tv = Utils.findRequiredViewAsType(source, R.id.receiveAmount_tv, "field 'receiveAmount_tv'", TextView.class);
    target.fee_tv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'fee_tv'", TextView.class);
    // Throws if reason_tv is missing or of another type; every id listed here must exist in the
    // row layout.
    target.reason_tv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reason_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletTAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.status_tv = null;
    target.amount_tv = null;
    target.applyDate_tv = null;
    target.receiveAmount_tv = null;
    target.fee_tv = null;
    target.reason_tv = null;
  }
}
