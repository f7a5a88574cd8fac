/*
 * Wires a ChuangguanJifenAdapter.ViewHolder to its row layout: the constructor looks up each of
 * the eight views by id inside the given row view and stores it on the holder, and unbind clears
 * those same fields. Each lookup is required, so a layout missing any of these ids fails during
 * construction with an exception naming the field. Calling unbind a second time throws, because
 * the first call drops the target reference.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class ChuangguanJifenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChuangguanJifenAdapter.ViewHolder target;

  public ChuangguanJifenAdapter$ViewHolder_ViewBinding(ChuangguanJifenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The typed lookup also casts the found view, so a view of another class under this id fails
    // here as well.
    target.pro_tv = Utils.findRequiredViewAsType(source, R.id.pro_tv, "field 'pro_tv'", TextView.class);
    target.totai_tv = Utils.findRequiredViewAsType(source, R.id.totai_tv, "field 'totai_tv'", TextView.class);
    target.win_tv = Utils.findRequiredViewAsType(source, R.id.win_tv, "field 'win_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cao_ll = Utils.findRequiredView(source, R.id.cao_ll, "field 'cao_ll'");
    target.tuo_tv = Utils.findRequiredViewAsType(source, R.id.tuo_tv, "field 'tuo_tv'", TextView.class);
    target.zhong_tv = Utils.findRequiredViewAsType(source, R.id.zhong_tv, "field 'zhong_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChuangguanJifenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.pro_tv = null;
    target.totai_tv = null;
    target.win_tv = null;
    target.recyclerView = null;
    target.cao_ll = null;
    target.tuo_tv = null;
    target.zhong_tv = null;
  }
}
