/*
 * Binds MyTermActivity's title_tv, rl and recyclerView fields and sends clicks on back and
 * yaoqin_tv to target.onClick. The two view fields keep the clickable views so unbind can remove
 * their listeners. unbind also nulls the bound fields and throws IllegalStateException if it is
 * called a second time.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyTermActivity_ViewBinding implements Unbinder {
  private MyTermActivity target;

  private View view2131296401;

  private View view2131297855;

  public MyTermActivity_ViewBinding(MyTermActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyTermActivity_ViewBinding(final MyTermActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaoqin_tv, "method 'onClick'");
    view2131297855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTermActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.rl = null;
    target.recyclerView = null;

    // Detaching the listeners drops their references to the activity.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131297855.setOnClickListener(null);
    view2131297855 = null;
  }
}
