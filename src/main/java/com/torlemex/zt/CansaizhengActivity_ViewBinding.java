/*
 * Connects a CansaizhengActivity to its inflated layout. The constructor looks up each required
 * view by id, stores it in the activity's fields, and attaches click listeners to share_iv and
 * back that forward to the activity's onClick. unbind reverses this by nulling those fields and
 * detaching both listeners. It can succeed only once per binding, because it clears the target
 * reference.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CansaizhengActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value here marks the binding as already cleared.
     */
    private CansaizhengActivity target;

    /**
     * Kept apart from the activity's share_iv field so that unbind can still remove the listener
     * after that field has been set to null.
     */
    private View shareIvView;

    private View backView;

    /**
     * Searches the window's decor view, so every id must be somewhere in the activity's content
     * and the layout must already be set.
     */
    public CansaizhengActivity_ViewBinding(CansaizhengActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CansaizhengActivity_ViewBinding(final CansaizhengActivity target, View source) {
        this.target = target;

        // Each findRequired lookup throws an IllegalStateException that names the quoted field
        // when the id is absent. A layout missing any one of these views therefore fails here
        // rather than later with a null field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View share_iv = Utils.findRequiredView(source, R.id.share_iv, "field 'share_iv' and method 'onClick'");
        target.share_iv = share_iv;
        shareIvView = share_iv;
        // The debouncing listener ignores repeated clicks in quick succession and passes the
        // clicked view to the activity's single onClick, which branches on the view id.
        share_iv.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
        target.erma_iv = Utils.findRequiredViewAsType(source, R.id.erma_iv, "field 'erma_iv'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.bianhao_tv = Utils.findRequiredViewAsType(source, R.id.bianhao_tv, "field 'bianhao_tv'", TextView.class);
        target.idcard_tv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcard_tv'", TextView.class);
        target.time_day_tv = Utils.findRequiredViewAsType(source, R.id.time_day_tv, "field 'time_day_tv'", TextView.class);
        target.time_mm_tv = Utils.findRequiredViewAsType(source, R.id.time_mm_tv, "field 'time_mm_tv'", TextView.class);
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        // These containers are bound as plain View, so no type cast is checked for them.
        target.tuandui_ll = Utils.findRequiredView(source, R.id.tuandui_ll, "field 'tuandui_ll'");
        target.tuan_name_tv = Utils.findRequiredViewAsType(source, R.id.tuan_name_tv, "field 'tuan_name_tv'", TextView.class);
        target.tuan_xiangmu_tv = Utils.findRequiredViewAsType(source, R.id.tuan_xiangmu_tv, "field 'tuan_xiangmu_tv'", TextView.class);
        target.rl = Utils.findRequiredView(source, R.id.rl, "field 'rl'");
        target.bianhao_ll = Utils.findRequiredView(source, R.id.bianhao_ll, "field 'bianhao_ll'");
        target.zubei_ll = Utils.findRequiredView(source, R.id.zubei_ll, "field 'zubei_ll'");
        target.saidao_ll = Utils.findRequiredView(source, R.id.saidao_ll, "field 'saidao_ll'");
        target.zubie_tv = Utils.findRequiredViewAsType(source, R.id.zubie_tv, "field 'zubie_tv'", TextView.class);
        target.saidao_tv = Utils.findRequiredViewAsType(source, R.id.saidao_tv, "field 'saidao_tv'", TextView.class);
        View view;
        // back has no field in the activity; it is looked up only to wire its click into onClick,
        // and the reference is kept in backView for unbind.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CansaizhengActivity target = this.target;
        // A second unbind fails at once instead of touching an activity whose bindings are already
        // gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any activity code that reads these fields sees null.
        target.title = null;
        target.share_iv = null;
        target.type_tv = null;
        target.erma_iv = null;
        target.recyclerView = null;
        target.name_tv = null;
        target.bianhao_tv = null;
        target.idcard_tv = null;
        target.time_day_tv = null;
        target.time_mm_tv = null;
        target.address_tv = null;
        target.tuandui_ll = null;
        target.tuan_name_tv = null;
        target.tuan_xiangmu_tv = null;
        target.rl = null;
        target.bianhao_ll = null;
        target.zubei_ll = null;
        target.saidao_ll = null;
        target.zubie_tv = null;
        target.saidao_tv = null;

        // Listeners are removed through the binding's own references because the matching activity
        // field was already cleared above.
        shareIvView.setOnClickListener(null);
        shareIvView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
