/*
 * Binds the ten view fields of HomeUnGuanzhuAdapter.ViewHolder to views looked up by id under a
 * source view, and sets them all back to null on unbind. Each lookup throws as soon as one id is
 * absent, so the row layout must contain every one of these ids.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class HomeUnGuanzhuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeUnGuanzhuAdapter.ViewHolder target;

  public HomeUnGuanzhuAdapter$ViewHolder_ViewBinding(HomeUnGuanzhuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // guanzhu_tv and left are declared as plain View, so they use findRequiredView with no type
    // check, while the other eight are checked against their declared class.
    target.guanzhu_tv = Utils.findRequiredView(source, R.id.guanzhu_tv, "field 'guanzhu_tv'");
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.fensi_num_tv = Utils.findRequiredViewAsType(source, R.id.fensi_num_tv, "field 'fensi_num_tv'", TextView.class);
    target.fensi_tips_tv = Utils.findRequiredViewAsType(source, R.id.fensi_tips_tv, "field 'fensi_tips_tv'", TextView.class);
    target.zanNum_tv = Utils.findRequiredViewAsType(source, R.id.zanNum_tv, "field 'zanNum_tv'", TextView.class);
    target.zan_tipa_tv = Utils.findRequiredViewAsType(source, R.id.zan_tipa_tv, "field 'zan_tipa_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeUnGuanzhuAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guanzhu_tv = null;
    target.head_iv = null;
    target.iv_bg = null;
    target.left = null;
    target.name_tv = null;
    target.fensi_num_tv = null;
    target.fensi_tips_tv = null;
    target.zanNum_tv = null;
    target.zan_tipa_tv = null;
    target.recyclerView = null;
  }
}
