/*
 * Draws a row of SaichenListBean project tabs and tracks one selected index in check. The selected
 * tab gets a different text color and a visible underline. Tapping a tab sends that bean to the
 * host activity's topCheck, if the host is one of three known activity types. It then moves the
 * selection and redraws every row. The caller can read the selection through getSaichenListBean
 * and set it through setCheck followed by refresh.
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

import com.torlemex.zt.ChuangguanChengjiActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SaiShimingdanActivity;
import com.torlemex.zt.SaishiChengjiActivity;
import com.torlemex.zt.bean.SaichenListBean;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class SaishichengjiTopAdapter extends RecyclerView.Adapter<SaishichengjiTopAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first tab is selected before any setCheck. The value is never
     * range-checked against mData.
     */
    int check;

    List<SaichenListBean> mData;

    Activity activity;

    /**
     * Does not redraw; call refresh afterwards to move the highlight.
     */
    public void setCheck(int check) {
        this.check = check;
    }

    public SaichenListBean getSaichenListBean() {
        // Throws IndexOutOfBoundsException when the list is empty or check is at or beyond its
        // size.
        return mData.get(check);
    }

    public List<SaichenListBean> getmData() {
        return mData;
    }

    public SaishichengjiTopAdapter(Activity activity, List<SaichenListBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public SaishichengjiTopAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_saishi_chengji_top, viewGroup, false);
        return new SaishichengjiTopAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SaishichengjiTopAdapter.ViewHolder viewHolder, int i) {
        SaichenListBean data = mData.get(i);
        viewHolder.name_tv.setText(data.projectName);
        // Every row is restyled on each bind, so a recycled holder cannot keep the highlight of
        // another position.
        if (check == i) {
            viewHolder.name_tv.setTextColor(0xffffffff);
            UIHelper.showViews(viewHolder.line);
        } else {
            viewHolder.name_tv.setTextColor(0xffc4f1e1);
            UIHelper.invisibleViews(viewHolder.line);
        }
        viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three checks are independent. A host of none of these types still moves the
                // highlight, but no activity is told about the tap.
                if (activity instanceof SaishiChengjiActivity) {
                    ((SaishiChengjiActivity) activity).topCheck(data);
                }
                if (activity instanceof SaiShimingdanActivity) {
                    ((SaiShimingdanActivity) activity).topCheck(data);
                }
                if (activity instanceof ChuangguanChengjiActivity) {
                    ((ChuangguanChengjiActivity) activity).topCheck(data);
                }
                // The topCheck calls above run before check changes, so during them
                // getSaichenListBean still returns the previously selected bean. i is the position
                // captured when the row was bound.
                check = i;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
        }

        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.line)
        View line;
    }
}
