/*
 * Connects SaishiFragment's annotated fields to views from its inflated layout and sends clicks on
 * online_rl, baoming_tv, look_all_tv and fabu_tv to its onClick. The constructor looks up each
 * view by id with ButterKnife's required lookups, which fail if an id is missing from the layout.
 * It stores the clickable views in its own fields so unbind can later remove their listeners.
 * unbind nulls every bound field on the fragment and detaches the four listeners. It can run only
 * once, because a second call finds target already null and throws.
 */
package com.torlemex.zt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torlemex.zt.R;

public class SaishiFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SaishiFragment target;

  /**
   * The clickable views are kept here because look_all_tv and fabu_tv have no fields on the
   * fragment, yet unbind still has to clear their listeners.
   */
  private View onlineRlView;

  private View baomingTvView;

  private View lookAllTvView;

  private View fabuTvView;

  public SaishiFragment_ViewBinding(final SaishiFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.competitionTopicstr_tv = Utils.findRequiredViewAsType(source, R.id.competitionTopicstr_tv, "field 'competitionTopicstr_tv'", TextView.class);
    target.rl2 = Utils.findRequiredView(source, R.id.rl2, "field 'rl2'");
    // online_rl is both a bound field and a click target, so the same view is stored on the
    // fragment and in onlineRlView.
    view = Utils.findRequiredView(source, R.id.online_rl, "field 'online_rl' and method 'onClick'");
    target.online_rl = view;
    onlineRlView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before doClick runs. The
    // fragment's onClick adds its own UIHelper.Single check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    target.applyNum_tv = Utils.findRequiredViewAsType(source, R.id.applyNum_tv, "field 'applyNum_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
    target.beginDate_tv = Utils.findRequiredViewAsType(source, R.id.beginDate_tv, "field 'beginDate_tv'", TextView.class);
    target.day_tv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'day_tv'", TextView.class);
    target.hour_tv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'hour_tv'", TextView.class);
    target.min_tv = Utils.findRequiredViewAsType(source, R.id.min_tv, "field 'min_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.baoming_tv, "field 'baoming_tv' and method 'onClick'");
    // The view was found untyped so it could also receive the listener; castView then checks that
    // it really is a TextView before assigning the field.
    target.baoming_tv = Utils.castView(view, R.id.baoming_tv, "field 'baoming_tv'", TextView.class);
    baomingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // look_all_tv and fabu_tv are looked up only to attach click handlers and are never stored on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.look_all_tv, "method 'onClick'");
    lookAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu_tv, "method 'onClick'");
    fabuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaishiFragment target = this.target;
    // Checking target first makes a second unbind fail loudly instead of clearing views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.banner = null;
    target.num_tv = null;
    target.competitionTopicstr_tv = null;
    target.rl2 = null;
    target.online_rl = null;
    target.bg_iv = null;
    target.applyNum_tv = null;
    target.title_tv = null;
    target.city_tv = null;
    target.beginDate_tv = null;
    target.day_tv = null;
    target.hour_tv = null;
    target.min_tv = null;
    target.baoming_tv = null;
    target.refreshLayout = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listener classes after unbind.
    onlineRlView.setOnClickListener(null);
    onlineRlView = null;
    baomingTvView.setOnClickListener(null);
    baomingTvView = null;
    lookAllTvView.setOnClickListener(null);
    lookAllTvView = null;
    fabuTvView.setOnClickListener(null);
    fabuTvView = null;
  }
}
