/*
 * Binds the schedule-name text and the delete icon of a SaichenItemAdapter item into its
 * ViewHolder and clears both on unbind; calling unbind twice throws.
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

public class SaichenItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaichenItemAdapter.ViewHolder target;

  @UiThread
  public SaichenItemAdapter$ViewHolder_ViewBinding(SaichenItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.scheduleName_tv = Utils.findRequiredViewAsType(source, R.id.scheduleName_tv, "field 'scheduleName_tv'", TextView.class);
    // delete_iv must be an ImageView, since the adapter attaches the delete click to it and hides
    // or shows it per row.
    target.delete_iv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'delete_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaichenItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleName_tv = null;
    target.delete_iv = null;
  }
}
