/*
 * Binds TixianActivity's eight view fields to their layout ids. It attaches click listeners to
 * wx_name_tv, code_tv, back, all_tv and save_tv, and each listener forwards to the activity's
 * onClick. These five views are also kept in this binding's own fields, so unbind can detach the
 * listeners after clearing the activity's fields. A second unbind throws.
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

public class TixianActivity_ViewBinding implements Unbinder {
  private TixianActivity target;

  /**
   * back, all_tv and save_tv exist only here, because the activity has no fields for them.
   */
  private View wx_name_tv;

  private View code_tv;

  private View back;

  private View all_tv;

  private View save_tv;

  @UiThread
  public TixianActivity_ViewBinding(TixianActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.wx_name_tv, "field 'wx_name_tv' and method 'onClick'");
    target.wx_name_tv = Utils.castView(view, R.id.wx_name_tv, "field 'wx_name_tv'", TextView.class);
    wx_name_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // wx_iv and wx_tv are bound untyped as View. The activity passes them only to the show and
    // hide helpers.
    target.wx_iv = Utils.findRequiredView(source, R.id.wx_iv, "field 'wx_iv'");
    target.wx_tv = Utils.findRequiredView(source, R.id.wx_tv, "field 'wx_tv'");
    target.input_et = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'input_et'", EditText.class);
    target.yue_tv = Utils.findRequiredViewAsType(source, R.id.yue_tv, "field 'yue_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'onClick'");
    target.code_tv = Utils.castView(view, R.id.code_tv, "field 'code_tv'", TextView.class);
    code_tv = view;
    // The activity itself disables clicks on code_tv during its countdown by calling
    // setClickable(false).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    target.tixian_tips_tv = Utils.findRequiredViewAsType(source, R.id.tixian_tips_tv, "field 'tixian_tips_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_tv, "method 'onClick'");
    all_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    save_tv = view;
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
    TixianActivity target = this.target;
    // Clearing target first makes any repeated call fail here, before the listener views, already
    // set to null, would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wx_name_tv = null;
    target.wx_iv = null;
    target.wx_tv = null;
    target.input_et = null;
    target.yue_tv = null;
    target.code_tv = null;
    target.code_et = null;
    target.tixian_tips_tv = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which it
    // holds through the final target parameter.
    wx_name_tv.setOnClickListener(null);
    wx_name_tv = null;
    code_tv.setOnClickListener(null);
    code_tv = null;
    back.setOnClickListener(null);
    back = null;
    all_tv.setOnClickListener(null);
    all_tv = null;
    save_tv.setOnClickListener(null);
    save_tv = null;
  }
}
