/*
 * Connects BaomingFirstActivity's fields to views found by id inside a source view, and routes
 * clicks on eight views to its single onClick. unbind reverses both steps. The one-argument
 * constructor uses the activity window's decor view as the source. Each clickable view is kept in
 * its own field so that unbind can remove its listener. unbind clears target first, so a second
 * call throws.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaomingFirstActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private BaomingFirstActivity target;

  /**
   * These fields hold the clickable views only so that unbind can detach their listeners.
   */
  private View view7f090091;

  private View view7f09024d;

  private View view7f09024c;

  private View view7f090592;

  private View view7f09058e;

  private View view7f090590;

  private View view7f090249;

  private View view7f09039d;

  public BaomingFirstActivity_ViewBinding(BaomingFirstActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public BaomingFirstActivity_ViewBinding(final BaomingFirstActivity target, View source) {
    this.target = target;

    // A reused local for views that need both a field assignment and a click listener.
    View view;
    // A missing id raises an error whose message includes the quoted description; the cast to
    // TextView is checked as well.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.geren_tv = Utils.findRequiredViewAsType(source, R.id.geren_tv, "field 'geren_tv'", TextView.class);
    target.geren_line = Utils.findRequiredView(source, R.id.geren_line, "field 'geren_line'");
    target.tuandui_tv = Utils.findRequiredViewAsType(source, R.id.tuandui_tv, "field 'tuandui_tv'", TextView.class);
    target.tuandui_line = Utils.findRequiredView(source, R.id.tuandui_line, "field 'tuandui_line'");
    target.geren_info_ll = Utils.findRequiredView(source, R.id.geren_info_ll, "field 'geren_info_ll'");
    target.tuandui_info_ll = Utils.findRequiredView(source, R.id.tuandui_info_ll, "field 'tuandui_info_ll'");
    // Found once as a plain View, then cast for the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.geren_name_tv, "field 'geren_name_tv' and method 'onClick'");
    target.geren_name_tv = Utils.castView(view, R.id.geren_name_tv, "field 'geren_name_tv'", TextView.class);
    view7f09024d = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. The
    // UIHelper.Single check inside onClick applies on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_area_tv, "field 'geren_area_tv' and method 'onClick'");
    target.geren_area_tv = Utils.castView(view, R.id.geren_area_tv, "field 'geren_area_tv'", TextView.class);
    view7f090249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tuandui_leader_name_tv, "field 'tuandui_leader_name_tv' and method 'onClick'");
    target.tuandui_leader_name_tv = Utils.castView(view, R.id.tuandui_leader_name_tv, "field 'tuandui_leader_name_tv'", TextView.class);
    view7f090590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tuandui_name_et = Utils.findRequiredViewAsType(source, R.id.tuandui_name_et, "field 'tuandui_name_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tuandui_area_tv, "field 'tuandui_area_tv' and method 'onClick'");
    target.tuandui_area_tv = Utils.castView(view, R.id.tuandui_area_tv, "field 'tuandui_area_tv'", TextView.class);
    view7f09058e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.type_ll = Utils.findRequiredView(source, R.id.type_ll, "field 'type_ll'");
    target.type_line = Utils.findRequiredView(source, R.id.type_line, "field 'type_line'");
    // These four views are click targets only; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onClick'");
    view7f09039d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.geren_ll, "method 'onClick'");
    view7f09024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuandui_ll, "method 'onClick'");
    view7f090592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after target itself is nulled.
    BaomingFirstActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    // Dropping the view references lets the views be released while the activity object stays
    // alive.
    target.title_tv = null;
    target.geren_tv = null;
    target.geren_line = null;
    target.tuandui_tv = null;
    target.tuandui_line = null;
    target.geren_info_ll = null;
    target.tuandui_info_ll = null;
    target.geren_name_tv = null;
    target.geren_area_tv = null;
    target.recyclerView = null;
    target.tuandui_leader_name_tv = null;
    target.tuandui_name_et = null;
    target.tuandui_area_tv = null;
    target.type_ll = null;
    target.type_line = null;

    // Each anonymous listener holds the activity, so removing it breaks the link from the view
    // back to the activity.
    view7f09024d.setOnClickListener(null);
    view7f09024d = null;
    view7f090249.setOnClickListener(null);
    view7f090249 = null;
    view7f090590.setOnClickListener(null);
    view7f090590 = null;
    view7f09058e.setOnClickListener(null);
    view7f09058e = null;
    view7f09039d.setOnClickListener(null);
    view7f09039d = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
    view7f090592.setOnClickListener(null);
    view7f090592 = null;
  }
}
