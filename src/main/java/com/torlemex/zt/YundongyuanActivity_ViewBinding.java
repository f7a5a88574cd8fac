/*
 * Binds the athlete-console activity's views: fifteen fields are filled from the layout, and
 * start_tv, next_tv and back forward their clicks to the activity's onClick(View). All lookups
 * happen once in the constructor, and ButterKnife's Utils throws when a required id is missing or
 * has the wrong type. unbind() clears the fields and listeners once; calling it again throws.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YundongyuanActivity_ViewBinding implements Unbinder {
  private YundongyuanActivity target;

  /**
   * Activity form: searches from the window's decor view, so the content view must already be set.
   */
  public YundongyuanActivity_ViewBinding(YundongyuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YundongyuanActivity_ViewBinding(YundongyuanActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.idcard_tv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcard_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    // start_tv is both a field and a click target. The view is found once, cast for the field and
    // kept in startView so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'onClick'");
    target.start_tv = Utils.castView(view, R.id.start_tv, "field 'start_tv'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.saidao_tv = Utils.findRequiredViewAsType(source, R.id.saidao_tv, "field 'saidao_tv'", TextView.class);
    // These four are plain View fields, so no cast is needed; the activity only shows or hides
    // them.
    target.saidao_ll = Utils.findRequiredView(source, R.id.saidao_ll, "field 'saidao_ll'");
    target.caipan_ll = Utils.findRequiredView(source, R.id.caipan_ll, "field 'caipan_ll'");
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.last_ll = Utils.findRequiredView(source, R.id.last_ll, "field 'last_ll'");
    target.caipan_tv = Utils.findRequiredViewAsType(source, R.id.caipan_tv, "field 'caipan_tv'", TextView.class);
    target.last_tv = Utils.findRequiredViewAsType(source, R.id.last_tv, "field 'last_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'next_tv' and method 'onClick'");
    target.next_tv = Utils.castView(view, R.id.next_tv, "field 'next_tv'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back is a click target only, with no activity field. backView exists solely so unbind() can
    // reach it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YundongyuanActivity target = this.target;
    // A second call stops here, before touching the kept views that the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tips_tv = null;
    target.name_tv = null;
    target.area_tv = null;
    target.idcard_tv = null;
    target.head_iv = null;
    target.start_tv = null;
    target.saidao_tv = null;
    target.saidao_ll = null;
    target.caipan_ll = null;
    target.ll = null;
    target.last_ll = null;
    target.caipan_tv = null;
    target.last_tv = null;
    target.next_tv = null;

    // Each listener's anonymous class holds the target, so clearing the listeners drops the views'
    // references to the activity.
    startView.setOnClickListener(null);
    startView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }

  private View startView;

  private View nextView;

  private View backView;
}
