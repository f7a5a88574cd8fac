/*
 * Binds CaipanBazhiActivity's annotated fields to views under a root and routes clicks on
 * photo_ll, input_ll, save_tv and back to its onClick, each through a DebouncingOnClickListener.
 * The one-argument constructor uses the window's decor view as that root. unbind reverses the work
 * exactly once, nulling every field and removing every listener.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CaipanBazhiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CaipanBazhiActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View photoLlClickView;
  private View inputLlClickView;
  private View saveTvClickView;
  private View backClickView;

  public CaipanBazhiActivity_ViewBinding(CaipanBazhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaipanBazhiActivity_ViewBinding(CaipanBazhiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name in its message when the layout lacks the id,
    // so a missing view fails at bind time rather than later.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.idcard_tv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcard_tv'", TextView.class);
    target.pro_tv = Utils.findRequiredViewAsType(source, R.id.pro_tv, "field 'pro_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.photo_ll, "field 'photo_ll' and method 'onClick'");
    target.photo_ll = view;
    photoLlClickView = view;
    // The listener forwards to the activity's shared onClick, which tells the views apart by id.
    // The activity also applies its own UIHelper.Single check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xj_iv = Utils.findRequiredView(source, R.id.xj_iv, "field 'xj_iv'");
    target.xj_tv = Utils.findRequiredView(source, R.id.xj_tv, "field 'xj_tv'");
    target.photo_iv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photo_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.input_ll, "field 'input_ll' and method 'onClick'");
    target.input_ll = view;
    inputLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input_et = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'input_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    // save_tv is both a field and a click source, so the view found once is cast for the field and
    // reused for the listener.
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.caipan_tv = Utils.findRequiredViewAsType(source, R.id.caipan_tv, "field 'caipan_tv'", TextView.class);
    // back has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaipanBazhiActivity target = this.target;
    // A second unbind throws instead of touching the released activity.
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
    target.input_ll = null;
    target.input_et = null;
    target.save_tv = null;
    target.caipan_tv = null;

    // Removing the listeners drops the references to the activity that their anonymous classes
    // hold.
    photoLlClickView.setOnClickListener(null);
    photoLlClickView = null;
    inputLlClickView.setOnClickListener(null);
    inputLlClickView = null;
    saveTvClickView.setOnClickListener(null);
    saveTvClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
