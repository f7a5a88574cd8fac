/*
 * Binds the views of a LeitaiXuanshouPkAdapter.ViewHolder to its fields by id under the row root,
 * and nulls them all on unbind. Fields ending in 2 are the second column, which the adapter fills
 * from the bean's vs-prefixed values. The others are the row's own player, number and the ll, ll2
 * and ll3 containers. unbind may run once, and a second call throws IllegalStateException.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class LeitaiXuanshouPkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeitaiXuanshouPkAdapter.ViewHolder target;

  public LeitaiXuanshouPkAdapter$ViewHolder_ViewBinding(LeitaiXuanshouPkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Plain findRequiredView is used where the holder field is declared as View. Typed lookups are
    // used for the image and text fields the adapter writes to.
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll2 = Utils.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll3 = Utils.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.fen_tv = Utils.findRequiredViewAsType(source, R.id.fen_tv, "field 'fen_tv'", TextView.class);
    target.bianhao_tv = Utils.findRequiredViewAsType(source, R.id.bianhao_tv, "field 'bianhao_tv'", TextView.class);
    target.zt_tv = Utils.findRequiredViewAsType(source, R.id.zt_tv, "field 'zt_tv'", TextView.class);
    target.head_iv2 = Utils.findRequiredViewAsType(source, R.id.head_iv2, "field 'head_iv2'", ImageView.class);
    target.name_tv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'name_tv2'", TextView.class);
    target.fen_tv2 = Utils.findRequiredViewAsType(source, R.id.fen_tv2, "field 'fen_tv2'", TextView.class);
    target.bianhao_tv2 = Utils.findRequiredViewAsType(source, R.id.bianhao_tv2, "field 'bianhao_tv2'", TextView.class);
    target.zt_tv2 = Utils.findRequiredViewAsType(source, R.id.zt_tv2, "field 'zt_tv2'", TextView.class);
    // zt_LL is the area whose click handler in the adapter toggles the row's result.
    target.zt_LL = Utils.findRequiredView(source, R.id.zt_LL, "field 'zt_LL'");
    target.zt2_LL = Utils.findRequiredView(source, R.id.zt2_LL, "field 'zt2_LL'");
  }

  @Override
  public void unbind() {
    LeitaiXuanshouPkAdapter.ViewHolder target = this.target;
    // Taking and nulling the target first makes a repeated unbind fail here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the holder no longer references the row's views.
    target.ll = null;
    target.ll2 = null;
    target.ll3 = null;
    target.head_iv = null;
    target.num_tv = null;
    target.name_tv = null;
    target.fen_tv = null;
    target.bianhao_tv = null;
    target.zt_tv = null;
    target.head_iv2 = null;
    target.name_tv2 = null;
    target.fen_tv2 = null;
    target.bianhao_tv2 = null;
    target.zt_tv2 = null;
    target.zt_LL = null;
    target.zt2_LL = null;
  }
}
