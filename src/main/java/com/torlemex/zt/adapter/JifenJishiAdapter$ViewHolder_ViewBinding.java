/*
 * Stores the thirteen views of a JifenJishiAdapter row in its holder, each found by resource id in
 * the row view, and later releases them. The constructor fills every holder field at once. unbind
 * sets all of them to null and drops the stored holder, so it can succeed only once per binding.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class JifenJishiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null on unbind, which is how a second unbind is
   * detected.
   */
  private JifenJishiAdapter.ViewHolder target;

  public JifenJishiAdapter$ViewHolder_ViewBinding(JifenJishiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView fails with an error that names the field when the id is missing from the
    // row layout. The row cannot be half bound.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The typed variant also casts the found view to the given class. A layout that uses another
    // widget type under this id fails here.
    target.pro_tv = Utils.findRequiredViewAsType(source, R.id.pro_tv, "field 'pro_tv'", TextView.class);
    target.totai_tv = Utils.findRequiredViewAsType(source, R.id.totai_tv, "field 'totai_tv'", TextView.class);
    target.win_tv = Utils.findRequiredViewAsType(source, R.id.win_tv, "field 'win_tv'", TextView.class);
    target.totai_tv2 = Utils.findRequiredViewAsType(source, R.id.totai_tv2, "field 'totai_tv2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.cao_ll = Utils.findRequiredView(source, R.id.cao_ll, "field 'cao_ll'");
    target.bazhi_tv = Utils.findRequiredViewAsType(source, R.id.bazhi_tv, "field 'bazhi_tv'", TextView.class);
    target.tuo_tv = Utils.findRequiredViewAsType(source, R.id.tuo_tv, "field 'tuo_tv'", TextView.class);
    target.zhong_tv = Utils.findRequiredViewAsType(source, R.id.zhong_tv, "field 'zhong_tv'", TextView.class);
    target.zuhe_ll = Utils.findRequiredView(source, R.id.zuhe_ll, "field 'zuhe_ll'");
    target.bazhi_ll = Utils.findRequiredView(source, R.id.bazhi_ll, "field 'bazhi_ll'");
  }

  @Override
  public void unbind() {
    JifenJishiAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding ends up here, because the first call cleared the stored
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is cleared before its fields are nulled. The local copy keeps it reachable
    // for the lines below.
    this.target = null;

    target.line = null;
    target.pro_tv = null;
    target.totai_tv = null;
    target.win_tv = null;
    target.totai_tv2 = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.cao_ll = null;
    target.bazhi_tv = null;
    target.tuo_tv = null;
    target.zhong_tv = null;
    target.zuhe_ll = null;
    target.bazhi_ll = null;
  }
}
