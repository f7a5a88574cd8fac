/*
 * Connects BaomingNumActivity's three view fields and its two click targets to the layout. The
 * constructor looks up each required view and hooks the back and submit views to target.onClick
 * through DebouncingOnClickListener. unbind clears the fields and listeners, and it may run only
 * once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaomingNumActivity_ViewBinding implements Unbinder {
  private BaomingNumActivity target;

  private View backView;

  private View submitTvView;

  public BaomingNumActivity_ViewBinding(BaomingNumActivity target) {
    // Searches from the window's decor view, so the layout must be set before this binding is
    // made.
    this(target, target.getWindow().getDecorView());
  }

  public BaomingNumActivity_ViewBinding(final BaomingNumActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.apply_num_tv = Utils.findRequiredViewAsType(source, R.id.apply_num_tv, "field 'apply_num_tv'", TextView.class);
    target.num_et = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'num_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit and back share onClick, which decides between them by view id.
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
    BaomingNumActivity target = this.target;
    // The target is nulled first, so a repeated unbind throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.apply_num_tv = null;
    target.num_et = null;

    backView.setOnClickListener(null);
    backView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
