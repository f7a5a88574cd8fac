/*
 * Connects AddShangpinActivity to its layout: it fills name_et, type_tv and link_et and gives
 * type_tv, back and submit_tv debouncing listeners that pass the tapped view to target.onClick.
 * unbind, allowed only once, nulls the target and the fields and removes each listener.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddShangpinActivity_ViewBinding implements Unbinder {
  private AddShangpinActivity target;

  private View view7f0905d4;

  private View view7f090091;

  private View view7f0904ee;

  public AddShangpinActivity_ViewBinding(AddShangpinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddShangpinActivity_ViewBinding(final AddShangpinActivity target, View source) {
    this.target = target;

    View view;
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    // type_tv is looked up once and serves as both field and click source; castView throws if that
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'type_tv' and method 'onClick'");
    target.type_tv = Utils.castView(view, R.id.type_tv, "field 'type_tv'", TextView.class);
    view7f0905d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.link_et = Utils.findRequiredViewAsType(source, R.id.link_et, "field 'link_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    view7f0904ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddShangpinActivity target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_et = null;
    target.type_tv = null;
    target.link_et = null;

    // Listeners are removed before the view fields are nulled, as the fields are the only handle
    // on those views here.
    view7f0905d4.setOnClickListener(null);
    view7f0905d4 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
  }
}
