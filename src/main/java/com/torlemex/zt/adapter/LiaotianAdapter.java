/*
 * Shows a conversation of SixinBean messages, each row carrying its formatted send time and either
 * the sent bubble or the received bubble, chosen by selfSendTag. Tapping the received avatar
 * either opens PeopleActivity for the conversation partner or closes the hosting SixinActivity,
 * decided by that activity's isSixin flag when the tap happens. The partner id comes from
 * setUserid, which has to be called before such taps for PeopleActivity to get a value.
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
import com.torlemex.zt.PeopleActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SixinActivity;
import com.torlemex.zt.bean.SixinBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class LiaotianAdapter extends RecyclerView.Adapter<LiaotianAdapter.ViewHolder> {
    /**
     * Typed as SixinActivity because the click handler reads its isSixin field and may call finish
     * on it.
     */
    SixinActivity activity;
    List<SixinBean> mData;
    /**
     * Null until setUserid is called; it is sent to PeopleActivity as "communityUserId".
     */
    String userid;
    public LiaotianAdapter(SixinActivity activity, List<SixinBean> item_datas) {
        this.activity = activity;
        this.mData = item_datas;
    }
    public void setUserid(String userid) {
        this.userid = userid;
    }
    @Override
    public LiaotianAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_liaotian, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LiaotianAdapter.ViewHolder holder, final int position) {
        final SixinBean judgeBean = mData.get(position);
        // sendDate is shown in the year-month-day hour:minute pattern given here.
        holder.time_tv.setText(UIHelper.formatDateStr(judgeBean.sendDate,"yyyy年MM月dd日 HH:mm"));
        // One bubble is shown and the other hidden on every bind, so a reused holder never shows
        // both.
        if (judgeBean.selfSendTag){
            UIHelper.showViews(holder.send_ll);
            UIHelper.hideViews(holder.receve_ll);
            holder.send_content_iv.setText(judgeBean.content);
            // Both branches load userHeadPic with the shared Glide options, differing only in
            // which avatar view receives it.
            Glide.with(activity).load(MyStringUtil.isEmptyToStr(judgeBean.userHeadPic)).apply(MyApp.getInstance().options).into(holder.send_head_iv);
        }else {
            UIHelper.showViews(holder.receve_ll);
            UIHelper.hideViews(holder.send_ll);
            holder.receve_content_iv.setText(judgeBean.content);
            Glide.with(activity).load(MyStringUtil.isEmptyToStr(judgeBean.userHeadPic)).apply(MyApp.getInstance().options).into(holder.receve_head_iv);
        }
        // Set on every bind, including sent rows where the received bubble is hidden; isSixin is
        // read at tap time, not bind time.
        holder.receve_head_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.isSixin){
                    Bundle bundle = new Bundle();
                    bundle.putString("communityUserId",userid);
                    UIHelper.startActivity(activity, PeopleActivity.class, bundle);
                }else {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.receve_ll)
        View receve_ll;
        @BindView(R.id.receve_head_iv)
        ImageView receve_head_iv;
        @BindView(R.id.receve_content_iv)
        TextView receve_content_iv;
        @BindView(R.id.send_ll)
        View send_ll;
        @BindView(R.id.send_head_iv)
        ImageView send_head_iv;
        @BindView(R.id.send_content_iv)
        TextView send_content_iv;
        View mItemView;
        public ViewHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, this.mItemView);
        }


    }
}
