/*
 * Connects CaipanjiaoyanActivity to its views. It looks up the entry field and the back and save
 * views, and routes both clicks through debouncing listeners to the activity's onClick. unbind
 * clears the field, removes both listeners and drops every reference. It can run only once,
 * because it nulls target first and a second call then throws.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CaipanjiaoyanActivity_ViewBinding implements Unbinder {
  private CaipanjiaoyanActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view7f090091;

  /**
   * Holds the save view so unbind can remove its listener.
   */
  private View view7f09047b;

  public CaipanjiaoyanActivity_ViewBinding(CaipanjiaoyanActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CaipanjiaoyanActivity_ViewBinding(final CaipanjiaoyanActivity target, View source) {
    this.target = target;

    View view;
    // Throws if bianhao_et is missing or is not an EditText, so a layout mismatch fails at bind
    // time rather than on a later click.
    target.bianhao_et = Utils.findRequiredViewAsType(source, R.id.bianhao_et, "field 'bianhao_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    view7f09047b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaipanjiaoyanActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bianhao_et = null;

    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f09047b.setOnClickListener(null);
    view7f09047b = null;
  }
}
