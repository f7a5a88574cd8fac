/*
 * Connects LeitaiCaipanYuanActivity's annotated fields to the views in its layout and sends clicks
 * on tiaozhan_tv and back to the activity's onClick. The two-argument constructor looks up each
 * required id under the given root, and Utils fails if a view is absent or has the wrong type.
 * unbind reverses all of this: it clears every bound field and both listeners, and it can succeed
 * only once.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LeitaiCaipanYuanActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the activity. Setting it to null there marks the binding as
     * cleared.
     */
    private LeitaiCaipanYuanActivity target;

    /**
     * The two views that received listeners are kept so unbind can remove those listeners: the
     * first is tiaozhan_tv, the second is back.
     */
    private View view7f09053e;
    private View view7f090091;

    public LeitaiCaipanYuanActivity_ViewBinding(LeitaiCaipanYuanActivity target) {
        // Uses the activity's whole window as the search root, so it must run after the content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    public LeitaiCaipanYuanActivity_ViewBinding(final LeitaiCaipanYuanActivity target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.xt_name_tv = Utils.findRequiredViewAsType(source, R.id.xt_name_tv, "field 'xt_name_tv'", TextView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.no_play_num_tv = Utils.findRequiredViewAsType(source, R.id.no_play_num_tv, "field 'no_play_num_tv'", TextView.class);
        target.play_tv = Utils.findRequiredViewAsType(source, R.id.play_tv, "field 'play_tv'", TextView.class);
        target.pro_name_tv = Utils.findRequiredViewAsType(source, R.id.pro_name_tv, "field 'pro_name_tv'", TextView.class);
        target.lei_recyclerView = Utils.findRequiredViewAsType(source, R.id.lei_recyclerView, "field 'lei_recyclerView'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.total_tv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'total_tv'", TextView.class);
        target.jingji_tips = Utils.findRequiredViewAsType(source, R.id.jingji_tips, "field 'jingji_tips'", TextView.class);
        target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
        target.save_tv = Utils.findRequiredViewAsType(source, R.id.save_tv, "field 'save_tv'", TextView.class);
        target.lei_name_tv = Utils.findRequiredViewAsType(source, R.id.lei_name_tv, "field 'lei_name_tv'", TextView.class);
        target.single_lei_ll = Utils.findRequiredView(source, R.id.single_lei_ll, "field 'single_lei_ll'");
        target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
        target.add_tv = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv'");
        // tiaozhan_tv is both a field and a click target, so it is looked up once, cast for the
        // field and kept for the listener.
        view7f09053e = Utils.findRequiredView(source, R.id.tiaozhan_tv, "field 'tiaozhan_tv' and method 'onClick'");
        target.tiaozhan_tv = Utils.castView(view7f09053e, R.id.tiaozhan_tv, "field 'tiaozhan_tv'", TextView.class);
        // doClick forwards to the activity's onClick, where the view id picks the action.
        view7f09053e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tips_ll = Utils.findRequiredView(source, R.id.tips_ll, "field 'tips_ll'");
        // back has no field and is bound only for its click.
        view7f090091 = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f090091.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LeitaiCaipanYuanActivity target = this.target;
        // Because the first unbind nulls target, a second call throws here instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.xt_name_tv = null;
        target.name_tv = null;
        target.no_play_num_tv = null;
        target.play_tv = null;
        target.pro_name_tv = null;
        target.lei_recyclerView = null;
        target.recyclerView = null;
        target.total_tv = null;
        target.jingji_tips = null;
        target.ll = null;
        target.save_tv = null;
        target.lei_name_tv = null;
        target.single_lei_ll = null;
        target.head_iv = null;
        target.add_tv = null;
        target.tiaozhan_tv = null;
        target.tips_ll = null;

        // The listeners capture target, so they are detached before the views are dropped.
        view7f09053e.setOnClickListener(null);
        view7f09053e = null;
        view7f090091.setOnClickListener(null);
        view7f090091 = null;
    }
}
