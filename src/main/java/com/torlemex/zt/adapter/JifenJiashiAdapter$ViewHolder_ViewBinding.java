/*
 * Fills the rl, zhong_iv and check_iv fields of a JifenJiashiAdapter.ViewHolder from its row and
 * clears them in unbind. A second unbind call throws.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class JifenJiashiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JifenJiashiAdapter.ViewHolder target;

  @UiThread
  public JifenJiashiAdapter$ViewHolder_ViewBinding(JifenJiashiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // rl is declared as a plain View, so no cast is needed.
    target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
    target.zhong_iv = Utils.findRequiredViewAsType(source, R.id.zhong_iv, "field 'zhong_iv'", ImageView.class);
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JifenJiashiAdapter.ViewHolder target = this.target;
    // Nulling the reference before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.zhong_iv = null;
    target.check_iv = null;
  }
}
