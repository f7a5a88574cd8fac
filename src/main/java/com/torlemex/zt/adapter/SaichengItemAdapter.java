/*
 * Lists SaichenBean schedules by name and keeps one highlighted as selected. check holds the
 * selected index, and onBindViewHolder styles the row at check one way and every other row the
 * other way. A tap reports the bean to the activity through itemCheck, moves check to the tapped
 * index and redraws all rows.
 */
package com.torlemex.zt.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.SaichengChengjiActivity;
import com.torlemex.zt.bean.SaichenBean;

import java.util.List;

public class SaichengItemAdapter extends RecyclerView.Adapter<SaichengItemAdapter.ViewHolder> {

    SaichengChengjiActivity activity;
    List<SaichenBean> mData;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until setCheck
     * or a tap changes it; an index outside the list highlights nothing.
     */
    int check;

    public void setCheck(int check) {
        this.check = check;
    }

    public SaichengItemAdapter(SaichengChengjiActivity activity, List<SaichenBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saicheng_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaichenBean data = mData.get(position);
        holder.name_tv.setText(data.scheduleName);

        // Both branches set the background, colour and typeface, because a recycled holder would
        // otherwise keep the styling of the row it showed before.
        if(check == position){
            holder.name_tv.setBackgroundResource(R.drawable.green_999);
            holder.name_tv.setTextColor(Color.WHITE);
            holder.name_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            holder.name_tv.setBackground(null);
            holder.name_tv.setTextColor(0xff12cbac);
            holder.name_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.itemCheck(data);
                check = position;
                // Rebinding every row removes the highlight from the old selection and applies it
                // to the tapped row.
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

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
