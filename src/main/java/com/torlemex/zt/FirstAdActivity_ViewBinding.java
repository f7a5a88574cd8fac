/*
 * Binds FirstAdActivity's ad image and skip label to its fields and sends taps on the skip label
 * to onClick. The skip label is kept here so that unbind can remove its listener. unbind clears
 * both fields and the listener, and it throws if called a second time.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FirstAdActivity_ViewBinding implements Unbinder {
  private FirstAdActivity target;

  private View view7f09053d;

  public FirstAdActivity_ViewBinding(FirstAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstAdActivity_ViewBinding(final FirstAdActivity target, View source) {
    this.target = target;

    View view;
    // tiaoguo_tv is both a field and a click source, so one lookup feeds the cast field and
    // view7f09053d.
    view = Utils.findRequiredView(source, R.id.tiaoguo_tv, "field 'tiaoguo_tv' and method 'onClick'");
    target.tiaoguo_tv = Utils.castView(view, R.id.tiaoguo_tv, "field 'tiaoguo_tv'", TextView.class);
    view7f09053d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ad_iv = Utils.findRequiredViewAsType(source, R.id.ad_iv, "field 'ad_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    FirstAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiaoguo_tv = null;
    target.ad_iv = null;

    // Removing the listener stops a tap on the skip label from reaching the activity after unbind.
    view7f09053d.setOnClickListener(null);
    view7f09053d = null;
  }
}
