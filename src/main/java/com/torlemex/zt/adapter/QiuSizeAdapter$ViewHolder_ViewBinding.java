/*
 * Finds the image, the score text and the two side views of a QiuSizeAdapter item and stores them
 * in its ViewHolder. unbind clears all four and throws if it runs a second time, because it nulls
 * its target reference first.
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

public class QiuSizeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QiuSizeAdapter.ViewHolder target;

  @UiThread
  public QiuSizeAdapter$ViewHolder_ViewBinding(QiuSizeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.qiu_iv = Utils.findRequiredViewAsType(source, R.id.qiu_iv, "field 'qiu_iv'", ImageView.class);
    target.fen_tv = Utils.findRequiredViewAsType(source, R.id.fen_tv, "field 'fen_tv'", TextView.class);
    // left and right are bound as plain Views, so any widget with these ids passes; a missing id
    // still throws at bind time.
    target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
    target.right = Utils.findRequiredView(source, R.id.right, "field 'right'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QiuSizeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qiu_iv = null;
    target.fen_tv = null;
    target.left = null;
    target.right = null;
  }
}
