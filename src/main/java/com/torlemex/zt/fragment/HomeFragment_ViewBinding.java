/*
 * Wires HomeFragment to its layout. The constructor finds each required view by id and stores it
 * in a fragment field, and gives each clickable view a debouncing listener that forwards to the
 * fragment's onClick. red_bao_iv and reload_tv serve as both field and click target, so each is
 * looked up once and used in both roles. The other click targets are kept only in this class.
 * unbind sets every field to null and then detaches every listener, and it can run only once.
 */
package com.torlemex.zt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.torlemex.zt.R;

/**
 * Binds HomeFragment's 26 fields and sends clicks from 10 views to its onClick.
 * unbind reverses both.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. The listeners do not read this field: they
   * capture the constructor's target parameter, so detaching them is what lets go of the fragment.
   */
  private HomeFragment target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View searchIvView;
  /**
   * Each of these ten fields pairs with one setOnClickListener call in the constructor and one
   * detach in unbind, so adding a clickable view needs all three.
   */
  private View faZhantingIvView;
  private View msgIvView;
  private View faDongtaiIvView;
  private View redBaoIvView;
  private View faxianRlView;
  private View guanzhuRlView;
  private View dongtaiRlView;
  private View zhantingRlView;
  private View reloadTvView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is first fetched untyped so that the same object can serve as the click target and,
    // once castView has checked it is an ImageView, as the red_bao_iv field.
    view = Utils.findRequiredView(source, R.id.red_bao_iv, "field 'red_bao_iv' and method 'onClick'");
    target.red_bao_iv = Utils.castView(view, R.id.red_bao_iv, "field 'red_bao_iv'", ImageView.class);
    // Kept here as well, because unbind detaches the listener through this reference after the
    // fragment's field has already been set to null.
    redBaoIvView = view;
    // The debouncing listener drops a click that follows another too closely, on top of the
    // check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msg_tv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msg_tv'", TextView.class);
    target.recyclerView_un = Utils.findRequiredViewAsType(source, R.id.recyclerView_un, "field 'recyclerView_un'", RecyclerView.class);
    target.recyclerView_dongtai = Utils.findRequiredViewAsType(source, R.id.recyclerView_dongtai, "field 'recyclerView_dongtai'", RecyclerView.class);
    target.recyclerView_zhanting = Utils.findRequiredViewAsType(source, R.id.recyclerView_zhanting, "field 'recyclerView_zhanting'", RecyclerView.class);
    // Views stored without a cast keep the plain View type, so only their presence is checked, not
    // their class.
    target.find_rl = Utils.findRequiredView(source, R.id.find_rl, "field 'find_rl'");
    target.guanzhu_list_rl = Utils.findRequiredView(source, R.id.guanzhu_list_rl, "field 'guanzhu_list_rl'");
    target.unguanzhu_list_rl = Utils.findRequiredView(source, R.id.unguanzhu_list_rl, "field 'unguanzhu_list_rl'");
    target.dongtai_list_rl = Utils.findRequiredView(source, R.id.dongtai_list_rl, "field 'dongtai_list_rl'");
    target.zhanting_list_rl = Utils.findRequiredView(source, R.id.zhanting_list_rl, "field 'zhanting_list_rl'");
    target.guanzhu_line = Utils.findRequiredView(source, R.id.guanzhu_line, "field 'guanzhu_line'");
    target.dongtai_line = Utils.findRequiredView(source, R.id.dongtai_line, "field 'dongtai_line'");
    target.faxian_line = Utils.findRequiredView(source, R.id.faxian_line, "field 'faxian_line'");
    target.zhanting_line = Utils.findRequiredView(source, R.id.zhanting_line, "field 'zhanting_line'");
    target.guanzhu_tv = Utils.findRequiredViewAsType(source, R.id.guanzhu_tv, "field 'guanzhu_tv'", TextView.class);
    target.dongtai_tv = Utils.findRequiredViewAsType(source, R.id.dongtai_tv, "field 'dongtai_tv'", TextView.class);
    target.faxian_tv = Utils.findRequiredViewAsType(source, R.id.faxian_tv, "field 'faxian_tv'", TextView.class);
    target.zhanting_tv = Utils.findRequiredViewAsType(source, R.id.zhanting_tv, "field 'zhanting_tv'", TextView.class);
    // reload_tv is both a field and a click target, but as a plain View it needs no castView step.
    view = Utils.findRequiredView(source, R.id.reload_tv, "field 'reload_tv' and method 'onClick'");
    target.reload_tv = view;
    reloadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.top_v = Utils.findRequiredView(source, R.id.top_v, "field 'top_v'");
    // The field name viewPager2 differs from its id vp2, and the error text follows the field
    // name.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'viewPager2'", ViewPager2.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.refreshLayout_dongtai = Utils.findRequiredViewAsType(source, R.id.refreshLayout_dongtai, "field 'refreshLayout_dongtai'", RefreshLayout.class);
    target.refreshLayout_zhanting = Utils.findRequiredViewAsType(source, R.id.refreshLayout_zhanting, "field 'refreshLayout_zhanting'", RefreshLayout.class);
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    // From here on the views only take clicks. The fragment gets no field for them, and only this
    // class keeps them.
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onClick'");
    searchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fa_zhanting_iv, "method 'onClick'");
    faZhantingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // msg_iv only takes clicks. The msg_tv label bound above is a separate view.
    view = Utils.findRequiredView(source, R.id.msg_iv, "method 'onClick'");
    msgIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fa_dongtai_iv, "method 'onClick'");
    faDongtaiIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four tab headers faxian_rl, guanzhu_rl, dongtai_rl and zhanting_rl all reach the same
    // onClick, which can tell them apart only by the view it is passed.
    view = Utils.findRequiredView(source, R.id.faxian_rl, "method 'onClick'");
    faxianRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhu_rl, "method 'onClick'");
    guanzhuRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dongtai_rl, "method 'onClick'");
    dongtaiRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhanting_rl, "method 'onClick'");
    zhantingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // unbind runs only once. target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null before the listeners are detached. This order works because detaching
    // uses the views stored in this class, not the fragment's fields.
    target.recyclerView = null;
    target.red_bao_iv = null;
    target.msg_tv = null;
    target.recyclerView_un = null;
    target.recyclerView_dongtai = null;
    target.recyclerView_zhanting = null;
    target.find_rl = null;
    target.guanzhu_list_rl = null;
    target.unguanzhu_list_rl = null;
    target.dongtai_list_rl = null;
    target.zhanting_list_rl = null;
    target.guanzhu_line = null;
    target.dongtai_line = null;
    target.faxian_line = null;
    target.zhanting_line = null;
    target.guanzhu_tv = null;
    target.dongtai_tv = null;
    target.faxian_tv = null;
    target.zhanting_tv = null;
    target.reload_tv = null;
    target.top_v = null;
    target.viewPager2 = null;
    target.refreshLayout = null;
    target.refreshLayout_dongtai = null;
    target.refreshLayout_zhanting = null;
    target.ll = null;

    // Removing the listeners ensures the views no longer hold the target.
    searchIvView.setOnClickListener(null);
    searchIvView = null;
    faZhantingIvView.setOnClickListener(null);
    faZhantingIvView = null;
    msgIvView.setOnClickListener(null);
    msgIvView = null;
    faDongtaiIvView.setOnClickListener(null);
    faDongtaiIvView = null;
    // redBaoIvView is the same object as red_bao_iv, so its listener is still detached here after
    // the field was set to null above.
    redBaoIvView.setOnClickListener(null);
    redBaoIvView = null;
    faxianRlView.setOnClickListener(null);
    faxianRlView = null;
    guanzhuRlView.setOnClickListener(null);
    guanzhuRlView = null;
    dongtaiRlView.setOnClickListener(null);
    dongtaiRlView = null;
    zhantingRlView.setOnClickListener(null);
    zhantingRlView = null;
    // reloadTvView is likewise the same object as reload_tv.
    reloadTvView.setOnClickListener(null);
    reloadTvView = null;
  }
}
