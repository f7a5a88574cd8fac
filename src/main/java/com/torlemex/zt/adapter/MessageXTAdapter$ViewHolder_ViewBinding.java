/*
 * Binds a MessageXTAdapter.ViewHolder to its item layout and later releases it. The constructor
 * finds the title, time and content TextViews plus the divider and unread-dot views by id. It
 * stores them on the holder, and unbind nulls them again. A missing or mistyped view fails at
 * construction, and calling unbind twice throws.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class MessageXTAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageXTAdapter.ViewHolder target;

  @UiThread
  public MessageXTAdapter$ViewHolder_ViewBinding(MessageXTAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.read_v = Utils.findRequiredView(source, R.id.read_v, "field 'read_v'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageXTAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.time_tv = null;
    target.content_tv = null;
    target.line = null;
    target.read_v = null;
  }
}
