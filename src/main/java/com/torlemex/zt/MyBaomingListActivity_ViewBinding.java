/*
 * Binds MyBaomingListActivity's annotated fields to views found under a root view, then gives the
 * back, geren_ll, tuandui_ll and search_tv views click listeners that forward to target.onClick.
 * The four view fields keep those clickable views so unbind can detach their listeners. unbind
 * clears the target, the bound fields and the listeners, and works once: a second call throws
 * IllegalStateException.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyBaomingListActivity_ViewBinding implements Unbinder {
  private MyBaomingListActivity target;

  private View view2131296401;

  private View view2131296844;

  private View view2131297682;

  private View view2131297430;

  public MyBaomingListActivity_ViewBinding(MyBaomingListActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched for each
    // id.
    this(target, target.getWindow().getDecorView());
  }

  public MyBaomingListActivity_ViewBinding(final MyBaomingListActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string names the field in the error raised when the id is missing or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pro_recyclerView = Utils.findRequiredViewAsType(source, R.id.pro_recyclerView, "field 'pro_recyclerView'", RecyclerView.class);
    target.geren_tv = Utils.findRequiredViewAsType(source, R.id.geren_tv, "field 'geren_tv'", TextView.class);
    target.geren_line = Utils.findRequiredView(source, R.id.geren_line, "field 'geren_line'");
    target.tuandui_tv = Utils.findRequiredViewAsType(source, R.id.tuandui_tv, "field 'tuandui_tv'", TextView.class);
    target.tuandui_line = Utils.findRequiredView(source, R.id.tuandui_line, "field 'tuandui_line'");
    target.type_ll = Utils.findRequiredView(source, R.id.type_ll, "field 'type_ll'");
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296401 = view;
    // The debouncing listener ignores a repeat click that comes before it re-enables itself, on
    // top of the 500 ms filter inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_ll, "method 'onClick'");
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuandui_ll, "method 'onClick'");
    view2131297682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    view2131297430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBaomingListActivity target = this.target;
    // target doubles as the "still bound" flag; it is nulled before the fields so a repeat call
    // fails at once.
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
    target.total_tv = null;

    // Listeners are removed so the views no longer hold a callback into the activity.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131297682.setOnClickListener(null);
    view2131297682 = null;
    view2131297430.setOnClickListener(null);
    view2131297430 = null;
  }
}
