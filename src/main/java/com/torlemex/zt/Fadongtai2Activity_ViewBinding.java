/*
 * Connects Fadongtai2Activity's view fields to the views in its layout and sends clicks from eight
 * views to target.onClick. The constructor looks each id up under source, fails when a required
 * view is missing, assigns the field, and wraps each clickable view in a
 * DebouncingOnClickListener. Each clickable view is also kept in a private field so unbind can
 * detach its listener. unbind clears every field and listener and refuses a second call.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Fadongtai2Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private Fadongtai2Activity target;

  /**
   * Each field of this kind holds one view that got a click listener, kept only so unbind can
   * remove that listener later.
   */
  private View view7f090471;

  private View view7f090474;

  private View view7f090140;

  private View view7f090143;

  private View view7f090177;

  private View view7f090091;

  private View view7f090141;

  private View view7f090472;

  @UiThread
  public Fadongtai2Activity_ViewBinding(Fadongtai2Activity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Fadongtai2Activity_ViewBinding(final Fadongtai2Activity target, View source) {
    this.target = target;

    View view;
    target.content_et = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description text names the field and method needing this view and appears in the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.saishi_choice, "field 'saishi_choice' and method 'onClick'");
    target.saishi_choice = view;
    view7f090471 = view;
    // Clicks are debounced, then passed to target.onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.saishi_line = Utils.findRequiredView(source, R.id.saishi_line, "field 'saishi_line'");
    view = Utils.findRequiredView(source, R.id.saishi_name_ll, "field 'saishi_name_ll' and method 'onClick'");
    target.saishi_name_ll = view;
    view7f090474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.saishi_tv = Utils.findRequiredViewAsType(source, R.id.saishi_tv, "field 'saishi_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cd_choice, "field 'cd_choice' and method 'onClick'");
    target.cd_choice = view;
    view7f090140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cd_line = Utils.findRequiredView(source, R.id.cd_line, "field 'cd_line'");
    view = Utils.findRequiredView(source, R.id.cd_name_ll, "field 'cd_name_ll' and method 'onClick'");
    target.cd_name_ll = view;
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cd_tv = Utils.findRequiredViewAsType(source, R.id.cd_tv, "field 'cd_tv'", TextView.class);
    // comfirm_tv, back and both delete icons have no field in the activity; they are looked up
    // only to attach a click listener.
    view = Utils.findRequiredView(source, R.id.comfirm_tv, "method 'onClick'");
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_del_iv, "method 'onClick'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.saishi_del_iv, "method 'onClick'");
    view7f090472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fadongtai2Activity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbinding.
    target.content_et = null;
    target.recyclerView = null;
    target.saishi_choice = null;
    target.saishi_line = null;
    target.saishi_name_ll = null;
    target.saishi_tv = null;
    target.cd_choice = null;
    target.cd_line = null;
    target.cd_name_ll = null;
    target.cd_tv = null;

    // Removing each listener drops the anonymous listener that still refers to target, then the
    // view reference itself is cleared.
    view7f090471.setOnClickListener(null);
    view7f090471 = null;
    view7f090474.setOnClickListener(null);
    view7f090474 = null;
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090472.setOnClickListener(null);
    view7f090472 = null;
  }
}
