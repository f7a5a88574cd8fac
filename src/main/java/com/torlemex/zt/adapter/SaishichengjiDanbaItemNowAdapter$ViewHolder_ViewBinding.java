/*
 * Fills the ten view fields of a SaishichengjiDanbaItemNowAdapter.ViewHolder by looking up each
 * resource id inside the given item view, and clears them all again on unbind. Unbind works once
 * only: it nulls its own target reference, so a second call throws.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaishichengjiDanbaItemNowAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written; it becomes null after unbind, and that null is how a repeated
   * unbind is detected.
   */
  private SaishichengjiDanbaItemNowAdapter.ViewHolder target;

  public SaishichengjiDanbaItemNowAdapter$ViewHolder_ViewBinding(
      SaishichengjiDanbaItemNowAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an exception if the id is absent from source or the view has a
    // different class; the quoted field name only labels that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.score_tv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'score_tv'", TextView.class);
    target.name_tv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'name_tv2'", TextView.class);
    target.score_tv2 = Utils.findRequiredViewAsType(source, R.id.score_tv2, "field 'score_tv2'", TextView.class);
    target.saidao_tv = Utils.findRequiredViewAsType(source, R.id.saidao_tv, "field 'saidao_tv'", TextView.class);
    target.juli_tv = Utils.findRequiredViewAsType(source, R.id.juli_tv, "field 'juli_tv'", TextView.class);
    // ll and ll2 are fetched as plain View with no class check, so any view type carrying these
    // ids is accepted.
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll2 = Utils.findRequiredView(source, R.id.ll2, "field 'll2'");
  }

  @Override
  public void unbind() {
    SaishichengjiDanbaItemNowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind on this object hits the null
    // check above.
    this.target = null;

    target.recyclerView = null;
    target.recyclerView2 = null;
    target.name_tv = null;
    target.score_tv = null;
    target.name_tv2 = null;
    target.score_tv2 = null;
    target.saidao_tv = null;
    target.juli_tv = null;
    target.ll = null;
    target.ll2 = null;
  }
}
