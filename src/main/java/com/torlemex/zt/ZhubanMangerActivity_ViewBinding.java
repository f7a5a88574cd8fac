/*
 * Wires the back view of a ZhubanMangerActivity to its onClick through a debouncing listener, and
 * removes that wiring in unbind. The one-argument constructor searches the activity window's decor
 * view, and unbind may run only once.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhubanMangerActivity_ViewBinding implements Unbinder {
  private ZhubanMangerActivity target;

  /**
   * Kept so unbind can still reach the back view and detach its listener.
   */
  private View view7f090091;

  @UiThread
  public ZhubanMangerActivity_ViewBinding(ZhubanMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhubanMangerActivity_ViewBinding(final ZhubanMangerActivity target, View source) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first unbind nulls target, so any later call throws here instead of touching the view
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
