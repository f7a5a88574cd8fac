/*
 * Binds and releases the views of one CaipanXuanshouTAdapter.ViewHolder row. The constructor looks
 * up each layout id under the row's root view and stores it in the matching holder field. unbind
 * later clears those same fields, so the holder stops referencing the views.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class CaipanXuanshouTAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaipanXuanshouTAdapter.ViewHolder target;

  /**
   * Each lookup is a required-view call, so a row layout lacking any of these ids fails here
   * during construction. The string names the field in that error.
   */
  public CaipanXuanshouTAdapter$ViewHolder_ViewBinding(CaipanXuanshouTAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll2 = Utils.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll3 = Utils.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.fen_tv = Utils.findRequiredViewAsType(source, R.id.fen_tv, "field 'fen_tv'", TextView.class);
    target.zt_tv = Utils.findRequiredViewAsType(source, R.id.zt_tv, "field 'zt_tv'", TextView.class);
    target.zt_ll = Utils.findRequiredView(source, R.id.zt_ll, "field 'zt_ll'");
    target.name_tv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'name_tv2'", TextView.class);
    target.fen_tv2 = Utils.findRequiredViewAsType(source, R.id.fen_tv2, "field 'fen_tv2'", TextView.class);
    target.zt_tv2 = Utils.findRequiredViewAsType(source, R.id.zt_tv2, "field 'zt_tv2'", TextView.class);
    target.zt2_ll = Utils.findRequiredView(source, R.id.zt2_ll, "field 'zt2_ll'");
  }

  @Override
  public void unbind() {
    CaipanXuanshouTAdapter.ViewHolder target = this.target;
    // unbind works once per binding object: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.ll2 = null;
    target.ll3 = null;
    target.num_tv = null;
    target.name_tv = null;
    target.fen_tv = null;
    target.zt_tv = null;
    target.zt_ll = null;
    target.name_tv2 = null;
    target.fen_tv2 = null;
    target.zt_tv2 = null;
    target.zt2_ll = null;
  }
}
