/*
 * Binds CaipanAddActivity's annotated fields to views found under a root view and sends clicks on
 * four views to its onClick, while unbind reverses this. Construction has to come before the
 * activity uses those fields, and unbind works only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CaipanAddActivity_ViewBinding implements Unbinder {
  private CaipanAddActivity target;

  private View submitTvView;
  private View backView;
  private View searchTvView;
  private View cancleTvView;

  public CaipanAddActivity_ViewBinding(CaipanAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CaipanAddActivity_ViewBinding(final CaipanAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout without
    // one of these ids fails here.
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'onClick'");
    target.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
    // The clicked views are kept in fields only so that unbind can remove their listeners.
    submitTvView = view;
    // Every listener passes the clicked view on, which lets onClick switch on its id.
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
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_tv, "method 'onClick'");
    cancleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaipanAddActivity target = this.target;
    // Setting target to null next makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.title_tv = null;
    target.recyclerView = null;
    target.submit_tv = null;

    // The anonymous listeners capture target, so removing them drops those references to the
    // activity.
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    cancleTvView.setOnClickListener(null);
    cancleTvView = null;
  }
}
