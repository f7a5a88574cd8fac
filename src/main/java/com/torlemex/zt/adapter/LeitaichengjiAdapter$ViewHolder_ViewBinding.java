/*
 * Binds each field of a LeitaichengjiAdapter.ViewHolder to its view in the inflated row, found by
 * resource id, and clears those fields again on unbind. Every lookup is required, so a row layout
 * missing any listed id, or holding a view of the wrong class, fails during construction instead
 * of leaving a null field. The constructor must run before unbind, and unbind may run only once.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class LeitaichengjiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in and later cleared; a null value marks the bindings as
   * already released.
   */
  private LeitaichengjiAdapter.ViewHolder target;

  /**
   * Each Utils lookup throws an exception naming the quoted field if the id is absent from source
   * or the view cannot be cast to the requested class.
   */
  public LeitaichengjiAdapter$ViewHolder_ViewBinding(LeitaichengjiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ju_ll and shu_ll are looked up as plain View with no cast, so any view type in the layout is
    // accepted for these two.
    target.ju_ll = Utils.findRequiredView(source, R.id.ju_ll, "field 'ju_ll'");
    target.ji_tv = Utils.findRequiredViewAsType(source, R.id.ji_tv, "field 'ji_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.bianhao_tv = Utils.findRequiredViewAsType(source, R.id.bianhao_tv, "field 'bianhao_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ju_recyclerView = Utils.findRequiredViewAsType(source, R.id.ju_recyclerView, "field 'ju_recyclerView'", RecyclerView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.win_tv = Utils.findRequiredViewAsType(source, R.id.win_tv, "field 'win_tv'", TextView.class);
    target.head_iv2 = Utils.findRequiredViewAsType(source, R.id.head_iv2, "field 'head_iv2'", ImageView.class);
    target.name_tv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'name_tv2'", TextView.class);
    target.bianhao_tv2 = Utils.findRequiredViewAsType(source, R.id.bianhao_tv2, "field 'bianhao_tv2'", TextView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.num_tv2 = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'num_tv2'", TextView.class);
    target.win_tv2 = Utils.findRequiredViewAsType(source, R.id.win_tv2, "field 'win_tv2'", TextView.class);
    target.shu_ll = Utils.findRequiredView(source, R.id.shu_ll, "field 'shu_ll'");
    target.f_tv = Utils.findRequiredViewAsType(source, R.id.f_tv, "field 'f_tv'", TextView.class);
    target.s_tv = Utils.findRequiredViewAsType(source, R.id.s_tv, "field 's_tv'", TextView.class);
    target.sign_tv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'sign_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling this.target before clearing makes a second unbind call
    // throw instead of silently repeating the work.
    LeitaichengjiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the holder no longer keeps the row's views reachable after
    // release.
    target.ju_ll = null;
    target.ji_tv = null;
    target.head_iv = null;
    target.name_tv = null;
    target.bianhao_tv = null;
    target.recyclerView = null;
    target.ju_recyclerView = null;
    target.num_tv = null;
    target.win_tv = null;
    target.head_iv2 = null;
    target.name_tv2 = null;
    target.bianhao_tv2 = null;
    target.recyclerView2 = null;
    target.num_tv2 = null;
    target.win_tv2 = null;
    target.shu_ll = null;
    target.f_tv = null;
    target.s_tv = null;
    target.sign_tv = null;
  }
}
