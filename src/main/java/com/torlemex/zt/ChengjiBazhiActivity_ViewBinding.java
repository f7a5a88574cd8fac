/*
 * Connects ChengjiBazhiActivity's text, container and image fields to its layout. It routes clicks
 * on photo_iv and on the back view to target.onClick through DebouncingOnClickListener. unbind may
 * run only once; it nulls every bound field and detaches both listeners.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChengjiBazhiActivity_ViewBinding implements Unbinder {
  private ChengjiBazhiActivity target;

  private View view7f0903e2;

  private View view7f090091;

  public ChengjiBazhiActivity_ViewBinding(ChengjiBazhiActivity target) {
    // Searches from the decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public ChengjiBazhiActivity_ViewBinding(final ChengjiBazhiActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // ll, photo_ll, xj_iv and xj_tv are bound as plain View, so no type check is made for them.
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.idcard_tv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcard_tv'", TextView.class);
    target.pro_tv = Utils.findRequiredViewAsType(source, R.id.pro_tv, "field 'pro_tv'", TextView.class);
    target.photo_ll = Utils.findRequiredView(source, R.id.photo_ll, "field 'photo_ll'");
    target.xj_iv = Utils.findRequiredView(source, R.id.xj_iv, "field 'xj_iv'");
    target.xj_tv = Utils.findRequiredView(source, R.id.xj_tv, "field 'xj_tv'");
    // photo_iv is both a field and a click target. It is looked up once untyped, then cast to
    // ImageView for the field, and the same view receives the listener; a wrong class fails in
    // castView.
    view = Utils.findRequiredView(source, R.id.photo_iv, "field 'photo_iv' and method 'onClick'");
    target.photo_iv = Utils.castView(view, R.id.photo_iv, "field 'photo_iv'", ImageView.class);
    view7f0903e2 = view;
    // The anonymous listener captures target, so the view refers to the activity until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input_et = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'input_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChengjiBazhiActivity target = this.target;
    // Throws IllegalStateException when called after an earlier unbind, because target was already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.ll = null;
    target.tips_tv = null;
    target.name_tv = null;
    target.area_tv = null;
    target.idcard_tv = null;
    target.pro_tv = null;
    target.photo_ll = null;
    target.xj_iv = null;
    target.xj_tv = null;
    target.photo_iv = null;
    target.input_et = null;

    // Each listener is cleared before its stored reference is dropped; after that, no handle to
    // the view remains here.
    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
