/*
 * Turns a list of XuanshouBean records into head-to-head rows. Each row pairs the bean's own side,
 * from its unprefixed fields, with an opponent from its vs-prefixed fields. A bind fills both
 * sides' names, avatars, totals and scores, then gives each side its own status badge.
 * setEnd(true) turns badges of statuses 3 and -1 in the first two rows into placings.
 * setPkGroupFlag chooses between the win-count area and the ji_bi_ll pair. Tapping the left block
 * calls goDetail and the right block goDetailpk, both with the same bean.
 */
package com.torlemex.zt.adapter;

import android.graphics.Color;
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
import com.torlemex.zt.SaishiChengjiActivity;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class SaishichengjiPaiPkAdapter extends RecyclerView.Adapter<SaishichengjiPaiPkAdapter.ViewHolder> {

    /**
     * Caller's list, stored as given and read directly by getItemCount and binding.
     */
    List<XuanshouBean> mData;
    SaishiChengjiActivity activity;
    /**
     * Only affects badges of status 3 and -1 at positions 0 and 1, plus the green background of
     * any -1 badge.
     */
    boolean isEnd;

    /**
     * Triggers no redraw. Rows bound afterwards use the new value.
     */
    public void setPkGroupFlag(boolean pkGroupFlag) {
        this.pkGroupFlag = pkGroupFlag;
    }

    /**
     * When true, ju_ll shows both win counts and the ji_bi_ll pair is hidden. When false, the
     * reverse.
     */
    boolean pkGroupFlag;

    public void setEnd(boolean end) {
        isEnd = end;
    }
    public SaishichengjiPaiPkAdapter(SaishiChengjiActivity activity, List<XuanshouBean> data) {
        this.mData = data;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.item_saishi_chengji_pai_pk, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {

        // Even positions get white and odd ones a tinted background.
        if (i % 2 == 0) {
            holder.ll.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.ll.setBackgroundColor(Color.parseColor("#eefff8"));
        }
        XuanshouBean bean = mData.get(i);
        holder.name_tv.setText(bean.name);
        // Avatars load with the shared request options held by MyApp.
        Glide.with(activity).load(bean.headPic).apply(MyApp.getInstance().options).into(holder.head_iv);
        // A number of 7 shows as "7中".
        holder.total_tv.setText(bean.number + "中");
        holder.zhong_tv.setText(bean.score);
        holder.name_tv2.setText(bean.vsname);
        Glide.with(activity).load(bean.vsheadPic).apply(MyApp.getInstance().options).into(holder.head_iv2);
        holder.total_tv2.setText(bean.vsnumber + "中");
        holder.zhong_tv2.setText(bean.vsscore);

        // Only when both sides have status 0 are the totals replaced by "--" and the scores
        // emptied. If one side has started, both show their raw values.
        if (bean.status == 0 && bean.vsstatus == 0) {
            holder.total_tv.setText("--");
            holder.zhong_tv.setText("");
            holder.total_tv2.setText("--");
            holder.zhong_tv2.setText("");
        }

        // No default case, so a status outside 0, 1, 2, 3 and -1 leaves the badge as the recycled
        // holder last showed it.
        switch (bean.status) {
            case 0:
                holder.status_tv.setText("等待");
                holder.status_tv.setBackgroundResource(R.drawable.org_bg999);
                break;
            case 1:
                holder.status_tv.setText("比赛中");
                holder.status_tv.setBackgroundResource(R.drawable.red_bg999);
                break;
            case 2:
                holder.status_tv.setText("结束");
                holder.status_tv.setBackgroundResource(R.drawable.gray_bg999);
                break;
            case 3:
                holder.status_tv.setText("晋级");
                holder.status_tv.setBackgroundResource(R.drawable.green_999);
                // With isEnd, a status 3 side at position 0 shows 冠军 and at position 1 shows 季军.
                // Later positions keep 晋级.
                if (isEnd) {
                    switch (i) {
                        case 0:
                            holder.status_tv.setText("冠军");
                            break;
                        case 1:
                            holder.status_tv.setText("季军");
                            break;
                    }
                }
                break;
            case -1:
                holder.status_tv.setText("淘汰");
                holder.status_tv.setBackgroundResource(R.drawable.gray_bg999);
                // With isEnd, an eliminated side gets a green background at any position. Its text
                // changes only at position 0 (亚军) and position 1 (殿军); position 2 keeps 淘汰 on
                // green.
                if (isEnd) {
                    holder.status_tv.setBackgroundResource(R.drawable.green_999);
                    switch (i) {
                        case 0:
                            holder.status_tv.setText("亚军");
                            break;
                        case 1:
                            holder.status_tv.setText("殿军");
                            break;
                    }
                }
                break;
        }
        // The opponent's badge follows the same rules, using vsstatus.
        switch (bean.vsstatus) {
            case 0:
                holder.status_tv2.setText("等待");
                holder.status_tv2.setBackgroundResource(R.drawable.org_bg999);
                break;
            case 1:
                holder.status_tv2.setText("比赛中");
                holder.status_tv2.setBackgroundResource(R.drawable.red_bg999);
                break;
            case 2:
                holder.status_tv2.setText("结束");
                holder.status_tv2.setBackgroundResource(R.drawable.gray_bg999);
                break;
            case 3:
                holder.status_tv2.setText("晋级");
                holder.status_tv2.setBackgroundResource(R.drawable.green_999);
                if (isEnd) {
                    switch (i) {
                        case 0:
                            holder.status_tv2.setText("冠军");
                            break;
                        case 1:
                            holder.status_tv2.setText("季军");
                            break;
                    }
                }
                break;
            case -1:
                holder.status_tv2.setText("淘汰");
                holder.status_tv2.setBackgroundResource(R.drawable.gray_bg999);
                if (isEnd) {
                    holder.status_tv2.setBackgroundResource(R.drawable.green_999);
                    switch (i) {
                        case 0:
                            holder.status_tv2.setText("亚军");
                            break;
                        case 1:
                            holder.status_tv2.setText("殿军");
                            break;
                    }
                }
                break;
        }
        // Team form hides both avatars and both score views and shows the team names. Totals show
        // the score with "秒", so a score of "12.5" becomes "12.5秒", and a null score becomes "--".
        // This runs after the both-waiting check, so it overrides the "--" for non-null scores.
        if (MyStringUtil.isNotEmpty(bean.teamName)) {
            UIHelper.hideViews(holder.head_iv, holder.head_iv2, holder.zhong_tv, holder.zhong_tv2);
            holder.name_tv.setText(bean.teamName);
            holder.name_tv2.setText(bean.vsteamName);
            holder.total_tv.setText(bean.score == null ? "--" : bean.score + "秒");
            holder.total_tv2.setText(bean.vsscore == null ? "--" : bean.vsscore + "秒");
        } else {
            // The views are shown again because a recycled holder may come from a team row.
            UIHelper.showViews(holder.head_iv, holder.head_iv2, holder.zhong_tv, holder.zhong_tv2);
        }
        if (pkGroupFlag) {
            UIHelper.showViews(holder.ju_ll);
            UIHelper.hideViews(holder.ji_bi_ll, holder.ji_bi_ll2);
            // Concatenating with an empty string turns the win count into text before it reaches
            // setText.
            holder.ji_tv.setText(bean.winNumber + "");
            holder.ji_tv2.setText(bean.vswinNumber + "");
        } else {
            UIHelper.hideViews(holder.ju_ll);
            UIHelper.showViews(holder.ji_bi_ll, holder.ji_bi_ll2);
        }
        // Left and right blocks open different detail screens with the same bean. Neither click
        // changes adapter state.
        holder.f_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.goDetail(bean);
            }
        });
        holder.s_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.goDetailpk(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * The constructor's ButterKnife.bind fills the annotated fields. mItemView keeps the row root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.name_tv2)
        TextView name_tv2;
        @BindView(R.id.ji_bi_ll)
        View ji_bi_ll;
        @BindView(R.id.ji_bi_ll2)
        View ji_bi_ll2;
        @BindView(R.id.ll)
        View ll;
        @BindView(R.id.f_ll)
        View f_ll;
        @BindView(R.id.s_ll)
        View s_ll;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.head_iv2)
        ImageView head_iv2;
        @BindView(R.id.total_tv)
        TextView total_tv;
        @BindView(R.id.total_tv2)
        TextView total_tv2;
        @BindView(R.id.zhong_tv)
        TextView zhong_tv;
        @BindView(R.id.zhong_tv2)
        TextView zhong_tv2;
        @BindView(R.id.status_tv)
        TextView status_tv;
        @BindView(R.id.status_tv2)
        TextView status_tv2;
        @BindView(R.id.ju_ll)
        View ju_ll;
        @BindView(R.id.ji_tv)
        TextView ji_tv;
        @BindView(R.id.ji_tv2)
        TextView ji_tv2;


        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
