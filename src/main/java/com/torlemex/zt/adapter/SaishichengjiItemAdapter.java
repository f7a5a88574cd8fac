/*
 * Shows SaichenBean schedule names as a single-choice selector. The check field holds the selected
 * position: that row gets a background drawable, a teal colour and bold text, and every other row
 * gets no background, a pale colour and normal text. Tapping a row passes its bean to itemCheck on
 * the hosting activity when the activity is one of three known classes, then moves the selection
 * to that row and redraws the list.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.ChuangguanChengjiActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SaiShimingdanActivity;
import com.torlemex.zt.SaishiChengjiActivity;
import com.torlemex.zt.bean.SaichenBean;

import java.util.List;

public class SaishichengjiItemAdapter extends RecyclerView.Adapter<SaishichengjiItemAdapter.ViewHolder> {
    public void setCheck(int check) {
        this.check = check;
    }

    /**
     * Selected index, 0 by default, so the first row is highlighted until setCheck or a tap
     * changes it; a value outside 0 to size-1 highlights no row.
     */
    int check;

    List<SaichenBean> mData;
    Activity activity;

    public SaishichengjiItemAdapter(Activity activity, List<SaichenBean> data) {
        this.mData = data;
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
        holder.scheduleName_tv.setText(data.scheduleName);
        // Both branches set background, colour and typeface, because reused holders would
        // otherwise keep the highlighted look.
        if (check == position) {
            holder.scheduleName_tv.setBackgroundResource(R.drawable.white_bg999);
            // The colour literals are ARGB with alpha ff, which makes them fully opaque.
            holder.scheduleName_tv.setTextColor(0xff1ccea8);
            holder.scheduleName_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.scheduleName_tv.setBackground(null);
            holder.scheduleName_tv.setTextColor(0xffeafcf1);
            holder.scheduleName_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // The listener captures data and position at bind time, and notifyDataSetChanged below
        // rebinds them after every tap.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three instanceof checks are independent; a host matching none gets no
                // callback, but the selection still moves.
                if(activity instanceof SaishiChengjiActivity){
                    ((SaishiChengjiActivity)activity).itemCheck(data);

                }
                if(activity instanceof SaiShimingdanActivity){
                    ((SaiShimingdanActivity)activity).itemCheck(data);

                }
                if(activity instanceof ChuangguanChengjiActivity){
                    ((ChuangguanChengjiActivity)activity).itemCheck(data);

                }
                // The callback runs first, then check changes, and the full refresh clears the old
                // highlight and draws the new one.
                check = position;
                notifyDataSetChanged();

            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView scheduleName_tv;


        View mItemView;

        public ViewHolder(View itemview) {
            super(itemview);
            this.mItemView = itemview;
            ButterKnife.bind(this, itemview);
        }
    }
}
