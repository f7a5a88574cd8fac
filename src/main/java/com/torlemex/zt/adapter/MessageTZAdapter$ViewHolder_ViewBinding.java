/*
 * Wires a MessageTZAdapter.ViewHolder to its item layout and later releases it. The constructor
 * looks up each required view by id in the source view and stores it in the holder's fields.
 * unbind drops the holder and nulls those same fields. Each binding may be unbound once, after
 * construction.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class MessageTZAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageTZAdapter.ViewHolder target;

  @UiThread
  public MessageTZAdapter$ViewHolder_ViewBinding(MessageTZAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted field name goes into that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.read_v = Utils.findRequiredView(source, R.id.read_v, "field 'read_v'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageTZAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.time_tv = null;
    target.line = null;
    target.read_v = null;
  }
}
