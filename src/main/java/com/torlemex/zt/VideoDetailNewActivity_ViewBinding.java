/*
 * Binds the ViewPager2 with id vp2 to VideoDetailNewActivity.viewPager2 and clears it on unbind.
 * The one-argument constructor searches the activity's decor view.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoDetailNewActivity_ViewBinding implements Unbinder {
  private VideoDetailNewActivity target;

  public VideoDetailNewActivity_ViewBinding(VideoDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailNewActivity_ViewBinding(VideoDetailNewActivity target, View source) {
    this.target = target;

    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    VideoDetailNewActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager2 = null;
  }
}
