/*
 * Attaches the six views of a competitor row to the holder's fields and detaches them on unbind.
 * The constructor resolves each view by id within the row. The guard in unbind lets it run only
 * once.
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

public class ChuangguanXuanshouAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChuangguanXuanshouAdapter.ViewHolder target;

  @UiThread
  public ChuangguanXuanshouAdapter$ViewHolder_ViewBinding(ChuangguanXuanshouAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.zt_tv = Utils.findRequiredViewAsType(source, R.id.zt_tv, "field 'zt_tv'", TextView.class);
    target.lian_tv = Utils.findRequiredViewAsType(source, R.id.lian_tv, "field 'lian_tv'", TextView.class);
    // ll is a plain View, so it is found without a type cast; the adapter only changes its
    // background.
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuangguanXuanshouAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    target.head_iv = null;
    target.num_tv = null;
    target.name_tv = null;
    target.zt_tv = null;
    target.lian_tv = null;
    target.ll = null;
  }
}
