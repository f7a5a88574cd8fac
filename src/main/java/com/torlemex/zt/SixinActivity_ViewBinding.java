/*
 * Connects a SixinActivity to its layout. The constructor finds each required view under a root
 * view and stores typed references in the activity's fields. It also sends clicks on six views to
 * the activity's single onClick method. unbind reverses this by clearing the activity's fields and
 * removing the listeners, and it can succeed only once per binding.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SixinActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can reach it. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private SixinActivity target;

  /**
   * Views that got a click listener are kept here, including ones the activity has no field for,
   * so that unbind can detach each listener.
   */
  private View head_iv;

  private View name_tv;

  private View pinglun_et;

  private View send_tv;

  private View share_iv;

  private View back;

  @UiThread
  public SixinActivity_ViewBinding(SixinActivity target) {
    // Searches from the window's decor view, so every bound id must be somewhere in the activity's
    // view tree when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SixinActivity_ViewBinding(final SixinActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field or method if the id is absent. For
    // the typed forms it also fails if the view is of another class.
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'onClick'");
    target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", ImageView.class);
    head_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_tv, "field 'name_tv' and method 'onClick'");
    target.name_tv = Utils.castView(view, R.id.name_tv, "field 'name_tv'", TextView.class);
    name_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pinglun_et, "field 'pinglun_et' and method 'onClick'");
    target.pinglun_et = Utils.castView(view, R.id.pinglun_et, "field 'pinglun_et'", TextView.class);
    pinglun_et = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // send_tv, share_iv and back have no activity field. Only the listener is attached, and the
    // view is kept just so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.send_tv, "method 'onClick'");
    send_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'onClick'");
    share_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    back = view;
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
    SixinActivity target = this.target;
    // The target is cleared before anything else. A repeated call therefore throws here, instead
    // of reaching the listener views below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl = null;
    target.recyclerView = null;
    target.head_iv = null;
    target.name_tv = null;
    target.pinglun_et = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which it
    // holds through the final target parameter.
    head_iv.setOnClickListener(null);
    head_iv = null;
    name_tv.setOnClickListener(null);
    name_tv = null;
    pinglun_et.setOnClickListener(null);
    pinglun_et = null;
    send_tv.setOnClickListener(null);
    send_tv = null;
    share_iv.setOnClickListener(null);
    share_iv = null;
    back.setOnClickListener(null);
    back = null;
  }
}
