/*
 * Connects BaomingListActivity's view fields and click handler to its layout. The constructor
 * looks up each required view by id and assigns it to the matching activity field. It then
 * attaches a DebouncingOnClickListener to four clickable views, and each of those listeners
 * forwards to target.onClick, which tells the views apart by id. The clickable views are kept in
 * fields only so that unbind can detach their listeners and clear every reference in reverse.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaomingListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private BaomingListActivity target;

  private View backView;

  private View gerenLlView;

  private View tuanduiLlView;

  private View searchTvView;

  public BaomingListActivity_ViewBinding(BaomingListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BaomingListActivity_ViewBinding(final BaomingListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong class. The
    // quoted text names the field in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pro_recyclerView = Utils.findRequiredViewAsType(source, R.id.pro_recyclerView, "field 'pro_recyclerView'", RecyclerView.class);
    target.geren_tv = Utils.findRequiredViewAsType(source, R.id.geren_tv, "field 'geren_tv'", TextView.class);
    target.geren_line = Utils.findRequiredView(source, R.id.geren_line, "field 'geren_line'");
    target.tuandui_tv = Utils.findRequiredViewAsType(source, R.id.tuandui_tv, "field 'tuandui_tv'", TextView.class);
    target.tuandui_line = Utils.findRequiredView(source, R.id.tuandui_line, "field 'tuandui_line'");
    target.type_ll = Utils.findRequiredView(source, R.id.type_ll, "field 'type_ll'");
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    // The four click targets share one handler, target.onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_ll, "method 'onClick'");
    gerenLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuandui_ll, "method 'onClick'");
    tuanduiLlView = view;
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
  }

  @Override
  public void unbind() {
    BaomingListActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pro_recyclerView = null;
    target.geren_tv = null;
    target.geren_line = null;
    target.tuandui_tv = null;
    target.tuandui_line = null;
    target.type_ll = null;
    target.search_et = null;
    target.num_tv = null;

    // Detaching the listeners stops the views from holding the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    gerenLlView.setOnClickListener(null);
    gerenLlView = null;
    tuanduiLlView.setOnClickListener(null);
    tuanduiLlView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
