/*
 * Connects a ChuangguanPaiAdapter.ViewHolder to its row layout: the constructor looks up the eight
 * views by id within the row, casting the text, image and recycler views to their types, and
 * stores them on the holder, while unbind sets each back to null. A missing id or a view of the
 * wrong class throws during construction with a message naming the field. unbind may run only
 * once; a second call throws because target is already null.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class ChuangguanPaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChuangguanPaiAdapter.ViewHolder target;

  public ChuangguanPaiAdapter$ViewHolder_ViewBinding(ChuangguanPaiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.name_ll = Utils.findRequiredView(source, R.id.name_ll, "field 'name_ll'");
    target.name_iv = Utils.findRequiredViewAsType(source, R.id.name_iv, "field 'name_iv'", ImageView.class);
    target.ben_tv = Utils.findRequiredViewAsType(source, R.id.ben_tv, "field 'ben_tv'", TextView.class);
    target.fen_tv = Utils.findRequiredViewAsType(source, R.id.fen_tv, "field 'fen_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // ll is the row background whose colour the adapter alternates.
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
  }

  @Override
  public void unbind() {
    ChuangguanPaiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.name_ll = null;
    target.name_iv = null;
    target.ben_tv = null;
    target.fen_tv = null;
    target.status_tv = null;
    target.recyclerView = null;
    target.ll = null;
  }
}
