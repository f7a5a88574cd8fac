/*
 * Connects VerifyFailureActivity to its layout. The two-argument constructor stores the reason
 * label in the activity and routes three views through debouncing listeners to onClick. unbind
 * reverses this, and only once.
 */
package com.torlemex.zt.face;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds VerifyFailureActivity's reason label and sends clicks from back, retry and return to its
 * onClick.
 */
public class VerifyFailureActivity_ViewBinding implements Unbinder {
  private VerifyFailureActivity target;

  private View viewBack;

  private View viewRetry;

  private View viewOk;

  public VerifyFailureActivity_ViewBinding(VerifyFailureActivity target) {
    // When no root is given, the window's decor view, which holds the whole layout, is searched.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyFailureActivity_ViewBinding(final VerifyFailureActivity target, View source) {
    this.target = target;
    target.reason_tv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reason_tv'", TextView.class);
    viewBack = bind(source, R.id.back);
    viewRetry = bind(source, R.id.retry_tv);
    viewOk = bind(source, R.id.ok_tv);
  }

  private View bind(View source, int id) {
    // A missing id throws here at bind time instead of failing on the first click.
    View view = Utils.findRequiredView(source, id, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the field, read when the click arrives, not a value captured at bind
        // time.
        target.onClick(p0);
      }
    });
    return view;
  }

  @Override
  public void unbind() {
    VerifyFailureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reason_tv = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
