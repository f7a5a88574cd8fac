/*
 * Connects the title and look text views of the ChengjiAdapter row holder by resource id and
 * clears them on unbind. A missing or wrongly typed view throws during construction, and a second
 * unbind throws.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds the views of {@link ChengjiAdapter.ViewHolder} to its fields.
 */
public class ChengjiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The view holder being bound.
   */
  private ChengjiAdapter.ViewHolder target;

  public ChengjiAdapter$ViewHolder_ViewBinding(ChengjiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.look_tv = Utils.findRequiredViewAsType(source, R.id.look_tv, "field 'look_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChengjiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.look_tv = null;

    this.target = null;
  }
}
