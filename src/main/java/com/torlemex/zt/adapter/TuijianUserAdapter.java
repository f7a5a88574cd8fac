/*
 * Shows a list of VideoBean covers, each row a rounded cover image with its zanNum count.
 * onCreateViewHolder inflates item_home_unguangzhu_video and binds its two views through Butter
 * Knife; onBindViewHolder loads the cover with Glide into iv_bg and formats the count with
 * MyStringUtil.toWan. The owner is a HomeFragment, whose host activity serves as the context for
 * both Glide and the rounding transform. Rows have no click handling.
 */
package com.torlemex.zt.adapter;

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
import com.torlemex.zt.R;
import com.torlemex.zt.bean.VideoBean;
import com.torlemex.zt.fragment.HomeFragment;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.List;

public class TuijianUserAdapter extends RecyclerView.Adapter<TuijianUserAdapter.ViewHolder> {

    List<VideoBean> mData;
    HomeFragment activity;

    public TuijianUserAdapter(HomeFragment activity, List<VideoBean> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    @Override
    public TuijianUserAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_unguangzhu_video, parent, false);
        return new TuijianUserAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TuijianUserAdapter.ViewHolder holder, final int position) {
        VideoBean bean = mData.get(position);
        // A new RequestOptions is built on each bind, applying GlideRoundTransform with argument 3
        // and falling back to login_top_bg when the load fails.
        RequestOptions options = new RequestOptions();
        options.transform(new GlideRoundTransform(activity.getActivity(), 3));
        options.error(R.mipmap.login_top_bg);
        Glide.with(activity.getActivity()).load(bean.coverPic).apply(options).into(holder.iv_bg);
        holder.zanNum_tv.setText(MyStringUtil.toWan(bean.zanNum.intValue()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        ImageView iv_bg;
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
