/*
 * Connects PhotoDialog's three view fields to its layout and sends clicks on six views to its
 * onClick through DebouncingOnClickListener, which suppresses rapid repeat clicks. Each clickable
 * view is kept in a field so that unbind can detach its listener. findRequiredView throws when a
 * view is missing, so the layout must contain every id used here.
 */
package com.torlemex.zt.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class PhotoDialog_ViewBinding implements Unbinder {
  private PhotoDialog target;

  private View view7f0904cd;

  private View view7f090636;

  private View view7f090344;

  private View view7f090091;

  private View view7f090092;

  private View view7f09047b;

  public PhotoDialog_ViewBinding(PhotoDialog target) {
    // Without an explicit root view, the views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoDialog_ViewBinding(final PhotoDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // sp_tv and xc_tv are stored on the target and also get a listener, while ll, back, back2 and
    // save_tv only get the listener.
    view = Utils.findRequiredView(source, R.id.sp_tv, "field 'sp_tv' and method 'onClick'");
    target.sp_tv = Utils.castView(view, R.id.sp_tv, "field 'sp_tv'", TextView.class);
    view7f0904cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xc_tv, "field 'xc_tv' and method 'onClick'");
    target.xc_tv = Utils.castView(view, R.id.xc_tv, "field 'xc_tv'", TextView.class);
    view7f090636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll, "method 'onClick'");
    view7f090344 = view;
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
    view = Utils.findRequiredView(source, R.id.back2, "method 'onClick'");
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    view7f09047b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoDialog target = this.target;
    // unbind may run once only; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the target's fields and then removes each listener, so this object no longer holds
    // the activity or its views.
    target.recyclerView = null;
    target.sp_tv = null;
    target.xc_tv = null;

    view7f0904cd.setOnClickListener(null);
    view7f0904cd = null;
    view7f090636.setOnClickListener(null);
    view7f090636 = null;
    view7f090344.setOnClickListener(null);
    view7f090344 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f09047b.setOnClickListener(null);
    view7f09047b = null;
  }
}
