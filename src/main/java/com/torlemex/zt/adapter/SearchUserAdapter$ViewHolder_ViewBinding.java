/*
 * Fills the four view fields of SearchUserAdapter.ViewHolder from the item_search_user row when
 * the holder's ButterKnife.bind call runs, and nulls them in unbind. The typed lookups for
 * name_tv, head_iv and guanzhu_tv throw on a missing id or a wrong view type; top only has to
 * exist. Calling unbind a second time throws, since target is cleared first.
 */
package com.torlemex.zt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlemex.zt.R;

public class SearchUserAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchUserAdapter.ViewHolder target;

    @UiThread
    public SearchUserAdapter$ViewHolder_ViewBinding(SearchUserAdapter.ViewHolder target, View source) {
        this.target = target;

        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
        target.guanzhu_tv = Utils.findRequiredViewAsType(source, R.id.guanzhu_tv, "field 'guanzhu_tv'", TextView.class);
        target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    }

    @Override
    public void unbind() {
        SearchUserAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name_tv = null;
        target.head_iv = null;
        target.guanzhu_tv = null;
        target.top = null;
    }
}
