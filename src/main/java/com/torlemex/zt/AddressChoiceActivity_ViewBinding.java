/*
 * Connects AddressChoiceActivity to its layout. The constructor looks up the map, list and search
 * field by id and stores them in the activity's fields. Clicks on back, confirm and search go to
 * the activity's onClick through debouncing listeners. unbind detaches all of these. The
 * one-argument constructor uses the window's decor view as the lookup root.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;

public class AddressChoiceActivity_ViewBinding implements Unbinder {
  private AddressChoiceActivity target;

  /**
   * Kept so that unbind can remove the listener added here.
   */
  private View view7f090091;

  private View view7f090177;

  private View view7f090496;

  public AddressChoiceActivity_ViewBinding(AddressChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressChoiceActivity_ViewBinding(AddressChoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is absent or has the wrong type, and names the field
    // in its message.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_v, "field 'mMapView'", MapView.class);
    target.address_rv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'address_rv'", RecyclerView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comfirm_tv, "method 'onClick'");
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    view7f090496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressChoiceActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.address_rv = null;
    target.search_et = null;

    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f090496.setOnClickListener(null);
    view7f090496 = null;
  }
}
