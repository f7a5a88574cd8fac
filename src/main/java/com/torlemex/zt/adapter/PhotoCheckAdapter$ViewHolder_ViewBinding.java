/*
 * Connects PhotoCheckAdapter.ViewHolder fields to the views of one inflated row, and later
 * disconnects them. The constructor looks each view up by id in source and assigns it, casting to
 * ImageView or TextView where the field is typed.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class PhotoCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoCheckAdapter.ViewHolder target;

  public PhotoCheckAdapter$ViewHolder_ViewBinding(PhotoCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pai_ll = Utils.findRequiredView(source, R.id.pai_ll, "field 'pai_ll'");
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
    target.right = Utils.findRequiredView(source, R.id.right, "field 'right'");
    target.video_time_tv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'video_time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoCheckAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here, so each binding can be
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pai_ll = null;
    target.iv = null;
    target.check_iv = null;
    target.right = null;
    target.video_time_tv = null;
  }
}
