/*
 * Fills one RecyclerView row per SixinBean with an avatar, nickname, message content, send date
 * and unread badge. onCreateViewHolder inflates item_sixin, ViewHolder binds its views through
 * Butter Knife, and onBindViewHolder copies the bean at that position into them. Tapping a row
 * clears its unread count, redraws the list and opens SixinActivity with the bean's user id,
 * avatar and name. The list is kept by reference, so changes made to it elsewhere appear only
 * after refresh or another notify call.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.R;
import com.torlemex.zt.SixinActivity;
import com.torlemex.zt.bean.SixinBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class SixinAdapter extends RecyclerView.Adapter<SixinAdapter.ViewHolder> {

    List<SixinBean> mData;
    Activity activity;

    public SixinAdapter(Activity activity, List<SixinBean> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    @Override
    public SixinAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sixin, parent, false);
        return new SixinAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SixinAdapter.ViewHolder holder, final int position) {
        // data is final so the click listener set below captures this row's bean; each bind
        // installs a fresh listener, so a recycled holder acts on its current bean.
        final SixinBean data = mData.get(position);

        Glide.with(activity).load(MyStringUtil.isEmptyToStr(data.userHeadPic)).apply(MyApp.getInstance().options).into(holder.head_iv);
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(data.userNickname));
        holder.content_tv.setText(MyStringUtil.isEmptyToStr(data.content));
        holder.time_tv.setText(UIHelper.formatDateStr(data.sendDate, "yyyy-MM-dd"));

        if (data.unReadNum > 0) {
            UIHelper.showViews(holder.msg_num_tv);
            // Counts above 99 are capped, e.g. 150 shows "99+" and 7 shows "7"; zero or a negative
            // count takes the else branch and hides the badge.
            holder.msg_num_tv.setText(data.unReadNum > 99 ? "99+" : data.unReadNum + "");
        } else {
            UIHelper.invisibleViews(holder.msg_num_tv);
        }

        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zeroing the count first means the rebind triggered by notifyDataSetChanged hides
                // this row's badge; that call rebinds every visible row, not just this one.
                data.unReadNum = 0;
                notifyDataSetChanged();
                Bundle bundle = new Bundle();
                bundle.putString("communityUserId", data.communityUserId);
                bundle.putString("head", data.userHeadPic);
                bundle.putString("name", data.userNickname);
                bundle.putBoolean("isSixin", true);
                UIHelper.startActivity(activity, SixinActivity.class, bundle);
            }
        });
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.content_tv)
        TextView content_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.msg_num_tv)
        TextView msg_num_tv;

        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
