/*
 * Connects AboutActivity to its layout: the constructor looks up banben_tv and eight clickable
 * views, giving each a debouncing listener that forwards the tapped view to target.onClick, where
 * the id picks the action. Every clicked view is also kept in a field so unbind can later remove
 * its listener. unbind clears the target first, then the label field and each listener, and works
 * only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Each of these view fields holds one clicked view from the constructor until unbind removes its
   * listener and drops it.
   */
  private View view7f0901fe;

  private View view7f090091;

  private View view7f090264;

  private View view7f090265;

  private View view7f090097;

  private View view7f090448;

  private View view7f090449;

  private View view7f090659;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set; otherwise the required-view lookups throw.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if banben_tv is missing or not a TextView; the quoted text
    // only names the field in that error.
    target.banben_tv = Utils.findRequiredViewAsType(source, R.id.banben_tv, "field 'banben_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.falv_tv, "method 'onClick'");
    view7f0901fe = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one's reset has run,
    // on top of the UIHelper.Single(500) check inside onClick.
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
    view = Utils.findRequiredView(source, R.id.guanwang_tv, "method 'onClick'");
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanwang_tv2, "method 'onClick'");
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banben_ll, "method 'onClick'");
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rexian_tv, "method 'onClick'");
    view7f090448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rexian_tv2, "method 'onClick'");
    view7f090449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengzhao_tv, "method 'onClick'");
    view7f090659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Copying and then nulling target makes a second unbind throw IllegalStateException instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banben_tv = null;

    // Removing the listeners lets the views stop holding the anonymous listeners, which capture
    // the activity.
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
    view7f090448.setOnClickListener(null);
    view7f090448 = null;
    view7f090449.setOnClickListener(null);
    view7f090449 = null;
    view7f090659.setOnClickListener(null);
    view7f090659 = null;
  }
}
