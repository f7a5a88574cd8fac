/*
 * Binds FabuThirdActivity's content_et field and routes clicks on next_tv, back_tv and back, the
 * three ids in its OnClick annotation, through debouncing listeners to onClick. Those three views
 * are kept so unbind can detach them. unbind nulls the field, removes the listeners and throws if
 * called twice.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FabuThirdActivity_ViewBinding implements Unbinder {
  private FabuThirdActivity target;

  private View backView;
  private View backTvView;
  private View nextTvView;

  public FabuThirdActivity_ViewBinding(FabuThirdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent under source, so the layout must contain all four
   * views.
   */
  public FabuThirdActivity_ViewBinding(final FabuThirdActivity target, View source) {
    this.target = target;

    View view;
    target.content_et = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onClick'");
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
    backTvView = view;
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
  }

  @Override
  public void unbind() {
    FabuThirdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_et = null;

    // The listeners capture the activity, so removing them releases it from these views.
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
