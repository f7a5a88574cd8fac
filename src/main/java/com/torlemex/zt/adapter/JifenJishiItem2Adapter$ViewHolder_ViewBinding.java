/*
 * Stores the four views of a JifenJishiItem2Adapter cell in its holder and releases them again.
 * unbind nulls those fields and clears the stored holder, so it can succeed only once.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class JifenJishiItem2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private JifenJishiItem2Adapter.ViewHolder target;

  public JifenJishiItem2Adapter$ViewHolder_ViewBinding(JifenJishiItem2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong widget type makes these lookups fail with an error naming the field.
    target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
    target.zhong_iv = Utils.findRequiredViewAsType(source, R.id.zhong_iv, "field 'zhong_iv'", ImageView.class);
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
    target.size_tv = Utils.findRequiredViewAsType(source, R.id.size_tv, "field 'size_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    JifenJishiItem2Adapter.ViewHolder target = this.target;
    // Detects a repeated unbind, because the first call cleared the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.zhong_iv = null;
    target.check_iv = null;
    target.size_tv = null;
  }
}
