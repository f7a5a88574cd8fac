/*
 * Finds the three choice views in the root view and gives each one a debounced listener that
 * forwards to LoginAliActivity.onClick. The views are kept only so that unbind can detach the
 * listeners, and unbind refuses a second call.
 */
package com.torlemex.zt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Sends clicks from LoginAliActivity's three login choices to its onClick.
 */
public class LoginAliActivity_ViewBinding implements Unbinder {
  private LoginAliActivity target;

  private View viewPhone;

  private View viewWx;

  private View viewYk;

  public LoginAliActivity_ViewBinding(LoginAliActivity target) {
    // With no explicit root, the activity's decor view is searched, so all three ids must be in
    // its window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginAliActivity_ViewBinding(final LoginAliActivity target, View source) {
    this.target = target;
    viewPhone = bind(source, R.id.phone_login_tv);
    viewWx = bind(source, R.id.wx_login_tv);
    viewYk = bind(source, R.id.yk_tv);
  }

  private View bind(View source, int id) {
    // findRequiredView throws when the id is absent, and its message names the onClick method.
    View view = Utils.findRequiredView(source, id, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return view;
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second call throws; removing the listeners stops the views
    // from calling into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewYk.setOnClickListener(null);
    viewYk = null;
  }
}
