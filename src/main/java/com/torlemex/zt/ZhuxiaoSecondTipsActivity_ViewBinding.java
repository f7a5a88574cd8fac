/*
 * Binds next_tv and the two check TextView/ImageView pairs into ZhuxiaoSecondTipsActivity fields,
 * and sends clicks on next_tv and back to its onClick through debouncing listeners. initView calls
 * ButterKnife.bind before styling these views, so the binding is in place first. unbind nulls the
 * fields, removes the listeners, and throws if it is called again.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhuxiaoSecondTipsActivity_ViewBinding implements Unbinder {
  private ZhuxiaoSecondTipsActivity target;

  private View view7f09039d;

  private View view7f090091;

  @UiThread
  public ZhuxiaoSecondTipsActivity_ViewBinding(ZhuxiaoSecondTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuxiaoSecondTipsActivity_ViewBinding(final ZhuxiaoSecondTipsActivity target,
      View source) {
    this.target = target;

    View view;
    // next_tv is both a bound field and a click source, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'next_tv' and method 'onClick'");
    target.next_tv = Utils.castView(view, R.id.next_tv, "field 'next_tv'", TextView.class);
    view7f09039d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup fails when its id is missing or the view has a different type.
    target.check_tv1 = Utils.findRequiredViewAsType(source, R.id.check_tv1, "field 'check_tv1'", TextView.class);
    target.check_iv1 = Utils.findRequiredViewAsType(source, R.id.check_iv1, "field 'check_iv1'", ImageView.class);
    target.check_iv2 = Utils.findRequiredViewAsType(source, R.id.check_iv2, "field 'check_iv2'", ImageView.class);
    target.check_tv2 = Utils.findRequiredViewAsType(source, R.id.check_tv2, "field 'check_tv2'", TextView.class);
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
    // The local copy keeps the activity reachable for nulling its fields after this.target is
    // cleared.
    ZhuxiaoSecondTipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next_tv = null;
    target.check_tv1 = null;
    target.check_iv1 = null;
    target.check_iv2 = null;
    target.check_tv2 = null;

    // Removing the listeners stops the views from calling back into the released activity.
    view7f09039d.setOnClickListener(null);
    view7f09039d = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
