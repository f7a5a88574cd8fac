/*
 * Fills a RecyclerView with BaomingBean rows from a list that the caller owns and may change. Each
 * row layout holds two alternative blocks, term_ll and geren_ll. isTerm picks which block
 * onBindViewHolder shows and fills, and type picks whether the status text shows the formatted
 * applyDate or a payment label. Both flags are read only at bind time, so setType and setTerm must
 * be called before rows bind, or followed by a refresh. Tapping a row opens PeopleActivity, but
 * only when isTerm is false.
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
import com.torlemex.zt.PeopleActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.BaomingBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

/**
 * 报名果列表
 */
public class BaomingAdapter extends RecyclerView.Adapter<BaomingAdapter.ViewHolder> {
    /**
     * Held by reference, not copied: getItemCount and onBindViewHolder read the caller's list
     * directly, so changes made there appear once the adapter is notified.
     */
    List<BaomingBean> mData;

    /**
     * Stores the mode without refreshing; 0 gives the date view, and any other value gives the
     * payment-label view.
     */
    public void setType(int type) {
        this.type = type;
    }

    int type;

    Activity activity;

    public BaomingAdapter(Activity activity, List<BaomingBean> datas) {
        mData = datas;
        this.activity = activity;
    }

    boolean isTerm;

    /**
     * Stores the mode without refreshing; true binds the term_ll block, and false binds the
     * geren_ll block and lets row taps open PeopleActivity.
     */
    public void setTerm(boolean term) {
        isTerm = term;
    }

    /**
     * 创建新View，被LayoutManager所调用
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_baoming_list, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * 将数据与界面进行绑定的操作
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Both branches are needed because holders are recycled: a holder that showed top at
        // position 0 must hide it again when it is rebound to position 5.
        if (i == 0) {
            UIHelper.showViews(viewHolder.top);
        } else {
            UIHelper.hideViews(viewHolder.top);
        }
        final BaomingBean data = mData.get(i);
        if (isTerm) {
            UIHelper.showViews(viewHolder.term_ll);
            UIHelper.hideViews(viewHolder.geren_ll);

            viewHolder.term_name_tv.setText(MyStringUtil.isEmptyToStr(data.teamName));
            Glide.with(activity).load(data.userPic).apply(MyApp.getInstance().options).into(viewHolder.user_head_iv);
            // With type 0 the time text is applyDate formatted as yyyy-MM-dd HH:mm and the
            // nickname goes through MyStringUtil.dama; otherwise the plain nickname is shown and
            // term_time_tv carries the payStatus label.
            if (type == 0) {
                viewHolder.term_time_tv.setText(UIHelper.formatDateStr(data.applyDate,"yyyy-MM-dd HH:mm"));
                viewHolder.user_name_tv.setText(MyStringUtil.dama(data.userNickname));
            }else{
                viewHolder.user_name_tv.setText(data.userNickname);
                // payStatus 0, 1 and 2 each set both the colour and the text; any other value sets
                // neither here.
                if(data.payStatus==0){
                    viewHolder.term_time_tv.setTextColor(0xFFFF6D6D);
                    viewHolder.term_time_tv.setText("未支付");
                }else if(data.payStatus==1){
                    viewHolder.term_time_tv.setTextColor(0xFFB8B8B8);
                    viewHolder.term_time_tv.setText("已支付");
                }else if(data.payStatus==2){
                    viewHolder.term_time_tv.setTextColor(0xFFFFAA5F);
                    viewHolder.term_time_tv.setText("支付失败");
                }
            }
        } else {
            UIHelper.showViews(viewHolder.geren_ll);
            UIHelper.hideViews(viewHolder.term_ll);

            // Same steps as the term_ll branch, written into the geren_ll block's head_iv, time_tv
            // and name_tv.
            Glide.with(activity).load(data.userPic).apply(MyApp.getInstance().options).into(viewHolder.head_iv);
            if (type == 0) {
                viewHolder.time_tv.setText(UIHelper.formatDateStr(data.applyDate,"yyyy-MM-dd HH:mm"));
                viewHolder.name_tv.setText(MyStringUtil.dama(data.userNickname));
            } else {
                viewHolder.name_tv.setText(data.userNickname);
                if(data.payStatus==0){
                    viewHolder.time_tv.setTextColor(0xFFFF6D6D);
                    viewHolder.time_tv.setText("未支付");
                }else if(data.payStatus==1){
                    viewHolder.time_tv.setTextColor(0xFFB8B8B8);
                    viewHolder.time_tv.setText("已支付");
                }else if(data.payStatus==2){
                    viewHolder.time_tv.setTextColor(0xFFFFAA5F);
                    viewHolder.time_tv.setText("支付失败");
                }
            }
        }


        // A new listener replaces the one from the holder's last bind, so the tap always uses the
        // data for the position bound now.
        viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isTerm) {
                    Bundle bundle = new Bundle();
                    bundle.putString("communityUserId", data.communityUserId);
                    UIHelper.startActivity(activity, PeopleActivity.class, bundle);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * mItemView is the row root passed to the constructor; ButterKnife.bind fills the annotated
     * fields through BaomingAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.top)
        View top;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.term_ll)
        View term_ll;
        @BindView(R.id.term_name_tv)
        TextView term_name_tv;
        @BindView(R.id.user_head_iv)
        ImageView user_head_iv;
        @BindView(R.id.user_name_tv)
        TextView user_name_tv;
        @BindView(R.id.geren_ll)
        View geren_ll;
        @BindView(R.id.term_time_tv)
        TextView term_time_tv;

        View mItemView;

        public ViewHolder(View view) {
            super(view);
            mItemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
