/*
 * Connects the views of SaichengGeCanActivity to its fields and its click handling through
 * ButterKnife. The two-argument constructor looks up each id under source and stores it in the
 * matching target field. For each clickable id it attaches a DebouncingOnClickListener that
 * forwards to target.onClick, and it keeps a private reference to that view. unbind reverses this:
 * it clears the activity's view fields, then detaches and drops every listener it attached.
 * Construction needs the layout already in place, and unbind may run only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SaichengGeCanActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private SaichengGeCanActivity target;

  /**
   * Each viewXXXX field keeps one view that received a click listener, so unbind can remove it.
   * For the last five (viewbb42 through view7f0902f4) the activity has no field, so this is the
   * only reference.
   */
  private View view13df;

  private View viewc500;

  private View viewa74a;

  private View view5759;

  private View view40d6;

  private View view40a7;

  private View view45c4;

  private View view7fd2;

  private View view08da;

  private View view7584;

  private View viewe7ae;

  private View viewbb42;

  private View view2488;

  private View view8ffd;

  private View viewa5b8;

  private View view7f0902f4;

  public SaichengGeCanActivity_ViewBinding(SaichengGeCanActivity target) {
    // Uses the window's decor view as the search root, so any id in the whole window is found.
    // setContentView must already have run, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SaichengGeCanActivity_ViewBinding(final SaichengGeCanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if juli_tv is absent,
    // and it also fails if the view is not a TextView. A layout change therefore shows up here
    // rather than as a later NullPointerException.
    target.juli_tv = Utils.findRequiredViewAsType(source, R.id.juli_tv, "field 'juli_tv'", TextView.class);
    // For ids that get both a field and a listener, the view is found once and then cast. The
    // description string names both uses so the error message points at each.
    view = Utils.findRequiredView(source, R.id.fashu_tv, "field 'fashu_tv' and method 'onClick'");
    target.fashu_tv = Utils.castView(view, R.id.fashu_tv, "field 'fashu_tv'", TextView.class);
    view13df = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it on its
    // next posted step, so a fast double tap reaches onClick once. Every listener here forwards to
    // the same target.onClick, which receives the clicked view and so can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saizhi_tv, "field 'saizhi_tv' and method 'onClick'");
    target.saizhi_tv = Utils.castView(view, R.id.saizhi_tv, "field 'saizhi_tv'", TextView.class);
    viewc500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bajian_tv, "field 'bajian_tv' and method 'onClick'");
    target.bajian_tv = Utils.castView(view, R.id.bajian_tv, "field 'bajian_tv'", TextView.class);
    viewa74a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baxin_tv = Utils.findRequiredViewAsType(source, R.id.baxin_tv, "field 'baxin_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.targetCoreType_tv, "field 'targetCoreType_tv' and method 'onClick'");
    target.targetCoreType_tv = Utils.castView(view, R.id.targetCoreType_tv, "field 'targetCoreType_tv'", TextView.class);
    view5759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jifen_tv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'jifen_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.size_tv, "field 'size_tv' and method 'onClick'");
    target.size_tv = Utils.castView(view, R.id.size_tv, "field 'size_tv'", TextView.class);
    view40d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fen_tv, "field 'fen_tv' and method 'onClick'");
    target.fen_tv = Utils.castView(view, R.id.fen_tv, "field 'fen_tv'", TextView.class);
    view40a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baxin_ba_tv = Utils.findRequiredViewAsType(source, R.id.baxin_ba_tv, "field 'baxin_ba_tv'", TextView.class);
    // line_ba and the other plain View fields are found without a type cast, because any View
    // satisfies them.
    target.line_ba = Utils.findRequiredView(source, R.id.line_ba, "field 'line_ba'");
    view = Utils.findRequiredView(source, R.id.baxin_ll, "field 'baxin_ll' and method 'onClick'");
    // baxin_ll is declared as View, so no castView step is needed before it is stored.
    target.baxin_ll = view;
    view45c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line_baxin = Utils.findRequiredView(source, R.id.line_baxin, "field 'line_baxin'");
    target.baxin_recyclerView = Utils.findRequiredViewAsType(source, R.id.baxin_recyclerView, "field 'baxin_recyclerView'", RecyclerView.class);
    target.zuheba_ll = Utils.findRequiredView(source, R.id.zuheba_ll, "field 'zuheba_ll'");
    target.line_meifa = Utils.findRequiredView(source, R.id.line_meifa, "field 'line_meifa'");
    view = Utils.findRequiredView(source, R.id.meifa_ll, "field 'meifa_ll' and method 'onClick'");
    target.meifa_ll = view;
    view7fd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.meifa_tip = Utils.findRequiredView(source, R.id.meifa_tip, "field 'meifa_tip'");
    view = Utils.findRequiredView(source, R.id.baxin_ba_ll, "field 'baxin_ba_ll' and method 'onClick'");
    target.baxin_ba_ll = view;
    view08da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jushu_tip = Utils.findRequiredView(source, R.id.jushu_tip, "field 'jushu_tip'");
    view = Utils.findRequiredView(source, R.id.jushu_ll, "field 'jushu_ll' and method 'onClick'");
    target.jushu_ll = view;
    view7584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line_ju = Utils.findRequiredView(source, R.id.line_ju, "field 'line_ju'");
    target.jushu_tv = Utils.findRequiredViewAsType(source, R.id.jushu_tv, "field 'jushu_tv'", TextView.class);
    target.win_fa_tip = Utils.findRequiredView(source, R.id.win_fa_tip, "field 'win_fa_tip'");
    view = Utils.findRequiredView(source, R.id.win_fa_ll, "field 'win_fa_ll' and method 'onClick'");
    target.win_fa_ll = view;
    viewe7ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line_win_fa = Utils.findRequiredView(source, R.id.line_win_fa, "field 'line_win_fa'");
    target.win_fa_tv = Utils.findRequiredViewAsType(source, R.id.win_fa_tv, "field 'win_fa_tv'", TextView.class);
    // fen_tv2 and the views after it only forward clicks. The activity has no field for them, so
    // the description names only the method.
    view = Utils.findRequiredView(source, R.id.fen_tv2, "method 'onClick'");
    viewbb42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.size_tv2, "method 'onClick'");
    view2488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'onClick'");
    view8ffd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewa5b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.juli_ll, "method 'onClick'");
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied into a local and then nulled, so any later unbind throws. The local is
    // still used to clear the activity's fields.
    SaichengGeCanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views of a layout it no longer uses.
    target.juli_tv = null;
    target.fashu_tv = null;
    target.saizhi_tv = null;
    target.bajian_tv = null;
    target.baxin_tv = null;
    target.targetCoreType_tv = null;
    target.jifen_tv = null;
    target.size_tv = null;
    target.fen_tv = null;
    target.baxin_ba_tv = null;
    target.line_ba = null;
    target.baxin_ll = null;
    target.line_baxin = null;
    target.baxin_recyclerView = null;
    target.zuheba_ll = null;
    target.line_meifa = null;
    target.meifa_ll = null;
    target.meifa_tip = null;
    target.baxin_ba_ll = null;
    target.jushu_tip = null;
    target.jushu_ll = null;
    target.line_ju = null;
    target.jushu_tv = null;
    target.win_fa_tip = null;
    target.win_fa_ll = null;
    target.line_win_fa = null;
    target.win_fa_tv = null;

    // Each anonymous listener captures target, so removing it breaks the chain from view to
    // listener to activity. The view references are then dropped too.
    view13df.setOnClickListener(null);
    view13df = null;
    viewc500.setOnClickListener(null);
    viewc500 = null;
    viewa74a.setOnClickListener(null);
    viewa74a = null;
    view5759.setOnClickListener(null);
    view5759 = null;
    view40d6.setOnClickListener(null);
    view40d6 = null;
    view40a7.setOnClickListener(null);
    view40a7 = null;
    view45c4.setOnClickListener(null);
    view45c4 = null;
    view7fd2.setOnClickListener(null);
    view7fd2 = null;
    view08da.setOnClickListener(null);
    view08da = null;
    view7584.setOnClickListener(null);
    view7584 = null;
    viewe7ae.setOnClickListener(null);
    viewe7ae = null;
    viewbb42.setOnClickListener(null);
    viewbb42 = null;
    view2488.setOnClickListener(null);
    view2488 = null;
    view8ffd.setOnClickListener(null);
    view8ffd = null;
    viewa5b8.setOnClickListener(null);
    viewa5b8 = null;
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
  }
}
