/*
 * Binds SplashActivity's ll and logo_iv fields to the views with those ids, searching the decor
 * view by default. unbind clears both fields and throws if it is called a second time.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // ll is looked up untyped, so any View satisfies it. logo_iv must be an ImageView.
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.logo_iv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.logo_iv = null;
  }
}
