/*
 * Lists hot search keywords from a list of strings, capped at six rows. Tapping a keyword opens
 * SearchSecendActivity with that keyword under keyword, then posts a searchHistory MessageEvent
 * carrying the same keyword on the default EventBus.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.SearchSecendActivity;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.ViewHolder> {
    List<String> mData;
    Activity activity;

    public HotSearchAdapter(Activity activity, List<String> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public HotSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_hot_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HotSearchAdapter.ViewHolder holder, final int position) {
        holder.name_tv.setText(mData.get(position));
        holder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("keyword", mData.get(position));
                UIHelper.startActivity(activity, SearchSecendActivity.class, bundle);
                // Posting on the default bus lets any registered subscriber react to the tapped
                // keyword without this adapter holding a reference to it.
                EventBus.getDefault().post(new MessageEvent("searchHistory", mData.get(position)));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 9 keywords show 6 rows, 4 show 4, and an empty list shows none; items after the
        // sixth are never bound.
        return mData.size() <= 6 ? mData.size() : 6;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
