/*
 * Connects a FensiActivity to its layout: seven views are found by id and stored in the activity's
 * fields, and four tappable areas forward clicks to the activity's onClick. None of those four
 * clickable views is a field on the activity, so the binding keeps its own references to them for
 * unbind. unbind clears both sets once, and a second call throws IllegalStateException.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FensiActivity_ViewBinding implements Unbinder {
  private FensiActivity target;

  private View view7f090496;

  private View view7f090091;

  private View view7f0905cc;

  private View view7f0905cf;

  public FensiActivity_ViewBinding(FensiActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FensiActivity_ViewBinding(final FensiActivity target, View source) {
    this.target = target;

    View view;
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    target.fensi_num_tv = Utils.findRequiredViewAsType(source, R.id.fensi_num_tv, "field 'fensi_num_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.type2_tv = Utils.findRequiredViewAsType(source, R.id.type2_tv, "field 'type2_tv'", TextView.class);
    // The tab underlines are bound as plain View with no cast, because the activity only shows or
    // hides them.
    target.type2_line = Utils.findRequiredView(source, R.id.type2_line, "field 'type2_line'");
    target.type1_tv = Utils.findRequiredViewAsType(source, R.id.type1_tv, "field 'type1_tv'", TextView.class);
    target.type1_line = Utils.findRequiredView(source, R.id.type1_line, "field 'type1_line'");
    // Each of these four ids only carries a click, and the view is kept in a field here so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    view7f090496 = view;
    // DebouncingOnClickListener hands the tap to onClick through doClick; the activity's own
    // UIHelper.Single check runs behind it.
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
    view = Utils.findRequiredView(source, R.id.type1_ll, "method 'onClick'");
    view7f0905cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2_ll, "method 'onClick'");
    view7f0905cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FensiActivity target = this.target;
    // The target is read into a local and cleared first, so a second unbind fails at once instead
    // of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.fensi_num_tv = null;
    target.recyclerView = null;
    target.type2_tv = null;
    target.type2_line = null;
    target.type1_tv = null;
    target.type1_line = null;

    view7f090496.setOnClickListener(null);
    view7f090496 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f0905cc.setOnClickListener(null);
    view7f0905cc = null;
    view7f0905cf.setOnClickListener(null);
    view7f0905cf = null;
  }
}
