/*
 * Lists UserInfo search results, each with a nickname, an avatar loaded through Glide and a follow
 * button. The button's look comes from followerFlag. A tap on an unfollowed user marks the user
 * followed locally, redraws the list and passes the user to the host activity's follow method. A
 * tap anywhere else on the row opens PeopleActivity for that user's communityUserId.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.app.Dialog;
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
import com.torlemex.zt.SearchSecendActivity;
import com.torlemex.zt.bean.UserInfo;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.ViewHolder> {

    List<UserInfo> mData;

    Activity activity;

    Dialog dialog;

    int type;

    public void setType(int type) {
        this.type = type;
    }

    public SearchUserAdapter(Activity activity, List<UserInfo> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public SearchUserAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_search_user, viewGroup, false);
        return new SearchUserAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchUserAdapter.ViewHolder viewHolder, int i) {
        // Only the first row hides the top view, so it appears between rows but not above the
        // first one.
        if (i == 0) {
            UIHelper.hideViews(viewHolder.top);
        } else {
            UIHelper.showViews(viewHolder.top);
        }
        UserInfo data = mData.get(i);
        viewHolder.name_tv.setText(data.nickName);
        // Glide.with(activity) ties the load to the activity's lifecycle; every avatar uses the
        // shared options object from MyApp.
        Glide.with(activity).load(data.headPic).apply(MyApp.getInstance().options).into(viewHolder.head_iv);
        // Both branches set background, text and color, so a recycled holder never keeps another
        // user's button state.
        if (data.followerFlag) {
            viewHolder.guanzhu_tv.setBackgroundResource(R.drawable.grayd6_line999);
            viewHolder.guanzhu_tv.setText("已关注");
            viewHolder.guanzhu_tv.setTextColor(0xff999999);
        } else {
            viewHolder.guanzhu_tv.setBackgroundResource(R.drawable.green_line999);
            viewHolder.guanzhu_tv.setText("关注");
            viewHolder.guanzhu_tv.setTextColor(0xff09d0c0);
        }
        viewHolder.guanzhu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an unfollowed user reacts, and the flag is set before the redraw so the
                // button shows the followed style at once. A later tap does nothing, because this
                // adapter has no path that clears the flag.
                if (!data.followerFlag) {
                    data.followerFlag = true;
                    // The cast requires the host to be a SearchSecendActivity; any other activity
                    // throws ClassCastException on the first follow tap.
                    notifyDataSetChanged();
                    ((SearchSecendActivity) activity).follow(data, 1);
                }

            }
        });
        viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // PeopleActivity receives the user only through this communityUserId key.
                bundle.putString("communityUserId", data.communityUserId);
                UIHelper.startActivity(activity, PeopleActivity.class, bundle);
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

        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.guanzhu_tv)
        TextView guanzhu_tv;
        @BindView(R.id.top)
        View top;
    }
}
