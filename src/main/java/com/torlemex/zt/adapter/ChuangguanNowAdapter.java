/*
 * Lists one row per JifenBean with its name, a hit summary and a score, plus a 10-column grid of
 * targets from the bean's first schedule, shown through ChuangQiuAdapter. Tapping the row or its
 * view child hands the bean to ChuangguanChengjiActivity.goDetail; in any other host activity the
 * taps do nothing. Binding only reads the beans and never changes them.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.ChuangguanChengjiActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.JifenBean;

import java.util.List;

public class ChuangguanNowAdapter extends RecyclerView.Adapter<ChuangguanNowAdapter.ViewHolder> {

    List<JifenBean> mData;

    Activity activity;

    public ChuangguanNowAdapter(Activity activity, List<JifenBean> mData){
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chuangguan_now, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final JifenBean data = mData.get(position);
            holder.name_tv.setText(data.name);
            // Joins totalScore and winNumber with the literal separator, e.g. 5 and 3 give "5中3".
            holder.ben_tv.setText(data.totalScore+"中"+data.winNumber);
            holder.fen_tv.setText(data.score);

            holder.recyclerView.setLayoutManager(new GridLayoutManager(activity,10));
            // Only the first entry of scheduleParams is shown, so each bean needs at least one; an
            // empty list throws IndexOutOfBoundsException here. The grid gets a fresh adapter on
            // every bind.
            ChuangQiuAdapter adapter = new ChuangQiuAdapter(data.scheduleParams.get(0).targetList);
            holder.recyclerView.setAdapter(adapter);

        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(activity instanceof ChuangguanChengjiActivity){
                    ((ChuangguanChengjiActivity)activity).goDetail(data);
                }
            }
        });

        // Same action as the row tap, so tapping this child opens the same detail.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(activity instanceof ChuangguanChengjiActivity){
                    ((ChuangguanChengjiActivity)activity).goDetail(data);
                }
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
        @BindView(R.id.ben_tv)
        TextView ben_tv;
        @BindView(R.id.fen_tv)
        TextView fen_tv;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        View mItemView;
        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
