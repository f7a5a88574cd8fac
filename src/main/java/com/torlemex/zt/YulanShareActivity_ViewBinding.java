/*
 * Binds the share-preview activity's views by id: it assigns the search box, title text and list
 * to the activity's fields and routes clicks on four views to the activity's single onClick(View)
 * method. The constructor does every lookup at once and keeps each clicked view so that unbind()
 * can detach its listener later. unbind() may run only once, after which both the activity's
 * fields and the kept views are null.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YulanShareActivity_ViewBinding implements Unbinder {
  private YulanShareActivity target;

  /**
   * Activity form: the window's decor view is the root searched for every id, so the content view
   * must already be set when this runs, or the required lookups fail.
   */
  public YulanShareActivity_ViewBinding(YulanShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YulanShareActivity_ViewBinding(YulanShareActivity target, View source) {
    this.target = target;

    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The same local is reused for each clicked view. Every listener forwards to target.onClick,
    // which receives the clicked view so it can tell the four apart.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_tv, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YulanShareActivity target = this.target;
    // A second unbind() stops here with an exception instead of reaching the kept views, which the
    // first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.title_tv = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }

  private View backView;

  private View searchView;

  private View cancelView;

  private View submitView;
}
