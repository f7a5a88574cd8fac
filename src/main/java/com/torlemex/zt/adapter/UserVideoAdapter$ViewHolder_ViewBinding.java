/*
 * Attaches a UserVideoAdapter.ViewHolder to the four views of its row layout and later detaches
 * them. The constructor looks up each view by id inside the row and stores it in the matching
 * holder field. unbind sets those fields back to null.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class UserVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserVideoAdapter.ViewHolder target;

  @UiThread
  public UserVideoAdapter$ViewHolder_ViewBinding(UserVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is not a
    // TextView, so the layout and the field type must agree.
    target.bo_tv = Utils.findRequiredViewAsType(source, R.id.bo_tv, "field 'bo_tv'", TextView.class);
    target.top_tv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'top_tv'", TextView.class);
    target.caogao_tv = Utils.findRequiredViewAsType(source, R.id.caogao_tv, "field 'caogao_tv'", TextView.class);
    target.video_bg = Utils.findRequiredViewAsType(source, R.id.video_bg, "field 'video_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserVideoAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bo_tv = null;
    target.top_tv = null;
    target.caogao_tv = null;
    target.video_bg = null;
  }
}
