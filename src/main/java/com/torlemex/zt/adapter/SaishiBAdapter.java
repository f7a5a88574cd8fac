/*
 * Shows a list of SportBean registrations as cards in a RecyclerView. onBindViewHolder fills each
 * card's text and shows or hides each action button from that entry's flags. It wires every button
 * to a method on the SaishiBActivity passed in, and a tap on the card itself opens
 * SaishiDetailActivity. The adapter keeps the caller's list without copying it, so later edits to
 * that list only appear after the caller notifies the adapter.
 */
package com.torlemex.zt.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.SaishiBActivity;
import com.torlemex.zt.SaishiDetailActivity;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.FlowLayout;

import java.util.List;

public class SaishiBAdapter extends RecyclerView.Adapter<SaishiBAdapter.ViewHolder> {

    SaishiBActivity activity;
    List<SportBean> mData;

    /**
     * mData must not be null, because getItemCount and onBindViewHolder call it directly.
     */
    public SaishiBAdapter(SaishiBActivity activity, List<SportBean> mData) {
        this.activity = activity;
        this.mData = mData;
    }


    @Override
    public SaishiBAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and inflating
        // against parent still applies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate( R.layout.item_saishi_b, parent, false );
        SaishiBAdapter.ViewHolder viewHolder = new SaishiBAdapter.ViewHolder( view );
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SaishiBAdapter.ViewHolder holder, int position) {
        // Only the first row shows the top view. Both branches set visibility because holders are
        // recycled, so a holder that once showed row 0 would otherwise keep top visible at other
        // positions.
        if(position==0){
            UIHelper.showViews(holder.top);
        }else{
            UIHelper.hideViews(holder.top);
        }
        // data is final so the click listeners below can capture the entry that was bound.
        final SportBean data = mData.get( position );
        // 标题
        holder.title_tv.setText(MyStringUtil.isEmptyToStr(data.title));
        // 类型
        holder.type_tv.setText(data.type==1?"个人":"团队");
        // 详细地址
        holder.address_tv.setText(data.areaName);
        //可支付
        if(data.payFlag){
            // Each button's visibility is set in both branches for the same recycling reason as
            // top, so a flag that is false always hides a button left visible by a previous item.
            UIHelper.showViews(holder.green_tv);
        }else {
            UIHelper.hideViews(holder.green_tv);
        }
        // 成绩按钮：有成绩入口且未取消时显示
        if(data.reportCardFlag||data.newReportFlag||data.courseRight==2){
            // The results button also needs cancelFlag to be false. For example, reportCardFlag
            // true with cancelFlag true hides gray_tv3 while gray_tv2 (cancel) is shown.
            if(data.cancelFlag){
                UIHelper.hideViews(holder.gray_tv3);
            }else {
                UIHelper.showViews(holder.gray_tv3);
            }
        }else{
            UIHelper.hideViews(holder.gray_tv3);
        }
        // 可团退
        if(data.teamFlag){
            UIHelper.showViews(holder.gray_tv1);
        }else {
            UIHelper.hideViews(holder.gray_tv1);
        }
        // 可取消
        if(data.cancelFlag){
            UIHelper.showViews(holder.gray_tv2);
        }else {
            UIHelper.hideViews(holder.gray_tv2);
        }
        // 可参赛
        if(data.certificateFlag){
            UIHelper.showViews(holder.lite_green_tv);
        }else {
            UIHelper.hideViews(holder.lite_green_tv);
        }
        // 可签到
        if(data.signFlag){
            UIHelper.showViews(holder.sign_tv);
        }else {
            UIHelper.hideViews(holder.sign_tv);
        }
        //项目列表
        if(data.projectNameList!=null&&data.projectNameList.size()>0){
            // A null or empty projectNameList hides the tag area. Otherwise cleanTag runs before
            // setData2 so tags from the item this holder showed before are not kept.
            UIHelper.showViews(holder.flowlayout);
            holder.flowlayout.cleanTag();
            holder.flowlayout.setData2(data.projectNameList);
        }else {
            UIHelper.hideViews(holder.flowlayout);
        }
        // applyDate is rendered with a year, month, day pattern that uses Chinese unit characters.
        holder.time_tv.setText(UIHelper.formatDateStr(data.applyDate,"yyyy年MM月dd日"));
        // Listeners are reset on every bind, even for hidden buttons, so a recycled holder's taps
        // always pass the currently bound entry to the activity.
        holder.sign_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.sign(data);
            }
        });
        holder.gray_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.tuantui(data);
            }
        });
        holder.gray_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.quxiao(data);
            }
        });
        holder.gray_tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.chengji(data);
            }
        });
        holder.lite_green_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.cansai(data);
            }
        });
        holder.green_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.zhifu(data);
            }
        });

        // The card click sends pid, cover picture, competitionTitle (not the title shown on the
        // card) and detailUrl, plus a fixed type of "baoming", to the detail screen.
        holder.mItemView.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            bundle.putString("pid", data.pid);
            bundle.putString("img", data.coverPic);
            bundle.putString("title", data.competitionTitle);
            bundle.putString("detailUrl", data.detailUrl);
            bundle.putString("type", "baoming");
            UIHelper.startActivity(activity, SaishiDetailActivity.class, bundle);
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the live size of the shared list.
        return mData.size();
    }

    /**
     * The class is inner, not static, and is created only through onCreateViewHolder. The
     * annotated fields are filled by ButterKnife.bind, and mItemView keeps the row root for the
     * card click listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lite_green_tv)
        TextView lite_green_tv;
        @BindView(R.id.gray_tv1)
        TextView gray_tv1;
        @BindView(R.id.gray_tv2)
        TextView gray_tv2;
        @BindView(R.id.gray_tv3)
        TextView gray_tv3;
        @BindView(R.id.green_tv)
        TextView green_tv;
        @BindView(R.id.type_tv)
        TextView type_tv;
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.flowlayout)
        FlowLayout flowlayout;
        @BindView(R.id.address_tv)
        TextView address_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.sign_tv)
        TextView sign_tv;

        @BindView(R.id.top)
        View top;
        View mItemView;

        public ViewHolder(View itemView) {
            super( itemView );
            this.mItemView = itemView;
            // Binding runs after super so every annotated view is found under this row's root
            // view.
            ButterKnife.bind( this, itemView );

        }
    }
}
