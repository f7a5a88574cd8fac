/*
 * Fills the three view fields of an ImaChoiceAdapter.ViewHolder from its row and clears them in
 * unbind. A second unbind call throws.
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

public class ImaChoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImaChoiceAdapter.ViewHolder target;

  @UiThread
  public ImaChoiceAdapter$ViewHolder_ViewBinding(ImaChoiceAdapter.ViewHolder target, View source) {
    this.target = target;

    // add_ll is a plain View in the holder, so it is found without a cast.
    target.add_ll = Utils.findRequiredView(source, R.id.add_ll, "field 'add_ll'");
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    target.add_tv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'add_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImaChoiceAdapter.ViewHolder target = this.target;
    // The target is cleared first, so any later unbind call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_ll = null;
    target.img_iv = null;
    target.add_tv = null;
  }
}
