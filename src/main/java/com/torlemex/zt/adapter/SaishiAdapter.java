/*
 * Shows SportBean competitions as cards with a cover image, title, city, start date, countdown and
 * applicant count. The hosting SaishiFragment acts as the Glide lifecycle owner and also supplies
 * the Activity used to start new screens. When MyApp's user is not null, a tap opens
 * SaishiDetailActivity with pid, cover image, title and detailUrl; otherwise it opens
 * LoginAliActivity.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torlemex.zt.LoginAliActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SaishiDetailActivity;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.fragment.SaishiFragment;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class SaishiAdapter extends RecyclerView.Adapter<SaishiAdapter.ViewHolder> {

    /**
     * Despite its name, this holds the fragment; calling getActivity() on it supplies the context
     * for starting activities.
     */
    SaishiFragment activity;
    List<SportBean> mData;

    public SaishiAdapter(SaishiFragment activity, List<SportBean> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saishi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the first card passes left to showViews and every other card passes it to
        // hideViews; both branches run so a recycled holder is reset.
        if (position == 0) {
            UIHelper.showViews(holder.left);
        } else {
            UIHelper.hideViews(holder.left);
        }
        SportBean data = mData.get(position);


        // Loading through the fragment ties the request to the fragment's lifecycle, and
        // DiskCacheStrategy.DATA caches the downloaded source image on disk instead of resized
        // results.
        Glide.with(activity).load(data.coverPic).diskCacheStrategy(DiskCacheStrategy.DATA).into(holder.bg_iv);
        holder.title_tv.setText(MyStringUtil.isEmptyToStr(data.competitionTitle));
        holder.city_tv.setText(MyStringUtil.isEmptyToStr(data.cityName));
        holder.beginDate_tv.setText(data.beginDate != null ? UIHelper.formatDateStr(data.beginDate, "yyyy-MM-dd") : "");
        // Both dates come from the same bean, so the remaining time is measured against the data's
        // currentDate and not the device clock.
        UIHelper.setTime(data.expiredDate - data.currentDate, holder.day_tv, holder.hour_tv, holder.min_tv);

        holder.applyNum_tv.setText(data.applyNum + "人已报名");
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null user sends the tap to the login screen with no bundle, so the detail
                // screen opens only when a user is set.
                if(MyApp.getInstance().user != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("pid",data.pid);
                    bundle.putString("img",data.coverPic);
                    bundle.putString("title",data.competitionTitle);
                    bundle.putString("detailUrl",data.detailUrl);
                    UIHelper.startActivity(activity.getActivity(), SaishiDetailActivity.class,bundle);
                }else{
                    UIHelper.startActivity(activity.getActivity(), LoginAliActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.left)
        View left;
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

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
