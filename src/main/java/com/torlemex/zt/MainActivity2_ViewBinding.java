/*
 * Connects MainActivity2's bound fields and click handler to views found under a given root. The
 * constructor looks up each id, casts the four tab labels to TextView, and gives home, saishi,
 * changdi, user and add_video_ll a DebouncingOnClickListener that forwards to target.onClick. It
 * keeps those five views so unbind can remove their listeners later. unbind clears the target's
 * fields and listeners, and it can succeed only once per binding.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity2_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, and that null is how a second unbind is detected.
   */
  private MainActivity2 target;

  private View homeView;
  private View saishiView;
  private View changdiView;
  private View userView;
  private View addVideoLlView;

  public MainActivity2_ViewBinding(MainActivity2 target) {
    // Uses the window's decor view as root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity2_ViewBinding(final MainActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when an id is absent from the tree, so the
    // layout and the fields must agree.
    target.yk_tv = Utils.findRequiredView(source, R.id.yk_tv, "field 'yk_tv'");
    target.main_container = Utils.findRequiredView(source, R.id.main_container, "field 'main_container'");
    target.main_container2 = Utils.findRequiredView(source, R.id.main_container2, "field 'main_container2'");
    target.main_container3 = Utils.findRequiredView(source, R.id.main_container3, "field 'main_container3'");
    target.main_container4 = Utils.findRequiredView(source, R.id.main_container4, "field 'main_container4'");
    // One lookup serves both the field and the listener; the description names both uses for the
    // failure message.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'onClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saishi, "field 'saishi' and method 'onClick'");
    target.saishi = Utils.castView(view, R.id.saishi, "field 'saishi'", TextView.class);
    saishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changdi, "field 'changdi' and method 'onClick'");
    target.changdi = Utils.castView(view, R.id.changdi, "field 'changdi'", TextView.class);
    changdiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user, "field 'user' and method 'onClick'");
    target.user = Utils.castView(view, R.id.user, "field 'user'", TextView.class);
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // add_video_ll has a click handler but no field, so only this holder keeps the view.
    view = Utils.findRequiredView(source, R.id.add_video_ll, "method 'onClick'");
    addVideoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity2 target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yk_tv = null;
    target.main_container = null;
    target.main_container2 = null;
    target.main_container3 = null;
    target.main_container4 = null;
    target.home = null;
    target.saishi = null;
    target.changdi = null;
    target.user = null;

    // Removing the listeners means these views no longer reach the target through target.onClick.
    homeView.setOnClickListener(null);
    homeView = null;
    saishiView.setOnClickListener(null);
    saishiView = null;
    changdiView.setOnClickListener(null);
    changdiView = null;
    userView.setOnClickListener(null);
    userView = null;
    addVideoLlView.setOnClickListener(null);
    addVideoLlView = null;
  }
}
