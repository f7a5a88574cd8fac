/*
 * Connects ZfbBangActivity's annotated fields to views in a layout and routes taps on three views
 * to its onClick. The constructor finds each required view by id and assigns it, keeping the
 * clickable views so unbind can detach their listeners and null every field.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZfbBangActivity_ViewBinding implements Unbinder {
  private ZfbBangActivity target;

  private View sendCodeTvView;
  private View backView;
  private View submitTvView;

  public ZfbBangActivity_ViewBinding(ZfbBangActivity target) {
    // With only the activity given, lookups search its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZfbBangActivity_ViewBinding(final ZfbBangActivity target, View source) {
    this.target = target;

    View view;
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    // send_code_tv is both a field and a click target, so it is found once as a View and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'code_tv' and method 'onClick'");
    target.code_tv = Utils.castView(view, R.id.send_code_tv, "field 'code_tv'", TextView.class);
    sendCodeTvView = view;
    // Taps pass through DebouncingOnClickListener before reaching the shared onClick, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.pw_et2 = Utils.findRequiredViewAsType(source, R.id.pw_et2, "field 'pw_et2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZfbBangActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_tv = null;
    target.code_et = null;
    // Afterwards the activity's countdown callbacks see code_tv as null and skip their updates.
    target.code_tv = null;
    target.name_tv = null;
    target.pw_et2 = null;

    sendCodeTvView.setOnClickListener(null);
    sendCodeTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
