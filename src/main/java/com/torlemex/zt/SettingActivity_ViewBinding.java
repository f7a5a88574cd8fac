/*
 * Connects SettingActivity to its layout. Two TextViews are written into the activity's fields.
 * Seven views each get a debouncing listener that hands the clicked view to target.onClick, so one
 * method serves every row. The views are also kept here, so unbind can drop both the field
 * references and the listeners. The binding must be built after the layout exists, and unbind may
 * run only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds SettingActivity's youth-mode and log-out labels and sends clicks from its seven rows to
 * its onClick.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewBack;

  private View viewYoung;

  private View viewSafe;

  private View viewPhone;

  private View viewHelp;

  private View viewAbout;

  private View viewLogout;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument form searches the activity's window decor view, so it can find the ids only
    // once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;
    // Both labels are stored before any listener is attached, so a missing id throws before any
    // click can reach onClick.
    target.young_tv = Utils.findRequiredViewAsType(source, R.id.young_tv, "field 'young_tv'", TextView.class);
    target.logout_tv = Utils.findRequiredViewAsType(source, R.id.logout_tv, "field 'logout_tv'", TextView.class);
    viewBack = bind(source, R.id.back);
    viewYoung = bind(source, R.id.young_ll);
    viewSafe = bind(source, R.id.safe_tv);
    viewPhone = bind(source, R.id.phone_tv);
    viewHelp = bind(source, R.id.help_tv);
    viewAbout = bind(source, R.id.about_tv);
    // logout_tv is looked up a second time here for its listener, after being stored as a field
    // above; both lookups use the same id and source.
    viewLogout = bind(source, R.id.logout_tv);
  }

  /**
   * Finds a required view by id, throwing when it is absent, and attaches a debouncing listener
   * that calls target.onClick with the clicked view. The view is returned so the constructor can
   * keep it for unbind.
   */
  private View bind(View source, int id) {
    View view = Utils.findRequiredView(source, id, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return view;
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.young_tv = null;
    target.logout_tv = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewYoung.setOnClickListener(null);
    viewYoung = null;
    viewSafe.setOnClickListener(null);
    viewSafe = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
