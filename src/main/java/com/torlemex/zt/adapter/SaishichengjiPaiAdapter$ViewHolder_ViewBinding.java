/*
 * Ties each view field of the ranking row holder to its view in an inflated row, and later clears
 * those fields. The constructor looks up ten ids under the source view. It casts the ones whose
 * fields have a concrete widget type. unbind nulls the same ten fields once.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * ButterKnife.bind in the holder finds this class by the holder's binary name plus "_ViewBinding".
 * Renaming either class breaks that lookup.
 */
public class SaishichengjiPaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Setting it to null on unbind is what lets a second unbind call be
   * detected.
   */
  private SaishichengjiPaiAdapter.ViewHolder target;

  public SaishichengjiPaiAdapter$ViewHolder_ViewBinding(SaishichengjiPaiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the row or the view has the
    // wrong type. The quoted field name appears in that error.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    // name_ll and ll are declared as plain View in the holder, so no cast is needed.
    target.name_ll = Utils.findRequiredView(source, R.id.name_ll, "field 'name_ll'");
    target.name_iv = Utils.findRequiredViewAsType(source, R.id.name_iv, "field 'name_iv'", ImageView.class);
    target.ben_tv = Utils.findRequiredViewAsType(source, R.id.ben_tv, "field 'ben_tv'", TextView.class);
    target.fen_tv = Utils.findRequiredViewAsType(source, R.id.fen_tv, "field 'fen_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bazhi_iv = Utils.findRequiredViewAsType(source, R.id.bazhi_iv, "field 'bazhi_iv'", ImageView.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
  }

  @Override
  public void unbind() {
    SaishichengjiPaiAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.num_tv = null;
    target.name_ll = null;
    target.name_iv = null;
    target.ben_tv = null;
    target.fen_tv = null;
    target.status_tv = null;
    target.recyclerView = null;
    target.bazhi_iv = null;
    target.ll = null;
  }
}
