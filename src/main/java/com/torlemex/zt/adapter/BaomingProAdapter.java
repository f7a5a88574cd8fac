/*
 * Shows project names as a single-choice list whose rows report their selection to the hosting
 * screen. onBindViewHolder styles each row from the shared check index and sets a click listener.
 * A click stores that row as check and redraws every row so only it is highlighted. It then asks
 * the host activity to load data for the chosen project's id.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.BaomingListActivity;
import com.torlemex.zt.MyBaomingListActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.ProjectListBean;

import java.util.List;

public class BaomingProAdapter extends RecyclerView.Adapter<BaomingProAdapter.ViewHolder> {
    List<ProjectListBean> mData;
    Activity activity;
    /**
     * Position of the selected row. -1 matches no position, so no row is highlighted until the
     * first click.
     */
    int check = -1;

    public BaomingProAdapter(Activity activity, List<ProjectListBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public BaomingProAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baoming_pro, parent, false);
        return new BaomingProAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaomingProAdapter.ViewHolder holder, int position) {
        ProjectListBean data = mData.get(position);
        holder.name_tv.setText(data.name);
        // Each bind sets both the text color and the background, so a recycled view that was
        // highlighted is reset when it shows an unselected row.
        if (check == position) {
            holder.name_tv.setTextColor(0xff12d5b4);
            holder.name_tv.setBackgroundResource(R.drawable.light_green2_radus999);
        } else {
            holder.name_tv.setTextColor(0xffb8b8b8);
            holder.name_tv.setBackgroundResource(R.drawable.grayf7_bg999);
        }
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check = position;
                // A full refresh is needed because the previously selected row, wherever it is,
                // must be redrawn as unselected.
                notifyDataSetChanged();
                // Only these two activity types receive the id. With any other host, the click
                // changes the highlight and nothing else.
                if (activity instanceof BaomingListActivity)
                    ((BaomingListActivity) activity).getData(data.id);
                if (activity instanceof MyBaomingListActivity)
                    ((MyBaomingListActivity) activity).getData(data.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        View mItemView;

        public ViewHolder(View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this, mItemView);
        }
    }
}
