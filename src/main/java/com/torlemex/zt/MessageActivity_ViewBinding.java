/*
 * Connects MessageActivity to its layout. The constructor looks up the pager, the two tab labels
 * and the two underline views into the activity's fields, then attaches click listeners to the
 * back button and both tab containers, each forwarding to onClick. unbind reverses all of this by
 * nulling the fields and removing the listeners, and it may run only once per instance.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Held only so that unbind can remove the listener set on the back view.
   */
  private View view7f090091;

  private View view7f0905cc;

  private View view7f0905cf;

  /**
   * Uses the window's decor view as the root, so every id must exist in the activity's view tree;
   * call this only after the content view is set.
   */
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of a different type, throws here with the field named in the message
    // instead of leaving a null.
    target.vp1 = Utils.findRequiredViewAsType(source, R.id.vp1, "field 'vp1'", ViewPager2.class);
    target.type2_tv = Utils.findRequiredViewAsType(source, R.id.type2_tv, "field 'type2_tv'", TextView.class);
    target.type2_line = Utils.findRequiredView(source, R.id.type2_line, "field 'type2_line'");
    target.type1_tv = Utils.findRequiredViewAsType(source, R.id.type1_tv, "field 'type1_tv'", TextView.class);
    target.type1_line = Utils.findRequiredView(source, R.id.type1_line, "field 'type1_line'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick. All three
    // listeners forward the tapped view to the same onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type1_ll, "method 'onClick'");
    view7f0905cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2_ll, "method 'onClick'");
    view7f0905cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp1 = null;
    target.type2_tv = null;
    target.type2_line = null;
    target.type1_tv = null;
    target.type1_line = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f0905cc.setOnClickListener(null);
    view7f0905cc = null;
    view7f0905cf.setOnClickListener(null);
    view7f0905cf = null;
  }
}
