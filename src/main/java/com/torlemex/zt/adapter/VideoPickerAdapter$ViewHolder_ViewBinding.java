/*
 * Fills the video picker row's thumbnail, check icon and duration label from the row view, and
 * clears them again in unbind. Each lookup throws if the id is missing or the view has another
 * type, so a bad layout fails when the holder is created rather than when it is bound. unbind may
 * run once; clearing target first makes a second call throw.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds the three VideoPickerAdapter.ViewHolder fields to views in item_video_picker.
 */
public class VideoPickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoPickerAdapter.ViewHolder target;

  public VideoPickerAdapter$ViewHolder_ViewBinding(VideoPickerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.check_iv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'check_iv'", ImageView.class);
    target.video_time_tv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'video_time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoPickerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.check_iv = null;
    target.video_time_tv = null;
  }
}
