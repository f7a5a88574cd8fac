/*
 * Wires UserFragment to its layout. The constructor finds each required view by id and stores it
 * in a fragment field, and gives each clickable view a debouncing listener that forwards to the
 * fragment's onClick. Six views serve as both field and click target: head_iv, zuoping_num,
 * dongtai_add, dongtai_num, zhanting_num and shoucang_num, and each is looked up once for both
 * roles. The other click targets live only in this class. unbind sets every field to null, then
 * detaches every listener, and it can run only once.
 */
package com.torlemex.zt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds UserFragment's 22 fields and sends clicks from 25 views to its onClick.
 * unbind reverses both.
 */
public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. The listeners capture the constructor's
   * target parameter instead of reading this field, so only detaching them lets go of the
   * fragment.
   */
  private UserFragment target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View settingIvView;
  /**
   * Each of these twenty-five fields pairs with one setOnClickListener call in the constructor and
   * one detach in unbind. A new clickable view needs all three, or its listener keeps holding the
   * fragment after unbind.
   */
  private View leftVView;
  private View settingTvView;
  private View msgIvView;
  private View headIvView;
  private View walletTvView;
  private View helpTvView;
  private View cpzTvView;
  private View cpyTvView;
  private View guanzhuTvView;
  private View fengsiTvView;
  private View changdiFTvView;
  private View myChangdiTvView;
  private View myBSaishiTvView;
  private View myFSaishiTvView;
  private View fabuSaishiTvView;
  private View zbfTvView;
  private View idLlView;
  private View shimingTvView;
  private View zuopingNumView;
  private View shoucangNumView;
  private View dongtaiNumView;
  private View zhantingNumView;
  private View dongtaiAddView;
  private View editTvView;

  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is of another class. The
    // quoted text names the field in that error, so a wrong layout fails at bind time.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    // head_iv is fetched untyped first so that one object can act as the click target and, after
    // castView checks it is an ImageView, as the field.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'onClick'");
    target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", ImageView.class);
    // Kept here too, because unbind detaches the listener through this reference after the field
    // is already null.
    headIvView = view;
    // The debouncing listener drops a click that follows another too closely, on top of the
    // check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These labels only show data. They take no clicks, so unbind only has to set them to null.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.id_tv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'id_tv'", TextView.class);
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
    target.weizhi_tv = Utils.findRequiredViewAsType(source, R.id.weizhi_tv, "field 'weizhi_tv'", TextView.class);
    target.sex_iv = Utils.findRequiredViewAsType(source, R.id.sex_iv, "field 'sex_iv'", ImageView.class);
    target.followedNum_tv = Utils.findRequiredViewAsType(source, R.id.followedNum_tv, "field 'followedNum_tv'", TextView.class);
    target.followerNum_tv = Utils.findRequiredViewAsType(source, R.id.followerNum_tv, "field 'followerNum_tv'", TextView.class);
    target.zanNum_tv = Utils.findRequiredViewAsType(source, R.id.zanNum_tv, "field 'zanNum_tv'", TextView.class);
    // The four counters zuoping_num, dongtai_num, zhanting_num and shoucang_num are both TextView
    // fields and click targets. Each follows the same pattern: an untyped lookup, a cast, a stored
    // reference and a listener.
    view = Utils.findRequiredView(source, R.id.zuoping_num, "field 'zuoping_num' and method 'onClick'");
    target.zuoping_num = Utils.castView(view, R.id.zuoping_num, "field 'zuoping_num'", TextView.class);
    zuopingNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // dongtai_add is stored as a plain View, so it skips castView and any class check.
    view = Utils.findRequiredView(source, R.id.dongtai_add, "field 'dongtai_add' and method 'onClick'");
    target.dongtai_add = view;
    dongtaiAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dongtai_num, "field 'dongtai_num' and method 'onClick'");
    target.dongtai_num = Utils.castView(view, R.id.dongtai_num, "field 'dongtai_num'", TextView.class);
    dongtaiNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhanting_num, "field 'zhanting_num' and method 'onClick'");
    target.zhanting_num = Utils.castView(view, R.id.zhanting_num, "field 'zhanting_num'", TextView.class);
    zhantingNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucang_num, "field 'shoucang_num' and method 'onClick'");
    target.shoucang_num = Utils.castView(view, R.id.shoucang_num, "field 'shoucang_num'", TextView.class);
    shoucangNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four line views sit next to the four counters. They are kept as plain View fields and
    // take no clicks.
    target.zuoping_line = Utils.findRequiredView(source, R.id.zuoping_line, "field 'zuoping_line'");
    target.dongtai_line = Utils.findRequiredView(source, R.id.dongtai_line, "field 'dongtai_line'");
    target.zhanting_line = Utils.findRequiredView(source, R.id.zhanting_line, "field 'zhanting_line'");
    target.shoucang_line = Utils.findRequiredView(source, R.id.shoucang_line, "field 'shoucang_line'");
    // From here on the views only take clicks. The fragment has no field for them, and this class
    // alone keeps the references needed to detach them.
    view = Utils.findRequiredView(source, R.id.setting_iv, "method 'onClick'");
    settingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // left_v is a separate click target from setting_iv and setting_tv, and onClick tells all of
    // them apart only by the view it receives.
    view = Utils.findRequiredView(source, R.id.left_v, "method 'onClick'");
    leftVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv, "method 'onClick'");
    settingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // msg_iv has the same id name as in HomeFragment's binding, but this lookup searches only this
    // fragment's source view.
    view = Utils.findRequiredView(source, R.id.msg_iv, "method 'onClick'");
    msgIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_tv, "method 'onClick'");
    walletTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_tv, "method 'onClick'");
    helpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpz_tv, "method 'onClick'");
    cpzTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cpy_tv, "method 'onClick'");
    cpyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // guanzhu_tv takes clicks here but gets no fragment field, unlike the guanzhu_tv label that
    // HomeFragment's binding stores.
    view = Utils.findRequiredView(source, R.id.guanzhu_tv, "method 'onClick'");
    guanzhuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fengsi_tv, "method 'onClick'");
    fengsiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changdi_f_tv, "method 'onClick'");
    changdiFTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_changdi_tv, "method 'onClick'");
    myChangdiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // my_b_saishi_tv and my_f_saishi_tv are two separate click targets, both sent to the single
    // onClick.
    view = Utils.findRequiredView(source, R.id.my_b_saishi_tv, "method 'onClick'");
    myBSaishiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_f_saishi_tv, "method 'onClick'");
    myFSaishiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu_saishi_tv, "method 'onClick'");
    fabuSaishiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zbf_tv, "method 'onClick'");
    zbfTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // id_ll is the clickable container, while the id_tv label inside the same layout was stored as
    // a field above.
    view = Utils.findRequiredView(source, R.id.id_ll, "method 'onClick'");
    idLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shiming_tv, "method 'onClick'");
    shimingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edit_tv is the last listener attached, and it is detached last in unbind.
    view = Utils.findRequiredView(source, R.id.edit_tv, "method 'onClick'");
    editTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    // unbind runs only once. target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null before the listeners are detached. This works because detaching uses
    // this class's own references, not the fragment's fields.
    target.drawerLayout = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.head_iv = null;
    target.name_tv = null;
    target.id_tv = null;
    target.remark_tv = null;
    target.weizhi_tv = null;
    target.sex_iv = null;
    target.followedNum_tv = null;
    target.followerNum_tv = null;
    target.zanNum_tv = null;
    target.zuoping_num = null;
    target.dongtai_add = null;
    target.dongtai_num = null;
    target.zhanting_num = null;
    target.shoucang_num = null;
    target.zuoping_line = null;
    target.dongtai_line = null;
    target.zhanting_line = null;
    target.shoucang_line = null;

    // Removing the listeners ensures the views no longer hold the target.
    settingIvView.setOnClickListener(null);
    settingIvView = null;
    leftVView.setOnClickListener(null);
    leftVView = null;
    settingTvView.setOnClickListener(null);
    settingTvView = null;
    msgIvView.setOnClickListener(null);
    msgIvView = null;
    // headIvView is the same object as head_iv, so its listener is still detached here after the
    // field was set to null.
    headIvView.setOnClickListener(null);
    headIvView = null;
    walletTvView.setOnClickListener(null);
    walletTvView = null;
    helpTvView.setOnClickListener(null);
    helpTvView = null;
    cpzTvView.setOnClickListener(null);
    cpzTvView = null;
    cpyTvView.setOnClickListener(null);
    cpyTvView = null;
    guanzhuTvView.setOnClickListener(null);
    guanzhuTvView = null;
    fengsiTvView.setOnClickListener(null);
    fengsiTvView = null;
    changdiFTvView.setOnClickListener(null);
    changdiFTvView = null;
    myChangdiTvView.setOnClickListener(null);
    myChangdiTvView = null;
    myBSaishiTvView.setOnClickListener(null);
    myBSaishiTvView = null;
    myFSaishiTvView.setOnClickListener(null);
    myFSaishiTvView = null;
    fabuSaishiTvView.setOnClickListener(null);
    fabuSaishiTvView = null;
    zbfTvView.setOnClickListener(null);
    zbfTvView = null;
    idLlView.setOnClickListener(null);
    idLlView = null;
    shimingTvView.setOnClickListener(null);
    shimingTvView = null;
    // These counters and dongtai_add are the views that also had fragment fields. Their listeners
    // are detached only at this point, after the fields were set to null above.
    zuopingNumView.setOnClickListener(null);
    zuopingNumView = null;
    shoucangNumView.setOnClickListener(null);
    shoucangNumView = null;
    dongtaiNumView.setOnClickListener(null);
    dongtaiNumView = null;
    zhantingNumView.setOnClickListener(null);
    zhantingNumView = null;
    dongtaiAddView.setOnClickListener(null);
    dongtaiAddView = null;
    editTvView.setOnClickListener(null);
    editTvView = null;
  }
}
