/*
 * Binds the phone and code EditTexts and the send-code TextView into ZhuxiaoActivity fields.
 * Clicks on send_code_tv, back and submit_tv all go to its onClick through debouncing listeners.
 * unbind clears both the activity's fields and the listeners, and it may be called only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhuxiaoActivity_ViewBinding implements Unbinder {
  private ZhuxiaoActivity target;

  /**
   * view7f09049e, view7f090091 and view7f0904ee keep the click sources, so unbind can remove their
   * listeners after the activity fields are nulled.
   */
  private View view7f09049e;

  private View view7f090091;

  private View view7f0904ee;

  @UiThread
  public ZhuxiaoActivity_ViewBinding(ZhuxiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuxiaoActivity_ViewBinding(final ZhuxiaoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails when phone_et is missing or is not an EditText. Note that the field is
    // named phone_tv while the id is phone_et.
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_tv'", EditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    // send_code_tv is looked up once and serves both as the code_tv field and as a click source.
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'code_tv' and method 'onClick'");
    target.code_tv = Utils.castView(view, R.id.send_code_tv, "field 'code_tv'", TextView.class);
    view7f09049e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    view7f0904ee = view;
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
    // The local copy lets the activity's fields be nulled after this.target has already been
    // cleared.
    ZhuxiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_tv = null;
    target.code_et = null;
    target.code_tv = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    view7f09049e.setOnClickListener(null);
    view7f09049e = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
  }
}
