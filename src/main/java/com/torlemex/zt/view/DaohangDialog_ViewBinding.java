/*
 * Finds DaohangDialog's name view and four clickable views in the source view, and routes each
 * click to the dialog's one onClick, which tells them apart by view id. The constructor must run
 * before unbind. unbind may run only once, since it clears target and throws on a second call.
 */
package com.torlemex.zt.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

/**
 * Binds DaohangDialog's one field and sends clicks from 4 views to its onClick.
 * unbind reverses both.
 */
public class DaohangDialog_ViewBinding implements Unbinder {
  private DaohangDialog target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View backView;
  private View gaodeTvView;
  private View baiduTvView;
  private View tengxunTvView;

  /**
   * The decor view holds the whole window, so the dialog's layout must already be set when this
   * runs.
   */
  public DaohangDialog_ViewBinding(DaohangDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaohangDialog_ViewBinding(final DaohangDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks name_tv or that view is not a TextView, so a layout change shows
    // up at bind time.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // Butter Knife's debouncing listener drops a click that comes in quick succession, before the
    // onClick's own 500 ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gaode_tv, "method 'onClick'");
    gaodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baidu_tv, "method 'onClick'");
    baiduTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tengxun_tv, "method 'onClick'");
    tengxunTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaohangDialog target = this.target;
    // Clearing target first makes any later unbind throw rather than touch the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;

    // Removing the listeners ensures the views no longer hold the target.
    backView.setOnClickListener(null);
    backView = null;
    gaodeTvView.setOnClickListener(null);
    gaodeTvView = null;
    baiduTvView.setOnClickListener(null);
    baiduTvView = null;
    tengxunTvView.setOnClickListener(null);
    tengxunTvView = null;
  }
}
