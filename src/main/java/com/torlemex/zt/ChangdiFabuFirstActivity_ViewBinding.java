/*
 * Binds the form views of ChangdiFabuFirstActivity: title, type, opening time, area, address,
 * image list, phone, code and area tips. Clicks on type, opening time, code, weizhi, back and next
 * all go to the activity's single onClick(View), which tells them apart by id. Every lookup is
 * required, so a missing id or a wrong view type fails as soon as the binding is made. unbind()
 * nulls the fields, detaches the six listeners and throws if called twice.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangdiFabuFirstActivity_ViewBinding implements Unbinder {
  private ChangdiFabuFirstActivity target;

  /**
   * Holds the type view; like the other view fields here it exists only so unbind() can remove the
   * click listener.
   */
  private View view7f0905d4;

  private View view7f0903b8;

  private View view7f090172;

  private View view7f09061b;

  private View view7f090091;

  private View view7f09039d;

  public ChangdiFabuFirstActivity_ViewBinding(ChangdiFabuFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangdiFabuFirstActivity_ViewBinding(final ChangdiFabuFirstActivity target,
      View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // A view that is both a field and a click target is looked up once and then type-checked by
    // castView, so the same View object fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'type_tv' and method 'onClick'");
    target.type_tv = Utils.castView(view, R.id.type_tv, "field 'type_tv'", TextView.class);
    view7f0905d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_time_tv, "field 'open_time_tv' and method 'onClick'");
    target.open_time_tv = Utils.castView(view, R.id.open_time_tv, "field 'open_time_tv'", TextView.class);
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    // address_tv is bound as an EditText despite its suffix; the field type in the activity must
    // match or the cast fails.
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", EditText.class);
    target.img_recyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerView, "field 'img_recyclerView'", RecyclerView.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'onClick'");
    target.code_tv = Utils.castView(view, R.id.code_tv, "field 'code_tv'", TextView.class);
    view7f090172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.area_tips_tv = Utils.findRequiredViewAsType(source, R.id.area_tips_tv, "field 'area_tips_tv'", TextView.class);
    // The weizhi, back and next_tv views only take clicks; no field in the activity holds them.
    view = Utils.findRequiredView(source, R.id.weizhi_tv, "method 'onClick'");
    view7f09061b = view;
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
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onClick'");
    view7f09039d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangdiFabuFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.type_tv = null;
    target.open_time_tv = null;
    target.area_tv = null;
    target.address_tv = null;
    target.img_recyclerView = null;
    target.phone_et = null;
    target.code_et = null;
    target.code_tv = null;
    target.area_tips_tv = null;

    // Each view field is nulled after its listener is removed, so the binding keeps no view
    // reference after unbind.
    view7f0905d4.setOnClickListener(null);
    view7f0905d4 = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f090172.setOnClickListener(null);
    view7f090172 = null;
    view7f09061b.setOnClickListener(null);
    view7f09061b = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f09039d.setOnClickListener(null);
    view7f09039d = null;
  }
}
