/*
 * Binds the ImageView with id qiu_iv from an item view into a QiuAdapter.ViewHolder and clears
 * that field again on unbind.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class QiuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QiuAdapter.ViewHolder target;

  @UiThread
  public QiuAdapter$ViewHolder_ViewBinding(QiuAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view has no qiu_iv or it is not an ImageView, so a
    // layout mismatch fails here.
    target.qiu_iv = Utils.findRequiredViewAsType(source, R.id.qiu_iv, "field 'qiu_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiuAdapter.ViewHolder target = this.target;
    // The reference is cleared before the field, so a second unbind throws instead of acting on a
    // stale holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qiu_iv = null;
  }
}
