/*
 * Binds SianActivity's map view, clock text and two clickable views found under a root view, and
 * undoes that in unbind. The one-argument constructor uses the activity's decor view as the root.
 * The back and sign views both forward clicks to target.onClick through debouncing listeners.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;

public class SianActivity_ViewBinding implements Unbinder {
  private SianActivity target;

  private View backView;

  private View signLlView;

  public SianActivity_ViewBinding(SianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SianActivity_ViewBinding(final SianActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_v, "field 'mMapView'", MapView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_ll, "method 'onClick'");
    signLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SianActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.time_tv = null;

    backView.setOnClickListener(null);
    backView = null;
    signLlView.setOnClickListener(null);
    signLlView = null;
  }
}
