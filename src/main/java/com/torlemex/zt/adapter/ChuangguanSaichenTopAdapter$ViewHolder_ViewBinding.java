/*
 * Binds the four views of a schedule-group row to the holder's fields, and clears them again on
 * unbind. The constructor looks up each view by id inside the row's layout and casts it to the
 * field's type. unbind may run only once.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class ChuangguanSaichenTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChuangguanSaichenTopAdapter.ViewHolder target;

  @UiThread
  public ChuangguanSaichenTopAdapter$ViewHolder_ViewBinding(ChuangguanSaichenTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has another type,
    // rather than failing later when the field is used.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.fuhuo_tv = Utils.findRequiredViewAsType(source, R.id.fuhuo_tv, "field 'fuhuo_tv'", TextView.class);
    target.leitai_tv = Utils.findRequiredViewAsType(source, R.id.leitai_tv, "field 'leitai_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuangguanSaichenTopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the guard above and
    // throws.
    this.target = null;

    target.title_tv = null;
    target.fuhuo_tv = null;
    target.leitai_tv = null;
    target.recyclerView = null;
  }
}
