/*
 * Shows SportBean competitions for SaishiListActivity in rows of item_saishi_list, each with
 * cover, title, city, start date, a time readout and a sign-up count. Whether baoming_tv shows
 * depends on MyApp having a user and on the bean's dates and gameOverFlag. Tapping baoming_tv
 * calls the activity's bimo, while tapping the row opens SaishiDetailActivity.
 */
package com.torlemex.zt.adapter;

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
import com.torlemex.zt.R;
import com.torlemex.zt.SaishiDetailActivity;
import com.torlemex.zt.SaishiListActivity;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class SaishiListAdapter extends RecyclerView.Adapter<SaishiListAdapter.ViewHolder> {

    SaishiListActivity activity;
    List<SportBean> mData;

    public SaishiListAdapter(SaishiListActivity activity, List<SportBean> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saishi_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Recycled holders need top set both ways; only position 0 shows it.
        if (position == 0) {
            UIHelper.showViews(holder.top);
        } else {
            UIHelper.hideViews(holder.top);
        }
        final SportBean sportOnline = mData.get(position);
        Glide.with(activity).load(sportOnline.coverPic).into(holder.bg_iv);
        holder.title_tv.setText(MyStringUtil.isEmptyToStr(sportOnline.competitionTitle));
        holder.city_tv.setText(MyStringUtil.isEmptyToStr(sportOnline.cityName));
        // A null beginDate shows an empty string instead of being formatted.
        holder.beginDate_tv.setText(sportOnline.beginDate != null ? UIHelper.formatDateStr(sportOnline.beginDate, "yyyy-MM-dd") : "");
        // The difference expiredDate minus currentDate goes to UIHelper.setTime with the day, hour
        // and minute fields; it is negative once currentDate has passed expiredDate.
        UIHelper.setTime(sportOnline.expiredDate - sportOnline.currentDate, holder.day_tv, holder.hour_tv, holder.min_tv);
        // The count is shown even at zero, for example 0人已报名.
        holder.applyNum_tv.setText(sportOnline.applyNum + "人已报名");

         // With a user present, later calls override earlier ones. For currentDate 100 and
         // expiredDate 90, hideViews runs; if gameOverFlag is also set, invisibleViews runs last
         // and decides the final state.
         if (MyApp.getInstance().user != null) {
            UIHelper.showViews(holder.baoming_tv);
            if (sportOnline.currentDate > sportOnline.expiredDate) {
                UIHelper.hideViews(holder.baoming_tv);
            }
            if (sportOnline.gameOverFlag){
                UIHelper.invisibleViews(holder.baoming_tv);
            }
         }

        // The listener is attached whatever visibility was chosen above, and it calls bimo with
        // this row's bean.
        holder.baoming_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.bimo(sportOnline);
            }
        });
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle carries pid, coverPic, title and detailUrl, with no type entry.
                Bundle b = new Bundle();
                b.putString("pid", sportOnline.pid);
                b.putString("img", sportOnline.coverPic);
                b.putString("title", sportOnline.competitionTitle);
                b.putString("detailUrl",sportOnline.detailUrl);
                UIHelper.startActivity(activity, SaishiDetailActivity.class, b);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top)
        View top;
        @BindView(R.id.bg_iv)
        ImageView bg_iv;
        @BindView(R.id.applyNum_tv)
        TextView applyNum_tv;
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.city_tv)
        TextView city_tv;
        @BindView(R.id.beginDate_tv)
        TextView beginDate_tv;
        @BindView(R.id.day_tv)
        TextView day_tv;
        @BindView(R.id.hour_tv)
        TextView hour_tv;
        @BindView(R.id.min_tv)
        TextView min_tv;
        @BindView(R.id.baoming_tv)
        TextView baoming_tv;
         /**
          * Row root, stored so onBindViewHolder can attach the whole-row click listener.
          */
         View mItemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemView=itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
