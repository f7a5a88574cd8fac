/*
 * Finds SearchFirstActivity's views in the given root when constructed and sets up all click
 * wiring through one helper. Each clickable view is kept only so unbind can take its listener off
 * again.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds SearchFirstActivity's search box, the hot and history lists and the history header, and
 * sends clicks from back, search and clear to its onClick.
 */
public class SearchFirstActivity_ViewBinding implements Unbinder {
  private SearchFirstActivity target;

  private View viewBack;

  private View viewSearch;

  private View viewClear;

  public SearchFirstActivity_ViewBinding(SearchFirstActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchFirstActivity_ViewBinding(final SearchFirstActivity target, View source) {
    this.target = target;
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.hot_rv = Utils.findRequiredViewAsType(source, R.id.hot_rv, "field 'hot_rv'", RecyclerView.class);
    target.history_rv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'history_rv'", RecyclerView.class);
    // history_ll is bound as a plain View, so no type check is made for it.
    target.history_ll = Utils.findRequiredView(source, R.id.history_ll, "field 'history_ll'");
    viewBack = bind(source, R.id.back);
    viewSearch = bind(source, R.id.search_tv);
    viewClear = bind(source, R.id.clear_tv);
  }

  /**
   * Looks the id up, failing with an error that names onClick if it is absent, and installs a
   * ButterKnife debouncing listener that forwards to the activity.
   */
  private View bind(View source, int id) {
    View view = Utils.findRequiredView(source, id, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reads the target field at tap time; unbind clears that field and removes these listeners
        // in the same call.
        target.onClick(p0);
      }
    });
    return view;
  }

  @Override
  public void unbind() {
    SearchFirstActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.hot_rv = null;
    target.history_rv = null;
    target.history_ll = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
