/*
 * Lists ScheduleParams entries, one inflated item_saishi_chengji_pai_now row each, and shows each
 * entry's targetList in a nested ten-column grid. onBindViewHolder picks QiuAdapter or
 * QiuSizeAdapter for that grid from targetType and targetCoreType, or hides the grid. The distance
 * and score labels are filled only when the list holds more than one entry. A fresh layout manager
 * and adapter are built on every bind, so a recycled holder never keeps the previous row's grid.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.ScheduleParams;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class SaishichengjiPaitemNowAdapter extends RecyclerView.Adapter<SaishichengjiPaitemNowAdapter.ViewHolder> {

    /**
     * Kept as passed to the constructor, with no copy. getItemCount reads its current size, so a
     * caller that changes the list must notify the adapter.
     */
    List<ScheduleParams> mData;

    Activity activity;

    JifenBean jifenBean;

    public void setJifenBean(JifenBean jifenBean) {
        this.jifenBean = jifenBean;
    }

    public SaishichengjiPaitemNowAdapter(Activity activity, List<ScheduleParams> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    @Override
    public SaishichengjiPaitemNowAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_saishi_chengji_pai_now, viewGroup, false);
        return new SaishichengjiPaitemNowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SaishichengjiPaitemNowAdapter.ViewHolder viewHolder, int i) {
        ScheduleParams scheduleParams = mData.get(i);
        // With a single entry this block is skipped, so the two labels keep whatever visibility
        // and text the layout or an earlier bind left on that holder.
        if (mData.size() > 1) {
            UIHelper.showViews(viewHolder.name_tv, viewHolder.score_tv);
            viewHolder.name_tv.setText(scheduleParams.distance + "米");
            viewHolder.score_tv.setText(scheduleParams.totalScore + "分");
        }
        // The grid is shown first so that a holder hidden by an earlier row becomes visible again;
        // only the final else branch hides it.
        UIHelper.showViews(viewHolder.recyclerView);
        // Example: targetType 1 with any core type, or 3 with core 1, uses QiuAdapter; 3 with core
        // 2 uses QiuSizeAdapter; type 2, or 3 with core 0, hides the grid.
        if (scheduleParams.targetType == 1 || (scheduleParams.targetType == 3 && scheduleParams.targetCoreType == 1)) {
            viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 10));
            QiuAdapter adapter = new QiuAdapter(scheduleParams.targetList);
            viewHolder.recyclerView.setAdapter(adapter);
        } else if (scheduleParams.targetType == 3 && scheduleParams.targetCoreType == 2) {
            viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 10));
            QiuSizeAdapter adapter = new QiuSizeAdapter(scheduleParams.targetList);
            adapter.setSmail(true);
            // These overwrite the distance and score text set above, and they also run when the
            // labels were not shown.
            viewHolder.name_tv.setText(" ");
            viewHolder.score_tv.setText("米");
            viewHolder.recyclerView.setAdapter(adapter);
        } else {
            UIHelper.hideViews(viewHolder.recyclerView);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
        }

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.score_tv)
        TextView score_tv;
    }
}
