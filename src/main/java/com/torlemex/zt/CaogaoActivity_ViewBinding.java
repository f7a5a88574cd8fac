/*
 * Binds CaogaoActivity's recyclerView field and wires clicks on the back view into the activity's
 * onClick. unbind clears the field and removes the listener, and it can run only once.
 */
package com.torlemex.zt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CaogaoActivity_ViewBinding implements Unbinder {
    private CaogaoActivity target;

    private View backView;

    /**
     * Searches the window's decor view, so the activity's layout must already be set.
     */
    public CaogaoActivity_ViewBinding(CaogaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CaogaoActivity_ViewBinding(final CaogaoActivity target, View source) {
        this.target = target;

        // Throws an IllegalStateException naming the field if the layout has no recyclerView id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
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
        CaogaoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // The activity has no field for back, so this stored reference is the only way unbind can
        // detach its listener.
        backView.setOnClickListener(null);
        backView = null;
    }
}
