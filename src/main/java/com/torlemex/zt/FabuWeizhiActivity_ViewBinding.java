/*
 * Binds FabuWeizhiActivity's three widgets and sends clicks on weizhi_tv, area_tv, back and
 * next_tv through debouncing listeners to onClick, remembering those four views for unbind.
 * address_tv is only a field, since typing there needs no click handler. unbind clears the
 * activity's fields and the listeners and throws on a second call.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FabuWeizhiActivity_ViewBinding implements Unbinder {
  private FabuWeizhiActivity target;

  private View weizhiTvView;
  private View areaTvView;
  private View backView;
  private View nextTvView;

  public FabuWeizhiActivity_ViewBinding(FabuWeizhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FabuWeizhiActivity_ViewBinding(final FabuWeizhiActivity target, View source) {
    this.target = target;

    View view;
    // weizhi_tv and area_tv are found once and used twice, as typed fields and as click targets,
    // because the activity both fills them and reacts to taps on them.
    view = Utils.findRequiredView(source, R.id.weizhi_tv, "field 'weizhi_tv' and method 'onClick'");
    target.weizhi_tv = Utils.castView(view, R.id.weizhi_tv, "field 'weizhi_tv'", TextView.class);
    weizhiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_tv, "field 'area_tv' and method 'onClick'");
    target.area_tv = Utils.castView(view, R.id.area_tv, "field 'area_tv'", TextView.class);
    areaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", EditText.class);
    // back and next_tv have no field on the activity; this binding holds the only references used
    // to detach them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onClick'");
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FabuWeizhiActivity target = this.target;
    // A null target marks a finished unbind, so a second call fails here instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weizhi_tv = null;
    target.area_tv = null;
    target.address_tv = null;

    weizhiTvView.setOnClickListener(null);
    weizhiTvView = null;
    areaTvView.setOnClickListener(null);
    areaTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
