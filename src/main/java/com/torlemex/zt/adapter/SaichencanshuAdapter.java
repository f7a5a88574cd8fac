/*
 * Shows a list of ScheduleParam entries as one-line summaries that can each be edited or deleted.
 * onBindViewHolder builds the summary from targetType and the scoring fields. The left view opens
 * SaichengGeCanActivity with the entry, and the right view asks for confirmation before removing
 * the entry from mData. mData is the caller's list held by reference, so removals here also change
 * it for the caller.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.SaichengGeCanActivity;
import com.torlemex.zt.bean.ScheduleParam;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class SaichencanshuAdapter extends RecyclerView.Adapter<SaichencanshuAdapter.ViewHolder> {

    Activity activity;
    List<ScheduleParam> mData;
    /**
     * Keeps the latest delete-confirmation dialog so its own button listener can dismiss it; each
     * tap on delete overwrites it.
     */
    Dialog dialog;

    public void setIsfuhuo(boolean isfuhuo) {
        this.isfuhuo = isfuhuo;
    }

    /**
     * Set through setIsfuhuo and only forwarded in the edit bundle; it does not affect the summary
     * text.
     */
    boolean isfuhuo;//是否复活赛

    public SaichencanshuAdapter(Activity activity, List<ScheduleParam> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saichen_canshu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScheduleParam data = mData.get(position);
        String info = "";
        // targetType picks the summary layout; any value other than 1, 2 or 3 leaves info empty,
        // so the row shows no text.
        switch (data.targetType) {
            case 1://单靶
                info = "单靶," + data.distance + "米,";
                info += data.targetCoreSize + "cm,";
                // A null unitNumber means no shot limit, so a fixed phrase replaces the count; for
                // example unitNumber 10 appends "10发,".
                info += data.unitNumber == null ? "不限发数," : data.unitNumber + "发,";
                // competitionScoreType 1 appends a per-shot score; any other value appends the
                // group count and the shots needed to win instead.
                if (data.competitionScoreType == 1) {//分数制
                    info += data.score + "分/发";
                } else {
                    info += data.group + "局,";
                    info += data.winUnitNumber + "发获胜";
                }

                break;
            case 2://纸靶
                info = "纸靶," + data.distance + "米,";
                info += "A" + data.targetCoreSize + ",";
                info += data.unitNumber == null ? "不限发数" : data.unitNumber + "发";
                break;
            case 3://起倒靶
                info = "起倒靶," + data.distance + "米,";
                if (data.competitionScoreType == 1) {//分数制
                    // Under score scoring, a targetCoreType of 2 leaves out the size and score
                    // parts and shows only the core label and shot count.
                    if (data.targetCoreType == 2) {//组合靶心
                        info += "组合靶心,";
                        info += data.unitNumber == null ? "不限发数," : data.unitNumber + "发";
                    } else {
                        info += data.targetCoreSize + "cm,";
                        info += data.unitNumber == null ? "不限发数," : data.unitNumber + "发,";
                        info += data.score + "分/发";
                    }
                } else {
                    info += data.targetCoreSize + "cm,";
                    info += data.unitNumber == null ? "不限发数," : data.unitNumber + "发,";
                    info += data.group + "局,";
                    info += data.winUnitNumber + "发获胜";
                }
                break;
        }
        holder.canshu_tv.setText(info);
        holder.left_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // For a single-entry list, type is true and no change key is written; for two or
                // more entries, type is false and change holds data.targetType.
                bundle.putBoolean("type", mData.size() <= 1);
                bundle.putInt("position", position);
                bundle.putSerializable("scheduleParam", data);
                bundle.putBoolean("isfuhuo", isfuhuo);
                if(mData.size() > 1){
                    bundle.putInt("change",data.targetType);
                }
                UIHelper.startActivity(activity, SaichengGeCanActivity.class, bundle);

            }
        });
        holder.right_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = UIHelper.showTipDialog(activity, false, "是否删除本条赛程参数？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming closes the dialog, removes the entry at the bound index from
                        // the shared list and redraws every row, so the remaining rows are rebound
                        // with their new indices.
                        dialog.dismiss();
                        mData.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.canshu_tv)
        TextView canshu_tv;
        @BindView(R.id.right_ll)
        View right_ll;
        @BindView(R.id.left_tv)
        View left_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
