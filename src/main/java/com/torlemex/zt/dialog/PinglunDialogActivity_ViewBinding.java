/*
 * Connects PinglunDialogActivity to its view tree: the constructor looks up each id under source,
 * stores the typed views in the activity's fields, and wraps each click view in a
 * DebouncingOnClickListener that forwards to the activity's single onClick, which tells the views
 * apart by id. The binding keeps the click views until unbind, which may run only once; a second
 * call finds target null and throws.
 */
package com.torlemex.zt.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds PinglunDialogActivity's 3 fields and sends clicks from 4 views to its onClick.
 * unbind reverses both.
 */
public class PinglunDialogActivity_ViewBinding implements Unbinder {
  private PinglunDialogActivity target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View backView;
  private View back2View;
  private View pinglunLlView;
  private View sendTvView;

  public PinglunDialogActivity_ViewBinding(PinglunDialogActivity target) {
    // The window's decor view is used as the root, so the activity must already have set its
    // content; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PinglunDialogActivity_ViewBinding(final PinglunDialogActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pinglun_tv = Utils.findRequiredViewAsType(source, R.id.pinglun_tv, "field 'pinglun_tv'", TextView.class);
    target.totalNum_tv = Utils.findRequiredViewAsType(source, R.id.totalNum_tv, "field 'totalNum_tv'", TextView.class);
    // Click-only views are fetched without a type check, because only View.setOnClickListener is
    // needed; a missing id still throws.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all four views; p0 is the clicked view, whose id onClick can
        // test to choose the action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back2, "method 'onClick'");
    back2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pinglun_ll, "method 'onClick'");
    pinglunLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_tv, "method 'onClick'");
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PinglunDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated unbind throw instead of clearing the
    // fields and listeners twice.
    this.target = null;

    target.recyclerView = null;
    target.pinglun_tv = null;
    target.totalNum_tv = null;

    // Removing the listeners ensures the views no longer hold the target.
    backView.setOnClickListener(null);
    backView = null;
    back2View.setOnClickListener(null);
    back2View = null;
    pinglunLlView.setOnClickListener(null);
    pinglunLlView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
