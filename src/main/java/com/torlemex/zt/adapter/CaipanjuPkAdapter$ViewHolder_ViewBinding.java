/*
 * Binds the sixteen view fields of CaipanjuPkAdapter.ViewHolder for ButterKnife. The constructor
 * looks up each view in the row view by resource id and assigns it to the holder, and unbind sets
 * them all back to null. The instance holds on to the holder it filled until unbind runs, so a
 * binding can be cleared only once.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class CaipanjuPkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaipanjuPkAdapter.ViewHolder target;

  /**
   * Every lookup is required. findRequiredViewAsType throws when source has no view with that id,
   * or when the view is not of the requested class. The quoted field name is put into that error
   * message.
   */
  public CaipanjuPkAdapter$ViewHolder_ViewBinding(CaipanjuPkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.zhong_tv = Utils.findRequiredViewAsType(source, R.id.zhong_tv, "field 'zhong_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.name_tv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'name_tv2'", TextView.class);
    target.total_tv2 = Utils.findRequiredViewAsType(source, R.id.total_tv2, "field 'total_tv2'", TextView.class);
    target.head_iv2 = Utils.findRequiredViewAsType(source, R.id.head_iv2, "field 'head_iv2'", ImageView.class);
    target.zhong_tv2 = Utils.findRequiredViewAsType(source, R.id.zhong_tv2, "field 'zhong_tv2'", TextView.class);
    target.status_tv2 = Utils.findRequiredViewAsType(source, R.id.status_tv2, "field 'status_tv2'", TextView.class);
    // ju_ll, ll, f_ll and s_ll are declared as plain View, so they go through findRequiredView
    // with no type check.
    target.ju_ll = Utils.findRequiredView(source, R.id.ju_ll, "field 'ju_ll'");
    target.ji_tv = Utils.findRequiredViewAsType(source, R.id.ji_tv, "field 'ji_tv'", TextView.class);
    target.ji_tv2 = Utils.findRequiredViewAsType(source, R.id.ji_tv2, "field 'ji_tv2'", TextView.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.f_ll = Utils.findRequiredView(source, R.id.f_ll, "field 'f_ll'");
    target.s_ll = Utils.findRequiredView(source, R.id.s_ll, "field 's_ll'");
  }

  @Override
  public void unbind() {
    CaipanjuPkAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.name_tv = null;
    target.total_tv = null;
    target.head_iv = null;
    target.zhong_tv = null;
    target.status_tv = null;
    target.name_tv2 = null;
    target.total_tv2 = null;
    target.head_iv2 = null;
    target.zhong_tv2 = null;
    target.status_tv2 = null;
    target.ju_ll = null;
    target.ji_tv = null;
    target.ji_tv2 = null;
    target.ll = null;
    target.f_ll = null;
    target.s_ll = null;
  }
}
