/*
 * Shows a short strip of users, each with a nickname and a head picture, and opens a user's page
 * on tap. getItemCount caps the list at six rows, so extra entries in mData are kept but never
 * bound. Each bound row loads its picture through Glide with the app-wide options. On click, it
 * starts PeopleActivity with that user's communityUserId.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.PeopleActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.CompetitionDetailPageResDTO;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class BtouAdapter extends RecyclerView.Adapter<BtouAdapter.ViewHolder> {
    List<CompetitionDetailPageResDTO.UserHeadNickName> mData;
    Activity activity;

    public BtouAdapter(Activity activity, List<CompetitionDetailPageResDTO.UserHeadNickName> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public BtouAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_btou, parent, false);
        return new BtouAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BtouAdapter.ViewHolder holder, int position) {
        CompetitionDetailPageResDTO.UserHeadNickName data = mData.get(position);
        // The nickname goes through MyStringUtil.dama before display instead of being shown as
        // stored.
        holder.name_tv.setText(MyStringUtil.dama(data.userNickname));
        // Glide.with(activity) ties the image request to the activity's lifecycle, and into()
        // replaces any earlier load into the recycled head_iv.
        Glide.with(activity).load(data.headPic)
                .apply(MyApp.getInstance().options)
                .into(holder.head_iv);
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // The user is identified only by this id, under the key communityUserId.
                b.putString("communityUserId", data.communityUserId);
                UIHelper.startActivity(activity, PeopleActivity.class, b);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row count at six: 4 items give 4 rows, and 10 items give 6.
        return mData.size() <= 6 ? mData.size() : 6;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        View mItemView;

        public ViewHolder(View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this, mItemView);
        }
    }
}
