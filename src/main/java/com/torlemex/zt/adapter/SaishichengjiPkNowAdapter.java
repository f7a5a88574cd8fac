/*
 * Shows each JifenBean as one head-to-head row: the player's name, totalNumber, winNumber and a
 * ten-column QiuAdapter grid, and the same data for the opponent from the vs-prefixed fields. All
 * per-row numbers and both grids come from a single PkScheduleParams entry, picked from the bean's
 * list by pkStatus. A header line with the round index and both sides' win counts appears only for
 * a status-1 entry in a multi-entry list. Rows alternate between two background colors by
 * position.
 */
package com.torlemex.zt.adapter;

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
import com.torlemex.zt.SaishiChengjiActivity;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.PkScheduleParams;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class SaishichengjiPkNowAdapter extends RecyclerView.Adapter<SaishichengjiPkNowAdapter.ViewHolder> {

    List<JifenBean> mData;

    /**
     * Used only as the context for the two grid layout managers built in each bind.
     */
    SaishiChengjiActivity activity;

    public SaishichengjiPkNowAdapter(SaishiChengjiActivity activity, List<JifenBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public SaishichengjiPkNowAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_saishi_chengji_pk_now, viewGroup, false);
        return new SaishichengjiPkNowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SaishichengjiPkNowAdapter.ViewHolder viewHolder, int i) {
        JifenBean bean = mData.get(i);
        // Even positions get the first color and odd positions the second, so positions 0, 2 and 4
        // match.
        if (i % 2 == 0) {
            viewHolder.ll.setBackgroundColor(0xffffffff);
        } else {
            viewHolder.ll.setBackgroundColor(0xffeefff8);
        }
        viewHolder.name_tv.setText(bean.name);
        // Defaults to the first entry; an empty pkScheduleParams list throws
        // IndexOutOfBoundsException here.
        PkScheduleParams params = bean.pkScheduleParams.get(0);
        // Takes the first entry with status 1 and stops; until one is found, each status-2 entry
        // replaces the pick, so the last one wins. Example: statuses [2,2,0] pick index 1, [2,1,2]
        // pick index 1, [0,0] keep index 0.
        for (int j = 0; j < bean.pkScheduleParams.size(); j++) {
            if (bean.pkScheduleParams.get(j).pkStatus == 1) {
                params = bean.pkScheduleParams.get(j);
                break;
            } else if (bean.pkScheduleParams.get(j).pkStatus == 2) {
                params = bean.pkScheduleParams.get(j);
            }
        }
        // A default-picked entry with another status, or a list of only one entry, hides the
        // header.
        if (params.pkStatus == 1) {
            if (bean.pkScheduleParams.size() > 1) {
                UIHelper.showViews(viewHolder.top_tv);
                // The round number comes from the chosen entry, but the two win counts come from
                // the bean itself.
                viewHolder.top_tv.setText("第" + params.index + "局（" + bean.winNumber + "比" + bean.vswinNumber + "）");
            } else {
                UIHelper.hideViews(viewHolder.top_tv);
            }
        } else {
            UIHelper.hideViews(viewHolder.top_tv);
        }
        // Both sides' counts below come from the same chosen entry, so the two halves of the row
        // always describe one round.
        viewHolder.num_tv.setText(params.totalNumber + "中");
        viewHolder.win_tv.setText("" + params.winNumber);
        viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 10));
        QiuAdapter adapter = new QiuAdapter(params.userScheduleData);
        viewHolder.recyclerView.setAdapter(adapter);
        viewHolder.name_tv2.setText(bean.vsname);
        viewHolder.num_tv2.setText(params.vstotalNumber + "中");
        viewHolder.win_tv2.setText("" + params.vswinNumber);
        viewHolder.recyclerView2.setLayoutManager(new GridLayoutManager(activity, 10));
        QiuAdapter adapter1 = new QiuAdapter(params.vsuserScheduleData);
        viewHolder.recyclerView2.setAdapter(adapter1);
        viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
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
        View mItemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
        }

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.recyclerView2)
        RecyclerView recyclerView2;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.name_tv2)
        TextView name_tv2;
        @BindView(R.id.num_tv)
        TextView num_tv;
        @BindView(R.id.num_tv2)
        TextView num_tv2;
        @BindView(R.id.win_tv)
        TextView win_tv;
        @BindView(R.id.win_tv2)
        TextView win_tv2;
        @BindView(R.id.top_tv)
        TextView top_tv;
        @BindView(R.id.ll)
        View ll;
    }
}
