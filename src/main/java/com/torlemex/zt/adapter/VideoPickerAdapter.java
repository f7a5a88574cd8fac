/*
 * Shows video files in a grid-style RecyclerView, each with a thumbnail, a duration label and a
 * round check icon, and keeps a single chosen position in check. A tap stores the row's position
 * and redraws every row, so only the chosen row shows icon_yuan_c. The picker reads the result
 * through getCheck, and no setter is offered.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.ugckit.module.picker.data.TCVideoFileInfo;
import com.torlemex.zt.R;
import com.torlemex.zt.until.MyStringUtil;

import java.util.List;

/**
 * Grid of the device's videos for TCVideoPickerActivity; a tap selects one (check is its
 * position, -1 while none is chosen).
 */
public class VideoPickerAdapter extends RecyclerView.Adapter<VideoPickerAdapter.ViewHolder> {

    List<TCVideoFileInfo> mData;
    Activity activity;
    /**
     * -1 matches no position, so every row starts with icon_yuan_no.
     */
    int check = -1;

    public VideoPickerAdapter(Activity activity, List<TCVideoFileInfo> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    public int getCheck() {
        return check;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_picker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TCVideoFileInfo data = mData.get(position);
        // Glide is given the file path itself, not a separate thumbnail file.
        Glide.with(activity).load(data.getFilePath()).into(holder.iv);
        // The duration is divided by 1000, turned into a string and passed to MyStringUtil.getTime
        // for the label.
        holder.video_time_tv.setText(MyStringUtil.getTime(data.getDuration() / 1000 + ""));
        holder.check_iv.setImageResource(position == check ? R.mipmap.icon_yuan_c : R.mipmap.icon_yuan_no);
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener uses the position captured as a final parameter at bind time, not
                // getAdapterPosition.
                check = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * ButterKnife fills the three views through VideoPickerAdapter$ViewHolder_ViewBinding when the
     * holder is created, and mItemView keeps the row root for the click listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.check_iv)
        ImageView check_iv;
        @BindView(R.id.video_time_tv)
        TextView video_time_tv;
    }
}
