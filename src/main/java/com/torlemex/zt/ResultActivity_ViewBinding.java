/*
 * Sets ResultActivity's three labels from the root view, and through one helper gives back and the
 * done button debounced listeners that forward to onClick. unbind nulls the labels, detaches both
 * listeners and throws once the bindings are already cleared.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ResultActivity's three labels and sends clicks from back and the done button to its
 * onClick.
 */
public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View viewBack;

  private View viewOk;

  public ResultActivity_ViewBinding(ResultActivity target) {
    // With no root given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.result_tv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'result_tv'", TextView.class);
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    viewBack = bind(source, R.id.back);
    viewOk = bind(source, R.id.ok_tv);
  }

  private View bind(View source, int id) {
    // findRequiredView throws when the id is absent, naming onClick in its message.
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
    // The local copy lets the labels be nulled after this.target is cleared.
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.result_tv = null;
    target.tips_tv = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
