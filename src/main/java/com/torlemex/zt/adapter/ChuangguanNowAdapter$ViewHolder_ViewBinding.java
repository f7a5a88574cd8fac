/*
 * Binds a ChuangguanNowAdapter.ViewHolder: the constructor finds the five row views by id and
 * assigns them to the holder, failing with an exception naming the field if any is absent or of
 * the wrong type; unbind nulls them again and throws on a second call.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class ChuangguanNowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChuangguanNowAdapter.ViewHolder target;

  public ChuangguanNowAdapter$ViewHolder_ViewBinding(ChuangguanNowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.ben_tv = Utils.findRequiredViewAsType(source, R.id.ben_tv, "field 'ben_tv'", TextView.class);
    target.fen_tv = Utils.findRequiredViewAsType(source, R.id.fen_tv, "field 'fen_tv'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChuangguanNowAdapter.ViewHolder target = this.target;
    // target is cleared right after this check, which is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.ben_tv = null;
    target.fen_tv = null;
    target.view = null;
    target.recyclerView = null;
  }
}
