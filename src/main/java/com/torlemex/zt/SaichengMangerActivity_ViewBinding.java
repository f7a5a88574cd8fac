/*
 * Binds SaichengMangerActivity's list, title and two buttons to its fields. Clicks on add_tv,
 * save_tv and back go through a DebouncingOnClickListener to the activity's onClick, which
 * switches on the view id. unbind, allowed only once, clears the fields and detaches the three
 * listeners.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaichengMangerActivity_ViewBinding implements Unbinder {
  private SaichengMangerActivity target;

  private View view8ffd;

  private View view0404;

  private View viewa5b8;

  public SaichengMangerActivity_ViewBinding(SaichengMangerActivity target) {
    // Searches the whole window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SaichengMangerActivity_ViewBinding(final SaichengMangerActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.competitionTitle_tv = Utils.findRequiredViewAsType(source, R.id.competitionTitle_tv, "field 'competitionTitle_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'onClick'");
    target.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", TextView.class);
    view8ffd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    view0404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back has no field in the activity. viewa5b8 is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewa5b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaichengMangerActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.competitionTitle_tv = null;
    target.add_tv = null;
    target.save_tv = null;

    view8ffd.setOnClickListener(null);
    view8ffd = null;
    view0404.setOnClickListener(null);
    view0404 = null;
    viewa5b8.setOnClickListener(null);
    viewa5b8 = null;
  }
}
