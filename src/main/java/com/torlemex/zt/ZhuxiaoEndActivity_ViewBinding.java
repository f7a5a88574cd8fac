/*
 * Routes clicks on back and next_tv of a ZhuxiaoEndActivity to its onClick through debouncing
 * listeners, keeping each view so unbind can remove its listener. No activity fields are bound
 * here, and a second unbind throws.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhuxiaoEndActivity_ViewBinding implements Unbinder {
  private ZhuxiaoEndActivity target;

  private View view7f090091;

  private View view7f09039d;

  @UiThread
  public ZhuxiaoEndActivity_ViewBinding(ZhuxiaoEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuxiaoEndActivity_ViewBinding(final ZhuxiaoEndActivity target, View source) {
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
    // Nulling target marks this binding as used, so a repeat unbind fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f09039d.setOnClickListener(null);
    view7f09039d = null;
  }
}
