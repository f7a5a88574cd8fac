/*
 * Binds the five fields of SaishiEndAdapter.ViewHolder to views inside one item layout and nulls
 * them again in unbind. title_tv and video_iv are type-checked. line, v_tv and rl are fetched as
 * plain Views, since the holder only toggles them or takes clicks. A second unbind throws.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaishiEndAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaishiEndAdapter.ViewHolder target;

  public SaishiEndAdapter$ViewHolder_ViewBinding(SaishiEndAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.v_tv = Utils.findRequiredView(source, R.id.v_tv, "field 'v_tv'");
    target.video_iv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'video_iv'", ImageView.class);
    target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
  }

  @Override
  public void unbind() {
    SaishiEndAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.line = null;
    target.v_tv = null;
    target.video_iv = null;
    target.rl = null;
  }
}
