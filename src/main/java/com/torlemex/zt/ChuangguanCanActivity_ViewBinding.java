/*
 * Connects a ChuangguanCanActivity's layout to the activity: it stores five TextViews in the
 * activity's fields and sends clicks from seven views to the activity's single onClick method. The
 * constructor searches a source view for each id. ButterKnife's Utils throws IllegalStateException
 * when an id is missing or when a view has the wrong type. The seven clicked views are kept in
 * fields so that unbind can remove their listeners later. unbind may run only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChuangguanCanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call sees the null and throws.
   */
  private ChuangguanCanActivity target;

  /**
   * This and the other View fields are kept only so that unbind can detach the click listeners.
   */
  private View juliTvView;

  private View fashuTvView;

  private View saizhiTvView;

  private View bajianTvView;

  private View addTvView;

  private View backView;

  private View baxinLlView;

  public ChuangguanCanActivity_ViewBinding(ChuangguanCanActivity target) {
    // With no explicit source, the window's decor view is the search root, so any id in the
    // activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChuangguanCanActivity_ViewBinding(final ChuangguanCanActivity target, View source) {
    this.target = target;

    View view;
    // The description string is put into the exception message if juli_tv is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.juli_tv, "field 'juli_tv' and method 'onClick'");
    target.juli_tv = Utils.castView(view, R.id.juli_tv, "field 'juli_tv'", TextView.class);
    juliTvView = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until a re-enable
    // posted to the main thread has run. Every bound view calls the same target.onClick, which
    // must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fashu_tv, "field 'fashu_tv' and method 'onClick'");
    target.fashu_tv = Utils.castView(view, R.id.fashu_tv, "field 'fashu_tv'", TextView.class);
    fashuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saizhi_tv, "field 'saizhi_tv' and method 'onClick'");
    target.saizhi_tv = Utils.castView(view, R.id.saizhi_tv, "field 'saizhi_tv'", TextView.class);
    saizhiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // baxin_tv is bound as a field only and gets no click listener, so there is no view field for
    // it and unbind only clears the activity's field.
    target.baxin_tv = Utils.findRequiredViewAsType(source, R.id.baxin_tv, "field 'baxin_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bajian_tv, "field 'bajian_tv' and method 'onClick'");
    target.bajian_tv = Utils.castView(view, R.id.bajian_tv, "field 'bajian_tv'", TextView.class);
    bajianTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // add_tv, back and baxin_ll only get click handling. The activity has no field for them.
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'onClick'");
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baxin_ll, "method 'onClick'");
    baxinLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChuangguanCanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeated call fails at the guard above, before
    // it can touch view fields that are already null.
    this.target = null;

    target.juli_tv = null;
    target.fashu_tv = null;
    target.saizhi_tv = null;
    target.baxin_tv = null;
    target.bajian_tv = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    juliTvView.setOnClickListener(null);
    juliTvView = null;
    fashuTvView.setOnClickListener(null);
    fashuTvView = null;
    saizhiTvView.setOnClickListener(null);
    saizhiTvView = null;
    bajianTvView.setOnClickListener(null);
    bajianTvView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    baxinLlView.setOnClickListener(null);
    baxinLlView = null;
  }
}
