/*
 * Lists SportBean competitions as cards, each showing a cover image, title, applicant count, city,
 * and start and end dates. Tapping the card body opens SaishiDetailActivity, and tapping gray_tv
 * opens SaichengMangerActivity; each receives a Bundle built from the bound SportBean. The manager
 * screen also receives the host SaishiCaiActivity's type field, so the adapter holds that concrete
 * activity class.
 */
package com.torlemex.zt.adapter;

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
import com.bumptech.glide.request.RequestOptions;
import com.torlemex.zt.R;
import com.torlemex.zt.SaichengMangerActivity;
import com.torlemex.zt.SaishiCaiActivity;
import com.torlemex.zt.SaishiDetailActivity;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.List;

public class SaishicaiAdapter extends RecyclerView.Adapter<SaishicaiAdapter.ViewHolder> {

    List<SportBean> mData;
    SaishiCaiActivity activity;
    Dialog dialog;

    public SaishicaiAdapter(SaishiCaiActivity activity, List<SportBean> mData) {
        this.activity = activity;
        this.mData = mData;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_saishi_cai, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the first card shows the top view; the else branch matters because a recycled
        // holder that once sat at position 0 would otherwise keep it visible.
        if (position==0){
            UIHelper.showViews(holder.top);
        }else{
            UIHelper.hideViews(holder.top);
        }
        SportBean data = mData.get(position);
        holder.title_tv.setText(MyStringUtil.isEmptyToStr(data.competitionTitle));
        RequestOptions options = new RequestOptions();
        options.transform(new GlideRoundTransform(activity, 4));
        // The cover is loaded with a GlideRoundTransform built with the argument 4 and applied
        // through RequestOptions; Glide.with(activity) ties the request to the host activity.
        Glide.with(activity).load(data.coverPic).apply(options).into(holder.bg_iv);
        // The count appears only for a positive applyNum, so 12 shows 12人已报名; for 0 or below the
        // view is made invisible.
        if (data.applyNum>0){
            UIHelper.showViews(holder.num_tv);
            holder.num_tv.setText(data.applyNum+"人已报名");
        }else {
            UIHelper.invisibleViews(holder.num_tv);
        }
        holder.cityName_tv.setText(MyStringUtil.isEmptyToStr(data.cityName));
        holder.beginDate_tv.setText("开始："+UIHelper.formatDateStr(data.beginDate,"yyyy-MM-dd"));
        holder.endDate_tv.setText("结束："+UIHelper.formatDateStr(data.endDate,"yyyy-MM-dd"));
        // Opens the manager screen with pid, competitionType, courseRight, the activity's current
        // type, and isFinish set from status == 2.
        holder.gray_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle =new Bundle();
                bundle.putString("pid",data.pid);
                bundle.putInt("competitionType",data.competitionType);
                bundle.putInt("type",activity.type);
                bundle.putInt("courseRight",data.courseRight);
                bundle.putBoolean("isFinish",data.status==2);
                UIHelper.startActivity(activity, SaichengMangerActivity.class,bundle);
            }
        });
        // Opens the detail screen; here the type key carries the string fabu, whereas the manager
        // bundle above stores type as an int, so each receiving screen must read it with the
        // matching getter.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle =new Bundle();
                bundle.putString("pid",data.pid);
                bundle.putString("img",data.coverPic);
                bundle.putString("title",data.competitionTitle);
                bundle.putString("detailUrl",data.detailUrl);
                bundle.putString("type","fabu");
                UIHelper.startActivity(activity, SaishiDetailActivity.class,bundle);
            }
        });
    }
    @Override
    public int getItemCount() {
        // One card per SportBean; mData is held by reference, so the host must call a notify
        // method after changing it.
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View mItemView;
        @BindView(R.id.top)
        View top;
        @BindView(R.id.bg_iv)
        ImageView bg_iv;
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.num_tv)
        TextView num_tv;
        @BindView(R.id.cityName_tv)
        TextView cityName_tv;
        @BindView(R.id.beginDate_tv)
        TextView beginDate_tv;
        @BindView(R.id.endDate_tv)
        TextView endDate_tv;
        @BindView(R.id.gray_tv)
        TextView gray_tv;
        public ViewHolder(@NonNull View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this, mItemView);
        }
    }
}
