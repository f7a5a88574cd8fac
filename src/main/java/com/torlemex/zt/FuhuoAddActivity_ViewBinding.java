/*
 * Binds FuhuoAddActivity's view fields and click handling to a view hierarchy. The constructor
 * looks up each required view in the source view and assigns it to the activity's field. It then
 * attaches a DebouncingOnClickListener to seven views, and each listener forwards the click to
 * target.onClick. Those seven views are kept in fields so that unbind can detach the listeners
 * after clearing the activity's fields.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FuhuoAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FuhuoAddActivity target;

  /**
   * The views that carry click listeners are kept only so unbind can remove those listeners.
   */
  private View xiangmuTvClick;

  private View saiquTvClick;

  private View saichenTvClick;

  private View jifenTvClick;

  private View backClick;

  private View saveTvClick;

  private View addTvClick;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  public FuhuoAddActivity_ViewBinding(FuhuoAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FuhuoAddActivity_ViewBinding(final FuhuoAddActivity target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is missing from source. The
    // description string names the field in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    View view;
    // This view is used both as a field and as a click source, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.xiangmu_tv, "field 'xiangmu_tv' and method 'onClick'");
    target.xiangmu_tv = Utils.castView(view, R.id.xiangmu_tv, "field 'xiangmu_tv'", TextView.class);
    xiangmuTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Follows the same pattern as xiangmu_tv: the field is assigned, the view is kept for unbind,
    // and clicks are sent to target.onClick.
    view = Utils.findRequiredView(source, R.id.saiqu_tv, "field 'saiqu_tv' and method 'onClick'");
    target.saiqu_tv = Utils.castView(view, R.id.saiqu_tv, "field 'saiqu_tv'", TextView.class);
    saiquTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saichen_tv, "field 'saichen_tv' and method 'onClick'");
    target.saichen_tv = Utils.castView(view, R.id.saichen_tv, "field 'saichen_tv'", TextView.class);
    saichenTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifen_tv, "field 'jifen_tv' and method 'onClick'");
    target.jifen_tv = Utils.castView(view, R.id.jifen_tv, "field 'jifen_tv'", TextView.class);
    jifenTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only fill fields and get no listener.
    target.tongji_tv = Utils.findRequiredViewAsType(source, R.id.tongji_tv, "field 'tongji_tv'", TextView.class);
    target.jifen_line = Utils.findRequiredView(source, R.id.jifen_line, "field 'jifen_line'");
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // back, save_tv and add_tv only forward clicks and fill no field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    saveTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'onClick'");
    addTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every bound field on the activity and detaches all seven click listeners.
   */
  @Override
  public void unbind() {
    FuhuoAddActivity target = this.target;
    // A second call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.xiangmu_tv = null;
    target.saiqu_tv = null;
    target.saichen_tv = null;
    target.jifen_tv = null;
    target.tongji_tv = null;
    target.jifen_line = null;
    target.recyclerView2 = null;
    target.recyclerView = null;

    // After the listeners are removed, clicks on these views no longer reach the activity.
    xiangmuTvClick.setOnClickListener(null);
    xiangmuTvClick = null;
    saiquTvClick.setOnClickListener(null);
    saiquTvClick = null;
    saichenTvClick.setOnClickListener(null);
    saichenTvClick = null;
    jifenTvClick.setOnClickListener(null);
    jifenTvClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    saveTvClick.setOnClickListener(null);
    saveTvClick = null;
    addTvClick.setOnClickListener(null);
    addTvClick = null;
  }
}
