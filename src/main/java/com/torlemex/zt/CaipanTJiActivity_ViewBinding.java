/*
 * Connects a CaipanTJiActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's matching field. It also sends clicks on the input row, the save
 * button and the back button to the activity's onClick through debounced listeners. unbind undoes
 * this by nulling those fields and removing the three listeners, and it can succeed only once per
 * binding.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CaipanTJiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the binding as cleared.
   */
  private CaipanTJiActivity target;

  /**
   * Views that were given a click listener, kept so unbind can remove those listeners later.
   */
  private View inputLlClickable;

  private View saveTvClickable;

  /**
   * The back view has no activity field, so this reference is the only way unbind can reach it.
   */
  private View backClickable;

  @UiThread
  public CaipanTJiActivity_ViewBinding(CaipanTJiActivity target) {
    // The decor view covers the whole window, so any id in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaipanTJiActivity_ViewBinding(final CaipanTJiActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.pro_tv = Utils.findRequiredViewAsType(source, R.id.pro_tv, "field 'pro_tv'", TextView.class);
    // findRequiredView fails with the quoted description when the id is absent, so a layout that
    // lacks one of these views breaks binding at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.input_ll, "field 'input_ll' and method 'onClick'");
    target.input_ll = view;
    inputLlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.input_et = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'input_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
    // save_tv is found once as a plain View for the listener and then cast, so the field and the
    // click target are the same object.
    target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
    saveTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.caipan_tv = Utils.findRequiredViewAsType(source, R.id.caipan_tv, "field 'caipan_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaipanTJiActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.ll = null;
    target.tips_tv = null;
    target.name_tv = null;
    target.area_tv = null;
    target.pro_tv = null;
    target.input_ll = null;
    target.input_et = null;
    target.save_tv = null;
    target.caipan_tv = null;

    // The listeners are removed as well as the fields nulled, so the views stop holding listeners
    // that reference the activity.
    inputLlClickable.setOnClickListener(null);
    inputLlClickable = null;
    saveTvClickable.setOnClickListener(null);
    saveTvClickable = null;
    backClickable.setOnClickListener(null);
    backClickable = null;
  }
}
