/*
 * Fills a list row holder's view fields with the matching child views of the inflated row, looked
 * up by id, and clears them again on unbind. The constructor must run before the holder touches
 * any field. After unbind the holder's fields are null and the binding cannot be used again.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.torlemex.zt.R;

public class MyDongtaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is also how a second unbind is detected.
   */
  private MyDongtaiAdapter.ViewHolder target;

  public MyDongtaiAdapter$ViewHolder_ViewBinding(MyDongtaiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent from
    // source or the view is of another type, so layout and field types must stay in step.
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", ExpandableTextView.class);
    // Declared as a plain View, so it is found without a type cast.
    target.dan_rl = Utils.findRequiredView(source, R.id.dan_rl, "field 'dan_rl'");
    target.dan_iv = Utils.findRequiredViewAsType(source, R.id.dan_iv, "field 'dan_iv'", ImageView.class);
    target.video_time_tv = Utils.findRequiredViewAsType(source, R.id.video_time_tv, "field 'video_time_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.share_tv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'share_tv'", TextView.class);
    target.zan_tv = Utils.findRequiredViewAsType(source, R.id.zan_tv, "field 'zan_tv'", TextView.class);
    target.ping_tv = Utils.findRequiredViewAsType(source, R.id.ping_tv, "field 'ping_tv'", TextView.class);
    target.day_tv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'day_tv'", TextView.class);
    target.mouth_tv = Utils.findRequiredViewAsType(source, R.id.mouth_tv, "field 'mouth_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDongtaiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding is marked spent even while the holder is being
    // emptied.
    this.target = null;

    target.time_tv = null;
    target.content_tv = null;
    target.dan_rl = null;
    target.dan_iv = null;
    target.video_time_tv = null;
    target.recyclerView = null;
    target.share_tv = null;
    target.zan_tv = null;
    target.ping_tv = null;
    target.day_tv = null;
    target.mouth_tv = null;
    target.status_tv = null;
  }
}
