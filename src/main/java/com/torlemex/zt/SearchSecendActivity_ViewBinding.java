/*
 * Built by ButterKnife when SearchSecendActivity binds. The constructor resolves every field from
 * the root and attaches listeners via bind(), storing the four clickable views. unbind clears the
 * fields and listeners and works only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds SearchSecendActivity's search box, result list, empty label and the two tabs, and sends
 * clicks from back, search and the tabs to its onClick.
 */
public class SearchSecendActivity_ViewBinding implements Unbinder {
  private SearchSecendActivity target;

  private View viewBack;

  private View viewSearch;

  private View viewType1;

  private View viewType2;

  public SearchSecendActivity_ViewBinding(SearchSecendActivity target) {
    // Passing the decor view lets ids be found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchSecendActivity_ViewBinding(final SearchSecendActivity target, View source) {
    this.target = target;
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    // Each lookup throws if the id is missing or of another type; the quoted text names the field
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nodata_tv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodata_tv'", TextView.class);
    target.type1_tv = Utils.findRequiredViewAsType(source, R.id.type1_tv, "field 'type1_tv'", TextView.class);
    // The two underline views are bound as plain Views, without a type check.
    target.type1_line = Utils.findRequiredView(source, R.id.type1_line, "field 'type1_line'");
    target.type2_tv = Utils.findRequiredViewAsType(source, R.id.type2_tv, "field 'type2_tv'", TextView.class);
    target.type2_line = Utils.findRequiredView(source, R.id.type2_line, "field 'type2_line'");
    viewBack = bind(source, R.id.back);
    viewSearch = bind(source, R.id.search_tv);
    // The two tab containers feed the same onClick, which sets type from the one that was tapped.
    viewType1 = bind(source, R.id.type1_ll);
    viewType2 = bind(source, R.id.type2_ll);
  }

  /**
   * Shared by all four click views: the error text mentions onClick, and each listener is
   * ButterKnife's debouncing kind, which filters rapid repeat taps.
   */
  private View bind(View source, int id) {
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
    SearchSecendActivity target = this.target;
    // target is nulled next, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.recyclerView = null;
    target.nodata_tv = null;
    target.type1_tv = null;
    target.type1_line = null;
    target.type2_tv = null;
    target.type2_line = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewType1.setOnClickListener(null);
    viewType1 = null;
    viewType2.setOnClickListener(null);
    viewType2 = null;
  }
}
