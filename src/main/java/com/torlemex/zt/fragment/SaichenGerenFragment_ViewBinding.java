/*
 * Connects SaichenGerenFragment to its layout views with ButterKnife. The constructor looks up
 * every required view by id, assigns it to the fragment's fields and sends clicks on the six
 * tappable views to the fragment's onClick. unbind reverses this by clearing the fields and
 * listeners, so it may be called only once for each binding.
 */
package com.torlemex.zt.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SaichenGerenFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; set to null by unbind, which is how a second unbind is detected.
   */
  private SaichenGerenFragment target;

  /**
   * Clickable views are kept here so that unbind can remove their listeners, including save and
   * add, which have no field in the fragment.
   */
  private View xiangmuTvView;
  private View saiquTvView;
  private View saichenTvView;
  private View jifenTvView;
  private View saveTvView;
  private View addTvView;

  /**
   * Each missing view makes findRequiredView fail with the quoted description, so the layout must
   * contain every id used here.
   */
  public SaichenGerenFragment_ViewBinding(final SaichenGerenFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.xiangmu_tv, "field 'xiangmu_tv' and method 'onClick'");
    target.xiangmu_tv = Utils.castView(view, R.id.xiangmu_tv, "field 'xiangmu_tv'", TextView.class);
    xiangmuTvView = view;
    // DebouncingOnClickListener forwards the click to the fragment's single onClick, which tells
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saiqu_tv, "field 'saiqu_tv' and method 'onClick'");
    target.saiqu_tv = Utils.castView(view, R.id.saiqu_tv, "field 'saiqu_tv'", TextView.class);
    saiquTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saichen_tv, "field 'saichen_tv' and method 'onClick'");
    target.saichen_tv = Utils.castView(view, R.id.saichen_tv, "field 'saichen_tv'", TextView.class);
    saichenTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifen_tv, "field 'jifen_tv' and method 'onClick'");
    target.jifen_tv = Utils.castView(view, R.id.jifen_tv, "field 'jifen_tv'", TextView.class);
    jifenTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only assigned to fields and get no click listener.
    target.tongji_tv = Utils.findRequiredViewAsType(source, R.id.tongji_tv, "field 'tongji_tv'", TextView.class);
    target.jingji_num_tips = Utils.findRequiredViewAsType(source, R.id.jingji_num_tips, "field 'jingji_num_tips'", TextView.class);
    target.jifen_line = Utils.findRequiredView(source, R.id.jifen_line, "field 'jifen_line'");
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Save and add are bound only for clicks, because the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onClick'");
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'onClick'");
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaichenGerenFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.xiangmu_tv = null;
    target.saiqu_tv = null;
    target.saichen_tv = null;
    target.jifen_tv = null;
    target.tongji_tv = null;
    target.jingji_num_tips = null;
    target.jifen_line = null;
    target.recyclerView2 = null;
    target.recyclerView = null;

    // Listeners are removed so that the views no longer call back into the fragment after
    // unbinding.
    xiangmuTvView.setOnClickListener(null);
    xiangmuTvView = null;
    saiquTvView.setOnClickListener(null);
    saiquTvView = null;
    saichenTvView.setOnClickListener(null);
    saichenTvView = null;
    jifenTvView.setOnClickListener(null);
    jifenTvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
  }
}
