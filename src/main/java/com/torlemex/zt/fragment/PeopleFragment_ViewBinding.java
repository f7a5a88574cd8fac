/*
 * Connects PeopleFragment to its layout. The constructor looks up each bound view by id, stores it
 * in the fragment's field, and gives the nine clickable views a listener that forwards to
 * target.onClick. Views that only need a listener (id_ll, back, setting_iv) are kept only in this
 * class's private fields. unbind undoes all of it: it nulls the fragment fields and removes every
 * listener it set, and it can run only once.
 */
package com.torlemex.zt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class PeopleFragment_ViewBinding implements Unbinder {
  private PeopleFragment target;

  private View zuopingNumView;
  private View shoucangNumView;
  private View headIvView;
  private View followTvView;
  private View followRlView;
  private View sixinTvView;
  private View idLlView;
  private View backView;
  private View settingIvView;

  /**
   * source is the root of the fragment's layout, and every id looked up below must be found inside
   * it.
   */
  public PeopleFragment_ViewBinding(final PeopleFragment target, View source) {
    this.target = target;

    // The description string names the field and method, so a missing id or a wrong view type can
    // be reported by name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // A single lookup serves both the field and the listener; castView checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.zuoping_num, "field 'zuoping_num' and method 'onClick'");
    target.zuoping_num = Utils.castView(view, R.id.zuoping_num, "field 'zuoping_num'", TextView.class);
    zuopingNumView = view;
    // Butterknife's DebouncingOnClickListener calls doClick, which passes the clicked view on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zuoping_line = Utils.findRequiredView(source, R.id.zuoping_line, "field 'zuoping_line'");
    view = Utils.findRequiredView(source, R.id.shoucang_num, "field 'shoucang_num' and method 'onClick'");
    target.shoucang_num = Utils.castView(view, R.id.shoucang_num, "field 'shoucang_num'", TextView.class);
    shoucangNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shoucang_line = Utils.findRequiredView(source, R.id.shoucang_line, "field 'shoucang_line'");
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'onClick'");
    target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", ImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.id_tv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
    target.sex_iv = Utils.findRequiredViewAsType(source, R.id.sex_iv, "field 'sex_iv'", ImageView.class);
    target.weizhi_tv = Utils.findRequiredViewAsType(source, R.id.weizhi_tv, "field 'weizhi_tv'", TextView.class);
    target.followerNum_tv = Utils.findRequiredViewAsType(source, R.id.followerNum_tv, "field 'followerNum_tv'", TextView.class);
    target.followedNum_tv = Utils.findRequiredViewAsType(source, R.id.followedNum_tv, "field 'followedNum_tv'", TextView.class);
    target.zanNum_tv = Utils.findRequiredViewAsType(source, R.id.zanNum_tv, "field 'zanNum_tv'", TextView.class);
    // follow_tv, follow_rl and sixin_tv are declared as plain View in the fragment, so no cast is
    // needed.
    view = Utils.findRequiredView(source, R.id.follow_tv, "field 'follow_tv' and method 'onClick'");
    target.follow_tv = view;
    followTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_rl, "field 'follow_rl' and method 'onClick'");
    target.follow_rl = view;
    followRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sixin_tv, "field 'sixin_tv' and method 'onClick'");
    target.sixin_tv = view;
    sixinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // id_ll has no fragment field; only its listener is set and kept.
    view = Utils.findRequiredView(source, R.id.id_ll, "method 'onClick'");
    idLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_iv, "method 'onClick'");
    settingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PeopleFragment target = this.target;
    // this.target is cleared before anything else, so a second unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.zuoping_num = null;
    target.zuoping_line = null;
    target.shoucang_num = null;
    target.shoucang_line = null;
    target.head_iv = null;
    target.name_tv = null;
    target.id_tv = null;
    target.remark_tv = null;
    target.sex_iv = null;
    target.weizhi_tv = null;
    target.followerNum_tv = null;
    target.followedNum_tv = null;
    target.zanNum_tv = null;
    target.follow_tv = null;
    target.follow_rl = null;
    target.sixin_tv = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reach the fragment.
    zuopingNumView.setOnClickListener(null);
    zuopingNumView = null;
    shoucangNumView.setOnClickListener(null);
    shoucangNumView = null;
    headIvView.setOnClickListener(null);
    headIvView = null;
    followTvView.setOnClickListener(null);
    followTvView = null;
    followRlView.setOnClickListener(null);
    followRlView = null;
    sixinTvView.setOnClickListener(null);
    sixinTvView = null;
    idLlView.setOnClickListener(null);
    idLlView = null;
    backView.setOnClickListener(null);
    backView = null;
    settingIvView.setOnClickListener(null);
    settingIvView = null;
  }
}
