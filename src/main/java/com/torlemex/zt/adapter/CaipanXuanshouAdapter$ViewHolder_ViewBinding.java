/*
 * Binds each view field of CaipanXuanshouAdapter.ViewHolder to its view in an item layout, and
 * clears those fields again on unbind. The constructor looks up every id in the given source view
 * and checks the type where the field is an ImageView or TextView. unbind then nulls the same 22
 * fields. It works once per binding: a second call finds the target already cleared and throws.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class CaipanXuanshouAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private CaipanXuanshouAdapter.ViewHolder target;

  /**
   * findRequiredView fails when an id is absent from source, so the layout must contain every
   * listed id. The quoted string names the field in that failure message.
   */
  public CaipanXuanshouAdapter$ViewHolder_ViewBinding(CaipanXuanshouAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name_ll = Utils.findRequiredView(source, R.id.name_ll, "field 'name_ll'");
    target.name_iv = Utils.findRequiredView(source, R.id.name_iv, "field 'name_iv'");
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll2 = Utils.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll3 = Utils.findRequiredView(source, R.id.ll3, "field 'll3'");
    // findRequiredViewAsType also casts the view. head_iv and head_iv2 must therefore be
    // ImageViews in the layout, and the other typed fields must be TextViews.
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.fen_tv = Utils.findRequiredViewAsType(source, R.id.fen_tv, "field 'fen_tv'", TextView.class);
    target.bianhao_tv = Utils.findRequiredViewAsType(source, R.id.bianhao_tv, "field 'bianhao_tv'", TextView.class);
    target.zt_tv = Utils.findRequiredViewAsType(source, R.id.zt_tv, "field 'zt_tv'", TextView.class);
    target.ben_tv = Utils.findRequiredViewAsType(source, R.id.ben_tv, "field 'ben_tv'", TextView.class);
    target.head_iv2 = Utils.findRequiredViewAsType(source, R.id.head_iv2, "field 'head_iv2'", ImageView.class);
    target.name_tv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'name_tv2'", TextView.class);
    target.fen_tv2 = Utils.findRequiredViewAsType(source, R.id.fen_tv2, "field 'fen_tv2'", TextView.class);
    target.bianhao_tv2 = Utils.findRequiredViewAsType(source, R.id.bianhao_tv2, "field 'bianhao_tv2'", TextView.class);
    target.zt_tv2 = Utils.findRequiredViewAsType(source, R.id.zt_tv2, "field 'zt_tv2'", TextView.class);
    target.zt_LL = Utils.findRequiredView(source, R.id.zt_LL, "field 'zt_LL'");
    target.zt2_LL = Utils.findRequiredView(source, R.id.zt2_LL, "field 'zt2_LL'");
    target.zhan_ll = Utils.findRequiredView(source, R.id.zhan_ll, "field 'zhan_ll'");
    target.chengji_tv = Utils.findRequiredViewAsType(source, R.id.chengji_tv, "field 'chengji_tv'", TextView.class);
    target.jiashi_tv = Utils.findRequiredView(source, R.id.jiashi_tv, "field 'jiashi_tv'");
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before the views are nulled, so any
    // later call reaches the null check and throws IllegalStateException.
    CaipanXuanshouAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these references means the holder no longer keeps the item views reachable through
    // its fields.
    target.name_ll = null;
    target.name_iv = null;
    target.ll = null;
    target.ll2 = null;
    target.ll3 = null;
    target.head_iv = null;
    target.num_tv = null;
    target.name_tv = null;
    target.fen_tv = null;
    target.bianhao_tv = null;
    target.zt_tv = null;
    target.ben_tv = null;
    target.head_iv2 = null;
    target.name_tv2 = null;
    target.fen_tv2 = null;
    target.bianhao_tv2 = null;
    target.zt_tv2 = null;
    target.zt_LL = null;
    target.zt2_LL = null;
    target.zhan_ll = null;
    target.chengji_tv = null;
    target.jiashi_tv = null;
  }
}
