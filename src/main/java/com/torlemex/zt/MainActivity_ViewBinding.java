/*
 * Binds MainActivity's yk_tv and vp1 fields to views under a root, which defaults to the window's
 * decor view. vp1 is looked up and checked as a ViewPager2. unbind clears both fields once; a
 * second call throws IllegalStateException.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.yk_tv = Utils.findRequiredView(source, R.id.yk_tv, "field 'yk_tv'");
    target.vp1 = Utils.findRequiredViewAsType(source, R.id.vp1, "field 'vp1'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yk_tv = null;
    target.vp1 = null;
  }
}
