/*
 * Connects SafeActivity to its layout with Butter Knife helpers. The constructor looks up each
 * view by id under the source view, stores the two TextViews in the activity's fields, and sends
 * clicks on five views to the activity's one onClick method. It keeps each clickable view in a
 * field so that unbind can remove its listener later. Both required lookups fail with an exception
 * when an id is missing.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SafeActivity_ViewBinding implements Unbinder {
  private SafeActivity target;

  private View view7f09065f;

  private View view7f09064f;

  private View view7f090091;

  private View view7f09062e;

  private View view7f0903d4;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity content.
   */
  @UiThread
  public SafeActivity_ViewBinding(SafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeActivity_ViewBinding(final SafeActivity target, View source) {
    this.target = target;

    View view;
    target.wx_name = Utils.findRequiredViewAsType(source, R.id.wx_name, "field 'wx_name'", TextView.class);
    target.zfb_name = Utils.findRequiredViewAsType(source, R.id.zfb_name, "field 'zfb_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhuxiao_tv, "method 'onClick'");
    view7f09065f = view;
    // Each of the five click targets gets its own debouncing listener, which ignores rapid repeat
    // clicks before calling the shared onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_ll, "method 'onClick'");
    view7f09064f = view;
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
    view = Utils.findRequiredView(source, R.id.wx_ll, "method 'onClick'");
    view7f09062e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_tv, "method 'onClick'");
    view7f0903d4 = view;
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
    // Clearing target first means a second unbind call sees null and throws, so unbind may run
    // only once per binding.
    SafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wx_name = null;
    target.zfb_name = null;

    // Removing each listener drops the anonymous listener's hold on the activity; the stored view
    // fields exist only for this step.
    view7f09065f.setOnClickListener(null);
    view7f09065f = null;
    view7f09064f.setOnClickListener(null);
    view7f09064f = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f09062e.setOnClickListener(null);
    view7f09062e = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
  }
}
