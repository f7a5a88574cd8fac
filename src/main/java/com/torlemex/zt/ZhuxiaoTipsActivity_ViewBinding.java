/*
 * Routes clicks on back, cancle_tv and next_tv of a ZhuxiaoTipsActivity to its onClick through
 * debouncing listeners. Each view is stored so unbind can clear its listener. The one-argument
 * constructor uses the activity window's decor view as the root for the lookups.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhuxiaoTipsActivity_ViewBinding implements Unbinder {
  private ZhuxiaoTipsActivity target;

  private View view7f090091;

  private View view7f090137;

  private View view7f09039d;

  @UiThread
  public ZhuxiaoTipsActivity_ViewBinding(ZhuxiaoTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuxiaoTipsActivity_ViewBinding(final ZhuxiaoTipsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_tv, "method 'onClick'");
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onClick'");
    view7f09039d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed from the stored views in the same order they were bound, and each
    // reference is then dropped.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f09039d.setOnClickListener(null);
    view7f09039d = null;
  }
}
