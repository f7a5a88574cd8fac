/*
 * Shows one row per ScheduleParams of a single scoring entry, while the shared JifenBean supplies
 * the group, track, name and total score used in every row. setJifenBean must be called before
 * rows bind, because onBindViewHolder reads jifenBean with no null check. Each row's targetType
 * and targetCoreType choose its layout: a 10-column grid of QiuAdapter items with distance and row
 * score, a 10-column grid of QiuSizeAdapter items, or a plain name and total. Only the row at
 * position 0 shows the ll view.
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

import com.torlemex.zt.R;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.ScheduleParams;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class SaishichengjiDanbaItemNowAdapter extends RecyclerView.Adapter<SaishichengjiDanbaItemNowAdapter.ViewHolder> {


    /**
     * The list is kept by reference, not copied, so the caller's list is the one read on every
     * bind.
     */
    List<ScheduleParams> mData;
    Activity activity;
    public void setJifenBean(JifenBean jifenBean) {
        this.jifenBean = jifenBean;
    }

    /**
     * Stays null until setJifenBean is called; any bind before that fails on the first jifenBean
     * access.
     */
    JifenBean jifenBean;

    public SaishichengjiDanbaItemNowAdapter(Activity activity, List<ScheduleParams> data) {
        this.mData = data;
        this.activity = activity;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saishi_chengji_daba_now, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScheduleParams data = mData.get(position);

        // A missing group or track number prints "--", e.g. groupNum 2 with trackNum null gives
        // "2组--赛道".
        holder.saidao_tv.setText((jifenBean.groupNum==null?"--":jifenBean.groupNum) + "组" +
                (jifenBean.trackNum==null?"--":jifenBean.trackNum) + "赛道");

        // Branch choice: targetType 1, or 3 with targetCoreType 1, uses the QiuAdapter grid; 3
        // with core type 2 uses the QiuSizeAdapter grid; anything else, such as targetType 2,
        // falls to the name-only branch.
        if (data.targetType == 1|| (data.targetType == 3&&data.targetCoreType==1)) {

            // Visibility is set on each bind because a recycled holder may still carry the state
            // left by a different branch.
            UIHelper.invisibleViews(holder.name_tv);
            UIHelper.hideViews(holder.recyclerView2);
            UIHelper.showViews(holder.recyclerView,holder.ll2);

            holder.name_tv.setText(jifenBean.name);
            // score_tv2 shows the entry's overall total, e.g. totalScore 95 gives "合计95分", while
            // score_tv shows this row's own score.
            holder.score_tv2.setText("合计"+jifenBean.totalScore+"分");
            holder.name_tv2.setText(jifenBean.name);
            holder.score_tv.setText(data.totalScore + "分");
            holder.juli_tv.setText(data.distance +"米");
            // A new layout manager and adapter are built per bind; with 10 spans, 23 targets lay
            // out as rows of 10, 10 and 3.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 10));
            QiuAdapter adapter = new QiuAdapter(data.targetList);
            holder.recyclerView.setAdapter(adapter);

            // The else branch must hide ll explicitly, since a holder first used at position 0 can
            // be reused further down.
            if (position == 0) {
                UIHelper.showViews(holder.ll);
            } else {
                UIHelper.hideViews(holder.ll);
            }
        } else if (data.targetType == 3&&data.targetCoreType==2) {

            UIHelper.invisibleViews(holder.recyclerView);
            UIHelper.showViews( holder.recyclerView2);
            UIHelper.hideViews(holder.ll2);

            // Unlike the first branch, this total carries no "合计" prefix.
            holder.score_tv2.setText(jifenBean.totalScore + "分");
            holder.name_tv2.setText(jifenBean.name);


            if (position == 0) {
                UIHelper.showViews(holder.ll);
            } else {
                UIHelper.hideViews(holder.ll);
            }


            holder.recyclerView2.setLayoutManager(new GridLayoutManager(activity, 10));
            QiuSizeAdapter adapter = new QiuSizeAdapter( data.targetList);
            holder.recyclerView2.setAdapter(adapter);
        } else {
            // In this branch there is no target grid, and score_tv holds the overall total rather
            // than a per-row score.
            UIHelper.invisibleViews(holder.recyclerView);
            UIHelper.hideViews(holder.recyclerView2);
            UIHelper.showViews(holder.ll2, holder.name_tv);
            holder.score_tv.setText(jifenBean.totalScore+"分");
            holder.name_tv.setText(jifenBean.name);

            if (position == 0) {
                UIHelper.showViews(holder.ll);
            } else {
                UIHelper.hideViews(holder.ll);
            }
        }

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The annotated fields are package-private because the binding class in the same package
     * assigns them directly when ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.recyclerView2)
        RecyclerView recyclerView2;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.score_tv)
        TextView score_tv;
        @BindView(R.id.name_tv2)
        TextView name_tv2;
        @BindView(R.id.score_tv2)
        TextView score_tv2;
        @BindView(R.id.saidao_tv)
        TextView saidao_tv;
        @BindView(R.id.juli_tv)
        TextView juli_tv;

        @BindView(R.id.ll)
        View ll;
        @BindView(R.id.ll2)
        View ll2;


        View mItemView;

        public ViewHolder(View itemview) {
            super(itemview);
            this.mItemView = itemview;
            ButterKnife.bind(this, itemview);
        }
    }
}
