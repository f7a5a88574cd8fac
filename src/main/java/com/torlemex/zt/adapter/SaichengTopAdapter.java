/*
 * Shows SaichenListBean projects as a row of tabs, with one marked as selected. check holds the
 * selected index, which the bind step uses to pick the text colour and to choose between showViews
 * and invisibleViews for line. A tap passes the bean to the activity through topCheck, moves check
 * to that index and redraws every tab.
 */
package com.torlemex.zt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.SaichengChengjiActivity;
import com.torlemex.zt.bean.SaichenListBean;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class SaichengTopAdapter extends RecyclerView.Adapter<SaichengTopAdapter.ViewHolder> {

    SaichengChengjiActivity activity;
    List<SaichenListBean> mData;
    /**
     * Starts at 0, so the first tab is marked until setCheck or a tap changes it.
     */
    int check;

    public void setCheck(int check) {
        this.check = check;
    }

    public SaichengTopAdapter(SaichengChengjiActivity activity, List<SaichenListBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saicheng_top, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaichenListBean data = mData.get(position);
        holder.name_tv.setText(data.projectName);

        // Each branch sets both the colour and the line state, so a recycled holder does not keep
        // the marking of a tab it showed before.
        if (check == position) {
            holder.name_tv.setTextColor(0xff11c5a7);
            UIHelper.showViews(holder.line);
        } else {
            holder.name_tv.setTextColor(0xff2c2c2c);
            UIHelper.invisibleViews(holder.line);
        }

        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.topCheck(data);
                check = position;
                // Redrawing all items clears the mark on the previous tab, because only the tab at
                // check is styled as selected.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.line)
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
