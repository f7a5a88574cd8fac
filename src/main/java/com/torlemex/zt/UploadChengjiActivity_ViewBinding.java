/*
 * Connects UploadChengjiActivity's fields and click handler to views found in a view tree, and
 * undoes that on unbind. The constructor assigns name_tv and recyclerView, then wires back,
 * submit_tv and add_pdf_tv to target.onClick through debouncing listeners. Those three views are
 * kept in fields so unbind can remove their listeners and null every reference.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UploadChengjiActivity_ViewBinding implements Unbinder {
  private UploadChengjiActivity target;

  private View backView;
  private View submitTvView;
  private View addPdfTvView;

  public UploadChengjiActivity_ViewBinding(UploadChengjiActivity target) {
    // Uses the activity window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public UploadChengjiActivity_ViewBinding(final UploadChengjiActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or is the wrong
    // type.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_pdf_tv, "method 'onClick'");
    addPdfTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UploadChengjiActivity target = this.target;
    // Bindings can be cleared only once; because target is nulled below, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.recyclerView = null;

    // Listeners are removed so these views stop referencing the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    addPdfTvView.setOnClickListener(null);
    addPdfTvView = null;
  }
}
