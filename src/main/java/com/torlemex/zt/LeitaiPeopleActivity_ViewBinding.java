/*
 * Connects LeitaiPeopleActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view under the source view, assigns the three fields, and
 * routes clicks on the four buttons to target.onClick through DebouncingOnClickListener; unbind
 * undoes both.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LeitaiPeopleActivity_ViewBinding implements Unbinder {
  private LeitaiPeopleActivity target;

  /**
   * The button views are kept so unbind can detach their listeners.
   */
  private View backView;
  private View searchTvView;
  private View cancleTvView;
  private View submitTvView;

  public LeitaiPeopleActivity_ViewBinding(LeitaiPeopleActivity target) {
    // Uses the window's decor view as root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LeitaiPeopleActivity_ViewBinding(final LeitaiPeopleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or of another type; the quoted text names
    // the field in that error.
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeitaiPeopleActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.title_tv = null;
    target.recyclerView = null;

    // Clearing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    backView.setOnClickListener(null);
    backView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    cancleTvView.setOnClickListener(null);
    cancleTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
