/*
 * Binds MainFragment to its inflated layout. The constructor finds each id in source, fills the
 * four container fields and the four tab-label fields, and gives the labels and the add-video view
 * a debouncing listener that forwards to MainFragment.onClick, which switches on the view id.
 * unbind undoes this only once, clearing the fields and listeners; a second call throws.
 */
package com.torlemex.zt.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null here is what marks the bindings as already released.
   */
  private MainFragment target;

  /**
   * Kept only so unbind can detach the listeners; the add-video view has no field on the fragment,
   * so this is the only reference to it.
   */
  private View homeView;
  private View saishiView;
  private View changdiView;
  private View userView;
  private View addVideoView;


  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.main_container = Utils.findRequiredView(source, R.id.main_container, "field 'main_container'");
    target.main_container2 = Utils.findRequiredView(source, R.id.main_container2, "field 'main_container2'");
    target.main_container3 = Utils.findRequiredView(source, R.id.main_container3, "field 'main_container3'");
    target.main_container4 = Utils.findRequiredView(source, R.id.main_container4, "field 'main_container4'");
    // ButterKnife's findRequiredView throws when the id is missing from source, quoting the
    // description text; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'onClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    homeView = view;
    // The anonymous listener captures target, so it keeps the fragment reachable for as long as
    // the view holds the listener.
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
    addVideoView = Utils.findRequiredView(source, R.id.add_video_ll, "method 'onClick'");
    addVideoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // A repeated unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_container = null;
    target.main_container2 = null;
    target.main_container3 = null;
    target.main_container4 = null;
    target.home = null;
    target.saishi = null;
    target.changdi = null;
    target.user = null;

    // Removing the listeners drops the views' references to the captured fragment after unbinding.
    homeView.setOnClickListener(null);
    homeView = null;
    saishiView.setOnClickListener(null);
    saishiView = null;
    changdiView.setOnClickListener(null);
    changdiView = null;
    userView.setOnClickListener(null);
    userView = null;
    addVideoView.setOnClickListener(null);
    addVideoView = null;

  }
}
