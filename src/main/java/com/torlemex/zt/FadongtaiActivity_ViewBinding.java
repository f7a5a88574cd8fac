/*
 * Looks up the activity's views in a root view, stores them in its fields, and routes clicks on
 * eight views to its onClick; unbind undoes both steps. The one-argument constructor uses the
 * window's decor view as the root, so it must run after the layout is set. Views bound only for
 * clicks are kept in this object's own fields so that unbind can detach their listeners.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FadongtaiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private FadongtaiActivity target;

  /**
   * Each click-bound view is kept here so unbind can remove its listener, including views that
   * have no field in the activity.
   */
  private View saishiChoiceView;
  private View saishiNameLlView;
  private View cdChoiceView;
  private View cdNameLlView;
  private View comfirmTvView;
  private View backView;
  private View cdDelIvView;
  private View saishiDelIvView;

  public FadongtaiActivity_ViewBinding(FadongtaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FadongtaiActivity_ViewBinding(final FadongtaiActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing view or wrong type fails, and the quoted description names the
    // field and method in that error.
    target.content_et = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.saishi_choice, "field 'saishi_choice' and method 'onClick'");
    target.saishi_choice = view;
    saishiChoiceView = view;
    // Each click listener is a DebouncingOnClickListener that forwards the view to target.onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.saishi_line = Utils.findRequiredView(source, R.id.saishi_line, "field 'saishi_line'");
    view = Utils.findRequiredView(source, R.id.saishi_name_ll, "field 'saishi_name_ll' and method 'onClick'");
    target.saishi_name_ll = view;
    saishiNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.saishi_tv = Utils.findRequiredViewAsType(source, R.id.saishi_tv, "field 'saishi_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cd_choice, "field 'cd_choice' and method 'onClick'");
    target.cd_choice = view;
    cdChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cd_line = Utils.findRequiredView(source, R.id.cd_line, "field 'cd_line'");
    view = Utils.findRequiredView(source, R.id.cd_name_ll, "field 'cd_name_ll' and method 'onClick'");
    target.cd_name_ll = view;
    cdNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cd_tv = Utils.findRequiredViewAsType(source, R.id.cd_tv, "field 'cd_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comfirm_tv, "field 'comfirm_tv' and method 'onClick'");
    // The raw view carries the listener, while the field receives the view cast to TextView.
    target.comfirm_tv = Utils.castView(view, R.id.comfirm_tv, "field 'comfirm_tv'", TextView.class);
    comfirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back and the two delete icons have no field in the activity and are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_del_iv, "method 'onClick'");
    cdDelIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saishi_del_iv, "method 'onClick'");
    saishiDelIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FadongtaiActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every injected field so the activity no longer refers to the views.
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
    target.comfirm_tv = null;

    // Listeners are removed before the references are dropped, so later clicks no longer reach the
    // activity.
    saishiChoiceView.setOnClickListener(null);
    saishiChoiceView = null;
    saishiNameLlView.setOnClickListener(null);
    saishiNameLlView = null;
    cdChoiceView.setOnClickListener(null);
    cdChoiceView = null;
    cdNameLlView.setOnClickListener(null);
    cdNameLlView = null;
    comfirmTvView.setOnClickListener(null);
    comfirmTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    cdDelIvView.setOnClickListener(null);
    cdDelIvView = null;
    saishiDelIvView.setOnClickListener(null);
    saishiDelIvView = null;
  }
}
