/*
 * Lists JifenBean entries, each row holding a vertical RecyclerView that shows that entry's
 * scheduleParams through a SaishichengjiDanbaItemNowAdapter. The entry itself is handed to the
 * inner adapter through setJifenBean, so every inner row can show its name, group, track and total
 * score. The outer adapter only nests lists; all per-schedule rendering happens in the inner one.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.bean.JifenBean;

import java.util.List;

public class SaishichengjiDanbaNowAdapter extends RecyclerView.Adapter<SaishichengjiDanbaNowAdapter.ViewHolder> {


    List<JifenBean> mData;
    Activity activity;

    public SaishichengjiDanbaNowAdapter(Activity activity, List<JifenBean> data) {
        this.mData = data;
        this.activity = activity;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saishi_chengji_now2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JifenBean data = mData.get(position);

        // Both the layout manager and the inner adapter are rebuilt on each bind, so a recycled
        // holder never keeps the previous entry's schedules.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        SaishichengjiDanbaItemNowAdapter adapter=new SaishichengjiDanbaItemNowAdapter(activity,data.scheduleParams);
        // The entry is set before the adapter is attached, because the inner onBindViewHolder
        // reads it without a null check.
        adapter.setJifenBean(data);
        holder.recyclerView.setAdapter(adapter);


        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;


        View mItemView;

        public ViewHolder(View itemview) {
            super(itemview);
            this.mItemView = itemview;
            ButterKnife.bind(this, itemview);
        }
    }
}
