/*
 * ButterKnife binding that wires SaichengCanActivity's views: the constructor finds each view by
 * id in the source view, stores the three labels into the activity's fields and gives every one of
 * the six views a DebouncingOnClickListener that forwards to target.onClick. The extra View fields
 * keep the click targets so unbind can later detach their listeners and clear the activity's
 * fields; unbind works once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaichengCanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its being null is how a second unbind is
   * detected.
   */
  private SaichengCanActivity target;

  private View juliTvClick;
  private View fashuTvClick;
  private View saizhiTvClick;
  private View addTvClick;
  private View backClick;
  private View bajianTvClick;

  public SaichengCanActivity_ViewBinding(SaichengCanActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SaichengCanActivity_ViewBinding(final SaichengCanActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.juli_tv, "field 'juli_tv' and method 'onClick'");
    target.juli_tv = Utils.castView(view, R.id.juli_tv, "field 'juli_tv'", TextView.class);
    juliTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fashu_tv, "field 'fashu_tv' and method 'onClick'");
    target.fashu_tv = Utils.castView(view, R.id.fashu_tv, "field 'fashu_tv'", TextView.class);
    fashuTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saizhi_tv, "field 'saizhi_tv' and method 'onClick'");
    target.saizhi_tv = Utils.castView(view, R.id.saizhi_tv, "field 'saizhi_tv'", TextView.class);
    saizhiTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // add_tv, back and bajian_tv are click targets only and have no matching activity field.
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'onClick'");
    addTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bajian_tv, "method 'onClick'");
    bajianTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaichengCanActivity target = this.target;
    // Clearing target before anything else makes any later call throw here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.juli_tv = null;
    target.fashu_tv = null;
    target.saizhi_tv = null;

    // Removing each listener drops the reference chain from the view back to the activity.
    juliTvClick.setOnClickListener(null);
    juliTvClick = null;
    fashuTvClick.setOnClickListener(null);
    fashuTvClick = null;
    saizhiTvClick.setOnClickListener(null);
    saizhiTvClick = null;
    addTvClick.setOnClickListener(null);
    addTvClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    bajianTvClick.setOnClickListener(null);
    bajianTvClick = null;
  }
}
