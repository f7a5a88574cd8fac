/*
 * Shows recommended users (TuijianBean) as rows with an avatar, nickname, follower and like
 * counts, a follow button and a nested three-column grid of that user's videos. Counts above 10000
 * are shown in units of ten thousand with a 万 label. The follow button passes the user's
 * communityUserId to the fragment's follow method, and the adapter itself never changes its list.
 */
package com.torlemex.zt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.TuijianBean;
import com.torlemex.zt.fragment.HomeFragment;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class HomeUnGuanzhuAdapter extends RecyclerView.Adapter<HomeUnGuanzhuAdapter.ViewHolder> {
    HomeFragment activity;
    List<TuijianBean> mData;

    public HomeUnGuanzhuAdapter(HomeFragment activity, List<TuijianBean> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    @Override
    public HomeUnGuanzhuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_home_unguangzhu, parent, false);
        return new HomeUnGuanzhuAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeUnGuanzhuAdapter.ViewHolder holder, int position) {
        // Only the first row shows the left view; the else branch hides it again on a recycled
        // holder that was earlier bound at position 0.
        if (position == 0) {
            UIHelper.showViews(holder.left);
        } else {
            UIHelper.hideViews(holder.left);
        }
        final TuijianBean data = mData.get(position);
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(data.nickName));

        // followedNum goes through isEmptyTo0 and is then parsed as a double; parseDouble throws
        // NumberFormatException on text that is not a number.
        double fensi = Double.parseDouble(MyStringUtil.isEmptyTo0(data.followedNum));
        // Example: 25000 followers gives 25000 / 10000 = 2.5, passed to toDecimalNum with 2 as its
        // second argument, beside the label 万粉丝; exactly 10000 is not greater, so it shows the raw
        // text with 粉丝.
        if (fensi > 10000) {
            String str = MyStringUtil.toDecimalNum(fensi / 10000, 2);
            holder.fensi_num_tv.setText(str);
            holder.fensi_tips_tv.setText("万粉丝");
        } else {
            holder.fensi_num_tv.setText(MyStringUtil.isEmptyTo0(data.followedNum));
            holder.fensi_tips_tv.setText("粉丝");
        }

        // Likes follow the same rule as followers, with 万获赞 and 获赞 as the labels.
        double zan = Double.parseDouble(MyStringUtil.isEmptyTo0(data.zanNum));
        if (zan > 10000) {
            String str = MyStringUtil.toDecimalNum(zan / 10000, 2);
            holder.zanNum_tv.setText(str);
            holder.zan_tipa_tv.setText("万获赞");
        } else {
            holder.zanNum_tv.setText(MyStringUtil.isEmptyTo0(data.zanNum));
            holder.zan_tipa_tv.setText("获赞");
        }

        Glide.with(activity.getActivity()).load(data.headPic).apply(MyApp.getInstance().options).into(holder.head_iv);
        // A new grid manager is set on every bind. A null video list clears whatever adapter the
        // recycled row already had.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(activity.getActivity(), 3));
        if (data.videoList != null) {
            // Each bind builds a new TuijianUserAdapter over this user's videoList, so the nested
            // grid never keeps the previous user's adapter.
            TuijianUserAdapter adapter = new TuijianUserAdapter(activity, data.videoList);
            holder.recyclerView.setAdapter(adapter);
        } else {
            holder.recyclerView.setAdapter(null);
        }

        // The listener is replaced on every bind and captures this row's data, so a tap follows
        // the user the row currently shows.
        holder.guanzhu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.follow(data.communityUserId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.guanzhu_tv)
        View guanzhu_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.left)
        View left;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.fensi_num_tv)
        TextView fensi_num_tv;
        @BindView(R.id.fensi_tips_tv)
        TextView fensi_tips_tv;
        @BindView(R.id.zanNum_tv)
        TextView zanNum_tv;
        @BindView(R.id.zan_tipa_tv)
        TextView zan_tipa_tv;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
