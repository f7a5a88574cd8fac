/*
 * Connects UserEditActivity to its layout. The avatar image and six text views are each found
 * once, cast into the activity's field and given a debouncing listener. The back view only gets a
 * listener. Every listener passes the clicked view to target.onClick, which is how a single method
 * can serve all eight views. The found views are kept here so unbind can clear the activity's
 * fields, detach each listener and release the views.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds UserEditActivity's 7 fields and sends clicks from 8 views to its onClick.
 * unbind reverses both.
 */
public class UserEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private UserEditActivity target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View backView;
  private View sexTvView;
  private View headIvView;
  private View ageTvView;
  private View areaTvView;
  private View addressTvView;
  private View signTvView;
  private View nameTvView;

  public UserEditActivity_ViewBinding(UserEditActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source must contain every id below with the expected type. Any absent id throws at that
   * point, leaving the views bound before it already wired.
   */
  public UserEditActivity_ViewBinding(final UserEditActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable field is found once with findRequiredView and then cast with castView, so one
    // lookup serves both the field and the listener. The description string names both uses in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'onClick'");
    target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", ImageView.class);
    // Kept in a field of this binding, separate from the activity's head_iv, so the listener can
    // still be detached after that field is nulled.
    headIvView = view;
    // The debouncing listener drops a click that follows another too closely, on top of the
    // check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is forwarded, so onClick receives which of the eight views was
        // tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_tv, "field 'name_tv' and method 'onClick'");
    target.name_tv = Utils.castView(view, R.id.name_tv, "field 'name_tv'", TextView.class);
    nameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_tv, "field 'sex_tv' and method 'onClick'");
    target.sex_tv = Utils.castView(view, R.id.sex_tv, "field 'sex_tv'", TextView.class);
    sexTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'sign_tv' and method 'onClick'");
    target.sign_tv = Utils.castView(view, R.id.sign_tv, "field 'sign_tv'", TextView.class);
    signTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_tv, "field 'age_tv' and method 'onClick'");
    target.age_tv = Utils.castView(view, R.id.age_tv, "field 'age_tv'", TextView.class);
    ageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_tv, "field 'area_tv' and method 'onClick'");
    target.area_tv = Utils.castView(view, R.id.area_tv, "field 'area_tv'", TextView.class);
    areaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'address_tv' and method 'onClick'");
    target.address_tv = Utils.castView(view, R.id.address_tv, "field 'address_tv'", TextView.class);
    addressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back has no field on the activity, so it is only found, never cast, and is kept in backView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserEditActivity target = this.target;
    // unbind runs only once. target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so that it keeps no references into the layout after
    // unbind; the listeners are detached separately below.
    target.head_iv = null;
    target.name_tv = null;
    target.sex_tv = null;
    target.sign_tv = null;
    target.age_tv = null;
    target.area_tv = null;
    target.address_tv = null;

    // Removing the listeners ensures the views no longer hold the target.
    backView.setOnClickListener(null);
    backView = null;
    sexTvView.setOnClickListener(null);
    sexTvView = null;
    headIvView.setOnClickListener(null);
    headIvView = null;
    ageTvView.setOnClickListener(null);
    ageTvView = null;
    areaTvView.setOnClickListener(null);
    areaTvView = null;
    addressTvView.setOnClickListener(null);
    addressTvView = null;
    signTvView.setOnClickListener(null);
    signTvView = null;
    nameTvView.setOnClickListener(null);
    nameTvView = null;
  }
}
