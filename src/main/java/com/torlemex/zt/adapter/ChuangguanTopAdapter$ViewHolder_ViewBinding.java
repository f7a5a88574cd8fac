/*
 * Binds the single name view of a schedule tab to its holder and releases it on unbind. A second
 * unbind throws because target is already null.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class ChuangguanTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChuangguanTopAdapter.ViewHolder target;

  @UiThread
  public ChuangguanTopAdapter$ViewHolder_ViewBinding(ChuangguanTopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws during construction if the row has no view with this id or that view is not a
    // TextView.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuangguanTopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
  }
}
