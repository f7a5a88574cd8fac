/*
 * Attaches LeitaiCaipanZhangActivity's widgets to its package-visible fields and sends taps from
 * four views into the activity's one onClick, which tells them apart by view id. Every lookup is
 * required, so the constructor needs the layout already inflated and throws on a missing id or a
 * wrong view type. The four View fields hold the tap sources only so unbind() can detach their
 * listeners after it has nulled every activity field. unbind() works once; a second call throws.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds LeitaiCaipanZhangActivity's views (layout activity_leitai_zhang) and sends clicks on
 * back, save_tv, tiaozhan_tv and single_lei_ll to its onClick. unbind() undoes both.
 */
public class LeitaiCaipanZhangActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind(), which is how a second unbind() is detected.
     */
    private LeitaiCaipanZhangActivity target;

    /**
     * These four are kept only for unbind(); their listeners capture target, so they must be
     * detached.
     */
    private View saveTvView;
    private View tiaozhanTvView;
    private View singleLeiLlView;
    /**
     * Back has no field on the activity and is found only for its click.
     */
    private View backView;

    public LeitaiCaipanZhangActivity_ViewBinding(LeitaiCaipanZhangActivity target) {
        // The decor view is the root, so lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public LeitaiCaipanZhangActivity_ViewBinding(final LeitaiCaipanZhangActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: each one is found once, stored in the activity field if
        // it has one, remembered and given its listener.
        View view;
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
        view = Utils.findRequiredView(source, R.id.save_tv, "field 'save_tv' and method 'onClick'");
        // castView checks that save_tv really is a TextView before storing it, and throws
        // otherwise.
        target.save_tv = Utils.castView(view, R.id.save_tv, "field 'save_tv'", TextView.class);
        saveTvView = view;
        // DebouncingOnClickListener suppresses repeated taps in quick succession, so a double tap
        // does not start two confirm dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lei_name_tv = Utils.findRequiredViewAsType(source, R.id.lei_name_tv, "field 'lei_name_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.single_lei_ll, "field 'single_lei_ll' and method 'onClick'");
        // single_lei_ll is declared as a plain View, so it is stored without a cast.
        target.single_lei_ll = view;
        singleLeiLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
        // add_tv is also a plain View and is only shown or hidden, so it gets no listener.
        target.add_tv = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv'");
        view = Utils.findRequiredView(source, R.id.tiaozhan_tv, "field 'tiaozhan_tv' and method 'onClick'");
        // Cast like save_tv, since the activity changes its text color and background.
        target.tiaozhan_tv = Utils.castView(view, R.id.tiaozhan_tv, "field 'tiaozhan_tv'", TextView.class);
        tiaozhanTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tips_ll = Utils.findRequiredView(source, R.id.tips_ll, "field 'tips_ll'");
        // A missing back view still fails the whole bind, even though it has no field.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the activity's fields can still be
        // reached after the guard.
        LeitaiCaipanZhangActivity target = this.target;
        // The guard keeps a repeated call from reaching a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled so it keeps no view references after unbinding.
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

        // Each remembered view drops its listener, then the reference itself, so none of them
        // keeps target reachable.
        saveTvView.setOnClickListener(null);
        saveTvView = null;
        singleLeiLlView.setOnClickListener(null);
        singleLeiLlView = null;
        tiaozhanTvView.setOnClickListener(null);
        tiaozhanTvView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
