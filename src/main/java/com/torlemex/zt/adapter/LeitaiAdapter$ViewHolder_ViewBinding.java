/*
 * Binds the views of a LeitaiAdapter.ViewHolder to its fields, looking each one up by id under the
 * item's root view. unbind clears those fields again. It may run once per binding object, and a
 * second call throws.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class LeitaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeitaiAdapter.ViewHolder target;

  public LeitaiAdapter$ViewHolder_ViewBinding(LeitaiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is missing from the layout.
    // The quoted field name goes into that message. The typed variant also fails when the found
    // view is not the requested class.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.add_tv = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv'");
    target.tiaozhan_tv = Utils.findRequiredViewAsType(source, R.id.tiaozhan_tv, "field 'tiaozhan_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LeitaiAdapter.ViewHolder target = this.target;
    // Nulling the target before clearing the fields makes any repeated unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.left = null;
    target.head_iv = null;
    target.add_tv = null;
    target.tiaozhan_tv = null;
  }
}
