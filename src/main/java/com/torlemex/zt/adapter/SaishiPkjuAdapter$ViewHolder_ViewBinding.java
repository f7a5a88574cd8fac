/*
 * Fills the ju_tv field of a SaishiPkjuAdapter.ViewHolder from its item view through ButterKnife's
 * required-view lookup, and unbind() later drops that reference along with the holder itself.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaishiPkjuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaishiPkjuAdapter.ViewHolder target;

  @UiThread
  public SaishiPkjuAdapter$ViewHolder_ViewBinding(SaishiPkjuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ju_tv = Utils.findRequiredViewAsType(source, R.id.ju_tv, "field 'ju_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaishiPkjuAdapter.ViewHolder target = this.target;
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ju_tv = null;
  }
}
