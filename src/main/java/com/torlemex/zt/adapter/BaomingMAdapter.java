/*
 * Fills a RecyclerView with BaomingBean rows laid out like BaomingAdapter, but also shows the
 * mobile number and, in payment mode, the apply date in a separate second time text. Bind picks
 * the term_ll or geren_ll block from isTerm, and the date or payment-label view from type; both
 * flags are read only at bind time. A tap on a status text whose label reads 未支付 or 支付失败 opens
 * XianxiaDialog with the row's bean and isTerm in a Bundle. A tap on the row opens PeopleActivity
 * when isTerm is false. The dialog check compares the displayed text, so the labels and the
 * comparisons must change together.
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
import com.torlemex.zt.MyBaomingListActivity;
import com.torlemex.zt.PeopleActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.BaomingBean;
import com.torlemex.zt.dialog.XianxiaDialog;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

/**
 * 报名果列表
 */
public class BaomingMAdapter extends RecyclerView.Adapter<BaomingMAdapter.ViewHolder> {
    /**
     * The caller's list, kept by reference; getItemCount and bind read it directly.
     */
    List<BaomingBean> mData;

    /**
     * Not followed by a refresh, so call it before rows bind or notify afterwards; 0 means date
     * mode, and anything else means payment mode.
     */
    public void setType(int type) {
        this.type = type;
    }

    int type;

    /**
     * Must be a MyBaomingListActivity; it is the Glide context and the starting point for both
     * launched screens.
     */
    MyBaomingListActivity activity;

    public BaomingMAdapter(MyBaomingListActivity activity, List<BaomingBean> datas) {
        mData = datas;
        this.activity = activity;
    }

    boolean isTerm;

    /**
     * true shows term_ll and makes row taps do nothing; false shows geren_ll.
     */
    public void setTerm(boolean term) {
        isTerm = term;
    }

    /**
     * 创建新View，被LayoutManager所调用
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_baomingm_list, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * 将数据与界面进行绑定的操作
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // top is shown only for position 0 and explicitly hidden elsewhere, because a recycled
        // holder may have shown it before.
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
            viewHolder.user_phone_tv.setText(MyStringUtil.isEmptyToStr(data.mobile));
            Glide.with(activity).load(data.userPic).apply(MyApp.getInstance().options).into(viewHolder.user_head_iv);
            // Date mode hides term_time2_tv because term_time_tv already holds the formatted
            // applyDate; payment mode shows term_time2_tv with the date and puts the payment label
            // in term_time_tv.
            if (type == 0) {
                viewHolder.term_time_tv.setText(UIHelper.formatDateStr(data.applyDate,"yyyy-MM-dd HH:mm"));
                viewHolder.user_name_tv.setText(MyStringUtil.dama(data.userNickname));
                UIHelper.hideViews(viewHolder.term_time2_tv);
            }else{
                viewHolder.user_name_tv.setText(data.userNickname);
                UIHelper.showViews(viewHolder.term_time2_tv);
                viewHolder.term_time2_tv.setText(UIHelper.formatDateStr(data.applyDate,"yyyy-MM-dd HH:mm"));
                if(data.payStatus==0){
                    viewHolder.term_time_tv.setTextColor(0xFFFF6D6D);
                    viewHolder.term_time_tv.setText("未支付");
                }else if(data.payStatus==1){
                    viewHolder.term_time_tv.setTextColor(0xFFB8B8B8);
                    viewHolder.term_time_tv.setText("已支付");
                    // payMethod is a boxed number, so the null check must come first, because
                    // unboxing null for == 0 would throw NullPointerException. A paid row with
                    // payMethod 0 reads 线下支付 but keeps the paid colour.
                    if (data.payMethod != null &&data.payMethod == 0) {
                        viewHolder.term_time_tv.setText("线下支付");
                    }
                }else if(data.payStatus==2){
                    viewHolder.term_time_tv.setTextColor(0xFFFFAA5F);
                    viewHolder.term_time_tv.setText("支付失败");
                }
            }
        } else {
            UIHelper.showViews(viewHolder.geren_ll);
            UIHelper.hideViews(viewHolder.term_ll);
            viewHolder.phone_tv.setText(MyStringUtil.isEmptyToStr(data.mobile));

            Glide.with(activity).load(data.userPic).apply(MyApp.getInstance().options).into(viewHolder.head_iv);
            // Same split as in the term_ll block, written into time_tv, time2_tv and name_tv.
            if (type == 0) {
                viewHolder.time_tv.setText(UIHelper.formatDateStr(data.applyDate,"yyyy-MM-dd HH:mm"));
                viewHolder.name_tv.setText(MyStringUtil.dama(data.userNickname));
                UIHelper.hideViews(viewHolder.time2_tv);
            } else {
                viewHolder.name_tv.setText(data.userNickname);
                UIHelper.showViews(viewHolder.time2_tv);
                viewHolder.time2_tv.setText(UIHelper.formatDateStr(data.applyDate,"yyyy-MM-dd HH:mm"));
                if(data.payStatus==0){
                    viewHolder.time_tv.setTextColor(0xFFFF6D6D);
                    viewHolder.time_tv.setText("未支付");
                }else if(data.payStatus==1){
                    viewHolder.time_tv.setTextColor(0xFFB8B8B8);
                    viewHolder.time_tv.setText("已支付");
                    if (data.payMethod != null && data.payMethod == 0) {
                        viewHolder.time_tv.setText("线下支付");
                    }
                }else if(data.payStatus==2){
                    viewHolder.time_tv.setTextColor(0xFFFFAA5F);
                    viewHolder.time_tv.setText("支付失败");
                }
            }
        }
        // Listeners are set on both status texts in every mode. The test reads the label itself,
        // so a tap does nothing when time_tv holds a formatted date (date mode) or shows a paid
        // row. Only 未支付 and 支付失败 open XianxiaDialog.
        viewHolder.time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewHolder.time_tv.getText().toString().equals("未支付")||viewHolder.time_tv.getText().toString().equals("支付失败")){
                    Bundle bundle = new Bundle();
                    // The bean goes in under key BaomingBean, and the current isTerm flag goes in
                    // under key isTerm.
                    bundle.putSerializable("BaomingBean", data);
                    bundle.putBoolean("isTerm", isTerm);
                    UIHelper.startActivity(activity, XianxiaDialog.class, bundle);
                }
            }
        });
        // Same rule as above, applied to the term_ll block's status text.
        viewHolder.term_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewHolder.term_time_tv.getText().toString().equals("未支付")||viewHolder.term_time_tv.getText().toString().equals("支付失败")){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BaomingBean", data);
                    bundle.putBoolean("isTerm", isTerm);
                    UIHelper.startActivity(activity, XianxiaDialog.class, bundle);
                }
            }
        });

        // Opens PeopleActivity with communityUserId only when isTerm is false; with isTerm true
        // the listener is still installed but does nothing.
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

        @BindView(R.id.user_phone_tv)
        TextView user_phone_tv;

        @BindView(R.id.term_time2_tv)
        TextView term_time2_tv;

        @BindView(R.id.time2_tv)
        TextView time2_tv;

        @BindView(R.id.phone_tv)
        TextView phone_tv;
        View mItemView;

        public ViewHolder(View view) {
            super(view);
            mItemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
