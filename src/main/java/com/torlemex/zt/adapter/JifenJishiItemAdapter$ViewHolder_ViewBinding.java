/*
 * Stores the three views of a JifenJishiItemAdapter cell in its holder and releases them again.
 * Because unbind clears the stored holder, a second call throws.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class JifenJishiItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JifenJishiItemAdapter.ViewHolder target;

  public JifenJishiItemAdapter$ViewHolder_ViewBinding(JifenJishiItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if the row layout lacks this id.
    target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
    target.zhong_iv = Utils.findRequiredViewAsType(source, R.id.zhong_iv, "field 'zhong_iv'", ImageView.class);
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    JifenJishiItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.zhong_iv = null;
    target.check_iv = null;
  }
}
