/*
 * Connects a FazhuangTingActivity to its layout and sends taps on five views to the activity's
 * single onClick method, then undoes all of that in unbind. The constructor looks up each view by
 * id under the given root and stores it on the target. It also keeps its own reference to every
 * clickable view so that the listener can be removed later. unbind may run only once after
 * construction; a second call throws because the target reference has already been cleared.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FazhuangTingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FazhuangTingActivity target;

  private View view7f0901ea;

  private View view7f090640;

  private View view7f09065a;

  private View view7f090177;

  private View view7f090091;

  /**
   * Uses the window's decor view as the search root, so every bound id must be somewhere in the
   * activity's content, and the layout must be set before this is called.
   */
  public FazhuangTingActivity_ViewBinding(FazhuangTingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FazhuangTingActivity_ViewBinding(final FazhuangTingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.exhibitionDesc_et = Utils.findRequiredViewAsType(source, R.id.exhibitionDesc_et, "field 'exhibitionDesc_et'", EditText.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    // er_tv is both a field and a click source, so it is found once as a plain View, cast for the
    // field, and kept in view7f0901ea for unbind.
    view = Utils.findRequiredView(source, R.id.er_tv, "field 'er_tv' and method 'onClick'");
    target.er_tv = Utils.castView(view, R.id.er_tv, "field 'er_tv'", TextView.class);
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yi_tv, "field 'yi_tv' and method 'onClick'");
    target.yi_tv = Utils.castView(view, R.id.yi_tv, "field 'yi_tv'", TextView.class);
    view7f090640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhidi_tv, "field 'zhidi_tv' and method 'onClick'");
    target.zhidi_tv = Utils.castView(view, R.id.zhidi_tv, "field 'zhidi_tv'", TextView.class);
    view7f09065a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.guige_tips = Utils.findRequiredViewAsType(source, R.id.guige_tips, "field 'guige_tips'", TextView.class);
    // comfirm_tv and back are not stored on the activity, so only this binding holds them, purely
    // to detach their listeners later.
    view = Utils.findRequiredView(source, R.id.comfirm_tv, "method 'onClick'");
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FazhuangTingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exhibitionDesc_et = null;
    target.name_et = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.er_tv = null;
    target.yi_tv = null;
    target.zhidi_tv = null;
    target.guige_tips = null;

    // Listeners are removed before the references are dropped, so the activity no longer receives
    // clicks through these views.
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f090640.setOnClickListener(null);
    view7f090640 = null;
    view7f09065a.setOnClickListener(null);
    view7f09065a = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
