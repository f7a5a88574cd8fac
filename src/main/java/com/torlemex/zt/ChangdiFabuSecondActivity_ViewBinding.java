/*
 * Wires ChangdiFabuSecondActivity to its layout. The constructor looks up the content_et text
 * field and three clickable views, keeps each clickable view in its own field, and routes its
 * clicks through a DebouncingOnClickListener to target.onClick. unbind reverses this once: it
 * clears the activity's field and detaches all three listeners.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangdiFabuSecondActivity_ViewBinding implements Unbinder {
  private ChangdiFabuSecondActivity target;

  private View view7f09039d;

  private View view7f090094;

  private View view7f090091;

  public ChangdiFabuSecondActivity_ViewBinding(ChangdiFabuSecondActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangdiFabuSecondActivity_ViewBinding(final ChangdiFabuSecondActivity target, View source) {
    this.target = target;

    View view;
    target.content_et = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
    // findRequiredView throws if next_tv is absent, so a layout without it fails at bind time
    // rather than on the first click.
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onClick'");
    view7f09039d = view;
    // The anonymous listener captures target, so this view refers to the activity until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangdiFabuSecondActivity target = this.target;
    // A second call throws because target is already null. The local copy lets the fields below
    // still be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_et = null;

    view7f09039d.setOnClickListener(null);
    view7f09039d = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
