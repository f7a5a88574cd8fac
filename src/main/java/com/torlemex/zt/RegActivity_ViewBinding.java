/*
 * Every clickable view here is a TextView, so one helper finds each as a TextView and attaches a
 * debounced listener that forwards to RegActivity.onClick. The gender buttons are stored on the
 * activity, while submit and skip are held only in this object. unbind detaches all four listeners
 * and nulls the four fields on the activity.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds RegActivity's avatar, nickname box and gender choices and sends clicks from the two
 * genders, submit and skip to its onClick.
 */
public class RegActivity_ViewBinding implements Unbinder {
  private RegActivity target;

  private View viewSubmit;

  private View viewTiaoguo;

  public RegActivity_ViewBinding(RegActivity target) {
    // With no root given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RegActivity_ViewBinding(final RegActivity target, View source) {
    this.target = target;
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.nan_tv = bind(source, R.id.nan_tv, "field 'nan_tv' and method 'onClick'");
    target.nv_tv = bind(source, R.id.nv_tv, "field 'nv_tv' and method 'onClick'");
    viewSubmit = bind(source, R.id.submit_tv, "method 'onClick'");
    viewTiaoguo = bind(source, R.id.tiaoguo_tv, "method 'onClick'");
  }

  /**
   * who is the description used in the error that findRequiredViewAsType raises for a missing view
   * or one that is not a TextView.
   */
  private TextView bind(View source, int id, String who) {
    TextView view = Utils.findRequiredViewAsType(source, id, who, TextView.class);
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
    // The local copy lets the activity's fields be cleared after this.target is nulled; a second
    // call throws.
    RegActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The gender listeners are removed through the activity's fields, so this must run before
    // those fields are set to null.
    target.nan_tv.setOnClickListener(null);
    target.nv_tv.setOnClickListener(null);
    target.head_iv = null;
    target.name_et = null;
    target.nan_tv = null;
    target.nv_tv = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTiaoguo.setOnClickListener(null);
    viewTiaoguo = null;
  }
}
