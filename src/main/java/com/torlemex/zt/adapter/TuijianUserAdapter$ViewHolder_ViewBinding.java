/*
 * Looks up the cover image and count text of a TuijianUserAdapter ViewHolder by id and stores them
 * in its two fields; unbind nulls both and throws if called a second time. A missing id or wrong
 * view type makes the constructor throw.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class TuijianUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuijianUserAdapter.ViewHolder target;

  public TuijianUserAdapter$ViewHolder_ViewBinding(TuijianUserAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.zanNum_tv = Utils.findRequiredViewAsType(source, R.id.zanNum_tv, "field 'zanNum_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    TuijianUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.zanNum_tv = null;
  }
}
