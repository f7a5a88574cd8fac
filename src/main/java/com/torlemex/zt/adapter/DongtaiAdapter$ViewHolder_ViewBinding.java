/*
 * Copies the views of one feed row into the fields of a DongtaiAdapter.ViewHolder, and later
 * clears them. ButterKnife.bind in the holder's constructor reaches this constructor, which looks
 * up each id in the row's view and casts it where a type is given. unbind first drops its holder
 * reference and then nulls every field, so a second call finds no target and throws.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.torlemex.zt.R;

public class DongtaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DongtaiAdapter.ViewHolder target;

  @UiThread
  public DongtaiAdapter$ViewHolder_ViewBinding(DongtaiAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is missing from the
    // inflated layout or the view has another class. So a layout that loses one of these ids fails
    // when the row is created, not later when it is bound.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", ExpandableTextView.class);
    // dan_rl and content_rl are stored as plain View, so only their presence is checked, not their
    // class.
    target.dan_rl = Utils.findRequiredView(source, R.id.dan_rl, "field 'dan_rl'");
    target.content_rl = Utils.findRequiredView(source, R.id.content_rl, "field 'content_rl'");
    target.dan_iv = Utils.findRequiredViewAsType(source, R.id.dan_iv, "field 'dan_iv'", ImageView.class);
    target.video_time_tv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'video_time_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.share_tv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'share_tv'", TextView.class);
    target.zan_tv = Utils.findRequiredViewAsType(source, R.id.zan_tv, "field 'zan_tv'", TextView.class);
    target.ping_tv = Utils.findRequiredViewAsType(source, R.id.ping_tv, "field 'ping_tv'", TextView.class);
    target.ad_tv = Utils.findRequiredViewAsType(source, R.id.ad_tv, "field 'ad_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DongtaiAdapter.ViewHolder target = this.target;
    // Clearing this.target before nulling the fields is what makes any repeated unbind reach this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.head_iv = null;
    target.time_tv = null;
    target.content_tv = null;
    target.dan_rl = null;
    target.content_rl = null;
    target.dan_iv = null;
    target.video_time_tv = null;
    target.recyclerView = null;
    target.share_tv = null;
    target.zan_tv = null;
    target.ping_tv = null;
    target.ad_tv = null;
  }
}
