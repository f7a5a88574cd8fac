/*
 * Connects PinglunAdapter.ViewHolder fields to the thirteen views of one comment row and
 * disconnects them again. The constructor finds each view by id in source, casting to
 * RecyclerView, TextView or ImageView where the field is typed; zan_ll and huifu_tv stay plain
 * View. unbind may run only once: it clears target, then nulls every field so the holder keeps no
 * view references.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class PinglunAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PinglunAdapter.ViewHolder target;

  public PinglunAdapter$ViewHolder_ViewBinding(PinglunAdapter.ViewHolder target, View source) {
    this.target = target;

    // This is the nested list for replies; PinglunAdapter later gives it its own adapter when the
    // row is expanded.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.zhankai_tv = Utils.findRequiredViewAsType(source, R.id.zhankai_tv, "field 'zhankai_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.zan_iv = Utils.findRequiredViewAsType(source, R.id.zan_iv, "field 'zan_iv'", ImageView.class);
    target.zanNum_tv = Utils.findRequiredViewAsType(source, R.id.zanNum_tv, "field 'zanNum_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.commentContent_tv = Utils.findRequiredViewAsType(source, R.id.commentContent_tv, "field 'commentContent_tv'", TextView.class);
    target.contentFlag_tv = Utils.findRequiredViewAsType(source, R.id.contentFlag_tv, "field 'contentFlag_tv'", TextView.class);
    target.userNickName_tv = Utils.findRequiredViewAsType(source, R.id.userNickName_tv, "field 'userNickName_tv'", TextView.class);
    target.zan_ll = Utils.findRequiredView(source, R.id.zan_ll, "field 'zan_ll'");
    target.huifu_tv = Utils.findRequiredView(source, R.id.huifu_tv, "field 'huifu_tv'");
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.delete_tv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'delete_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    PinglunAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a repeated call fails here rather than touching
    // an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.zhankai_tv = null;
    target.head_iv = null;
    target.zan_iv = null;
    target.zanNum_tv = null;
    target.address_tv = null;
    target.commentContent_tv = null;
    target.contentFlag_tv = null;
    target.userNickName_tv = null;
    target.zan_ll = null;
    target.huifu_tv = null;
    target.time_tv = null;
    target.delete_tv = null;
  }
}
