/*
 * Attaches a MingdanAdapter.ViewHolder to its row views: the ll container plus the name, number,
 * group and track TextViews. Each view is looked up by id in the source view and assigned to the
 * holder. unbind releases the holder and nulls every one of those fields. Lookup fails fast if any
 * id is missing, and a second unbind throws.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class MingdanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MingdanAdapter.ViewHolder target;

  @UiThread
  public MingdanAdapter$ViewHolder_ViewBinding(MingdanAdapter.ViewHolder target, View source) {
    this.target = target;

    // ll is bound as a plain View, so it works with any container type in the layout.
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.zu_tv = Utils.findRequiredViewAsType(source, R.id.zu_tv, "field 'zu_tv'", TextView.class);
    target.saidao_tv = Utils.findRequiredViewAsType(source, R.id.saidao_tv, "field 'saidao_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MingdanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.name_tv = null;
    target.num_tv = null;
    target.zu_tv = null;
    target.saidao_tv = null;
  }
}
