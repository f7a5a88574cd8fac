/*
 * Connects SaishiTimeActivity to its layout. The three time text views are stored as TextView
 * fields, and they and the back and submit views each get a click listener that forwards to
 * target.onClick. The constructor must run before the activity reads those fields. unbind clears
 * them and detaches every listener, and may run only once per binding.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaishiTimeActivity_ViewBinding implements Unbinder {
  private SaishiTimeActivity target;

  private View start_time_tvView;

  private View end_time_tvView;

  private View sign_time_tvView;

  private View backView;

  private View submit_tvView;

  public SaishiTimeActivity_ViewBinding(SaishiTimeActivity target) {
    // Searching from the window's decor view finds every id in the activity's content once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public SaishiTimeActivity_ViewBinding(final SaishiTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names this description when the id is
    // missing, so a layout without any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'start_time_tv' and method 'onClick'");
    target.start_time_tv = Utils.castView(view, R.id.start_time_tv, "field 'start_time_tv'", TextView.class);
    start_time_tvView = view;
    // The debouncing listener drops clicks that arrive in quick succession, on top of the
    // activity's own UIHelper.Single check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'end_time_tv' and method 'onClick'");
    target.end_time_tv = Utils.castView(view, R.id.end_time_tv, "field 'end_time_tv'", TextView.class);
    end_time_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_time_tv, "field 'sign_time_tv' and method 'onClick'");
    target.sign_time_tv = Utils.castView(view, R.id.sign_time_tv, "field 'sign_time_tv'", TextView.class);
    sign_time_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back and submit_tv get only the click handler; no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submit_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaishiTimeActivity target = this.target;
    // target is nulled first, so a repeated unbind throws here instead of failing on views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_time_tv = null;
    target.end_time_tv = null;
    target.sign_time_tv = null;

    // Removing each listener stops the views from keeping the activity reachable through the
    // anonymous listeners.
    start_time_tvView.setOnClickListener(null);
    start_time_tvView = null;
    end_time_tvView.setOnClickListener(null);
    end_time_tvView = null;
    sign_time_tvView.setOnClickListener(null);
    sign_time_tvView = null;
    backView.setOnClickListener(null);
    backView = null;
    submit_tvView.setOnClickListener(null);
    submit_tvView = null;
  }
}
