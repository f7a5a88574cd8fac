/*
 * Shows a list of project groups, each with a title and a nested three-column grid of its
 * schedules. onBindViewHolder reads one SaichenListBean per row, builds a fresh
 * ChuangguanSaichenAdapter over that bean's scheduleList and hides the two extra labels. The
 * activity passed in is the context for every grid layout manager and is handed on to each nested
 * adapter.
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

import com.torlemex.zt.ChuangganMangerActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.SaichenListBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class ChuangguanSaichenTopAdapter extends RecyclerView.Adapter<ChuangguanSaichenTopAdapter.ViewHolder>{

    ChuangganMangerActivity activity;
    List<SaichenListBean>  mData;

    public ChuangguanSaichenTopAdapter(ChuangganMangerActivity activity, List<SaichenListBean>  mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ChuangguanSaichenTopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saichen, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChuangguanSaichenTopAdapter.ViewHolder holder, int position) {
        SaichenListBean bean = mData.get(position);
        holder.title_tv.setText(MyStringUtil.isEmptyToStr(bean.projectName)+"赛程");

        // A new layout manager and nested adapter are made on every bind, so a recycled row never
        // keeps the grid of the item it showed before. With three spans, seven schedules fill
        // three rows.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(this.activity,3));
        ChuangguanSaichenAdapter adapter = new ChuangguanSaichenAdapter(this.activity,bean.scheduleList);
        holder.recyclerView.setAdapter(adapter);

        // Both labels are hidden on every row, whatever the item holds.
        UIHelper.hideViews(holder.fuhuo_tv,holder.leitai_tv);
    }

    @Override
    public int getItemCount() {
        // mData must not be null. It is the caller's list as given, so the count follows any
        // change the caller makes to it.
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.fuhuo_tv)
        TextView fuhuo_tv;
        @BindView(R.id.leitai_tv)
        TextView leitai_tv;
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
