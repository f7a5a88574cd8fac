/*
 * Wires FabuFirstActivity to its layout: each required view is looked up under a root view,
 * written to an activity field with a type check, and eleven views get a debounced listener that
 * forwards taps to the activity's single onClick(View). title_tv and address_tv are bound as
 * EditText, so the layout must use editable widgets for those ids. weizhi_tv, back and next_tv are
 * click-only and exist only in this class's private fields. unbind() nulls the activity's fields,
 * then detaches and drops each listener.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FabuFirstActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind() runs; a second call is detected from that.
   */
  private FabuFirstActivity target;

  private View projectNameTvView;

  private View typeOnlineTvView;

  private View addOfflineTvView;

  private View appTvView;

  private View startTimeTvView;

  private View endTimeTvView;

  private View signTimeTvView;

  private View areaTvView;

  private View weizhiTvView;

  private View backView;

  private View nextTvView;

  public FabuFirstActivity_ViewBinding(FabuFirstActivity target) {
    // The decor view is the root, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public FabuFirstActivity_ViewBinding(final FabuFirstActivity target, View source) {
    this.target = target;

    View view;
    // Despite its name, title_tv is cast to EditText; a plain TextView in the layout would make
    // castView throw.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", EditText.class);
    // A missing id throws with this description, which names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'projectName_tv' and method 'onClick'");
    target.projectName_tv = Utils.castView(view, R.id.projectName_tv, "field 'projectName_tv'", TextView.class);
    projectNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_online_tv, "field 'type_online_tv' and method 'onClick'");
    target.type_online_tv = Utils.castView(view, R.id.type_online_tv, "field 'type_online_tv'", TextView.class);
    typeOnlineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_offline_tv, "field 'add_offline_tv' and method 'onClick'");
    target.add_offline_tv = Utils.castView(view, R.id.add_offline_tv, "field 'add_offline_tv'", TextView.class);
    addOfflineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // address_rv, app_ll, img_recyclerView and address_ll are stored without listeners.
    target.address_rv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'address_rv'", RecyclerView.class);
    target.app_ll = Utils.findRequiredView(source, R.id.app_ll, "field 'app_ll'");
    view = Utils.findRequiredView(source, R.id.app_tv, "field 'app_tv' and method 'onClick'");
    target.app_tv = Utils.castView(view, R.id.app_tv, "field 'app_tv'", TextView.class);
    appTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three time views each forward to the same onClick as the other clickable views.
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'start_time_tv' and method 'onClick'");
    target.start_time_tv = Utils.castView(view, R.id.start_time_tv, "field 'start_time_tv'", TextView.class);
    startTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'end_time_tv' and method 'onClick'");
    target.end_time_tv = Utils.castView(view, R.id.end_time_tv, "field 'end_time_tv'", TextView.class);
    endTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_time_tv, "field 'sign_time_tv' and method 'onClick'");
    target.sign_time_tv = Utils.castView(view, R.id.sign_time_tv, "field 'sign_time_tv'", TextView.class);
    signTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_recyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerView, "field 'img_recyclerView'", RecyclerView.class);
    target.address_ll = Utils.findRequiredView(source, R.id.address_ll, "field 'address_ll'");
    view = Utils.findRequiredView(source, R.id.area_tv, "field 'area_tv' and method 'onClick'");
    target.area_tv = Utils.castView(view, R.id.area_tv, "field 'area_tv'", TextView.class);
    areaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // address_tv is also an EditText despite its name.
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", EditText.class);
    // weizhi_tv, back and next_tv exist only for clicks, so the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.weizhi_tv, "method 'onClick'");
    weizhiTvView = view;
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
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onClick'");
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FabuFirstActivity target = this.target;
    // Clearing target first means a repeated call stops here instead of working on stale
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.projectName_tv = null;
    target.type_online_tv = null;
    target.add_offline_tv = null;
    target.address_rv = null;
    target.app_ll = null;
    target.app_tv = null;
    target.start_time_tv = null;
    target.end_time_tv = null;
    target.sign_time_tv = null;
    target.img_recyclerView = null;
    target.address_ll = null;
    target.area_tv = null;
    target.address_tv = null;

    // Each stored view has its listener removed before it is dropped, so the views no longer hold
    // listeners that capture the activity.
    projectNameTvView.setOnClickListener(null);
    projectNameTvView = null;
    typeOnlineTvView.setOnClickListener(null);
    typeOnlineTvView = null;
    addOfflineTvView.setOnClickListener(null);
    addOfflineTvView = null;
    appTvView.setOnClickListener(null);
    appTvView = null;
    startTimeTvView.setOnClickListener(null);
    startTimeTvView = null;
    endTimeTvView.setOnClickListener(null);
    endTimeTvView = null;
    signTimeTvView.setOnClickListener(null);
    signTimeTvView = null;
    areaTvView.setOnClickListener(null);
    areaTvView = null;
    weizhiTvView.setOnClickListener(null);
    weizhiTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
