/*
 * Shows a list of VideoBean items as rows with a rounded cover image, an avatar, a nickname and a
 * like count, and opens VideoDetailNewActivity when a row is tapped. The adapter keeps the
 * fragment and the list it was given and reads them again at tap time. On a tap it serializes the
 * whole list to JSON, together with the tapped position and the fragment's followInex, so the
 * detail screen receives every video rather than a single one.
 */
package com.torlemex.zt.adapter;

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
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.torlemex.zt.R;
import com.torlemex.zt.VideoDetailNewActivity;
import com.torlemex.zt.bean.VideoBean;
import com.torlemex.zt.fragment.HomeFragment;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.List;

public class HomeGuanzhuAdapter extends RecyclerView.Adapter<HomeGuanzhuAdapter.ViewHolder> {
    HomeFragment activity;
    List<VideoBean> mData;

    public HomeGuanzhuAdapter(HomeFragment activity, List<VideoBean> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    @Override
    public HomeGuanzhuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_home_guangzhu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeGuanzhuAdapter.ViewHolder holder, final int position) {
        VideoBean bean = mData.get(position);
        RequestOptions options = new RequestOptions();
        // Cover images are rounded with radius argument 5 and fall back to login_top_bg when
        // loading fails, while the avatar uses the shared options held by MyApp instead.
        options.transform(new GlideRoundTransform(activity.getActivity(), 5));
        options.error(R.mipmap.login_top_bg);
        Glide.with(activity.getActivity()).load(bean.coverPic).apply(options).into(holder.bg_iv);
        Glide.with(activity.getActivity()).load(bean.userHeadPic).apply(MyApp.getInstance().options).into(holder.head_iv);
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(bean.userNickname));
        // zanNum is a boxed number that is unboxed here, so a null count throws; toWan gets the
        // plain int value to format.
        holder.zanNum_tv.setText(MyStringUtil.toWan(bean.zanNum.intValue()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen gets the tapped index and the full list as JSON under videos,
                // so the index refers to an entry in that same list.
                bundle.putInt("position", position);
                bundle.putInt("followInex", activity.followInex);
                bundle.putString("videos", new Gson().toJson(mData));
                UIHelper.startActivity(activity.getActivity(), VideoDetailNewActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bg_iv)
        ImageView bg_iv;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.zanNum_tv)
        TextView zanNum_tv;

        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
