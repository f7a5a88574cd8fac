/*
 * Turns a list of XuanshouBean records into ranking rows for SaishiChengjiActivity. Each bind
 * fills a row from its bean: a one-based rank, an alternating background, names and scores in team
 * or individual form, and a status badge from bean.status. When setEnd(true) was called, placings
 * replace the badges of the first four rows. A tap on the name area toggles bean.jinji and opens
 * or closes a detail area. If the details are not loaded yet, the adapter asks the activity's
 * setChenji to provide them; otherwise setData draws them. A tap on the whole row calls the
 * activity's goDetail.
 */
package com.torlemex.zt.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.R;
import com.torlemex.zt.SaishiChengjiActivity;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class SaishichengjiPaiAdapter extends RecyclerView.Adapter<SaishichengjiPaiAdapter.ViewHolder> {

    /**
     * The caller's list is stored as given. getItemCount and every bind read it directly, so
     * changes to it show only after the adapter is notified.
     */
    List<XuanshouBean> mData;
    SaishiChengjiActivity activity;

    /**
     * When true, rows at positions 0 to 3 show placing labels instead of their status badge.
     */
    boolean isEnd;

    /**
     * Triggers no redraw. Only rows bound after this call use the new value.
     */
    public void setEnd(boolean end) {
        isEnd = end;
    }

    public SaishichengjiPaiAdapter(SaishiChengjiActivity activity, List<XuanshouBean> data) {
        this.mData = data;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.item_saishi_chengji_pai, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {

        XuanshouBean bean = mData.get(i);
        // Position 0 shows "1", position 1 shows "2", and so on.
        holder.num_tv.setText("" + (i + 1));
        // Even positions get a white background and odd ones a tinted one. For example, position 3
        // is tinted.
        if (i % 2 == 0) {
            holder.ll.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.ll.setBackgroundColor(Color.parseColor("#eefff8"));
        }
        // A non-empty teamName switches the row to team form. In that form, the icon and ben_tv
        // are hidden and fen_tv shows the raw score, or "--" when it is null. In individual form,
        // ben_tv shows score with "分" and fen_tv shows totalScore with "分".
        if (MyStringUtil.isNotEmpty(bean.teamName)) {
            UIHelper.hideViews(holder.name_iv, holder.ben_tv);
            holder.name_tv.setText(bean.teamName);
            holder.fen_tv.setText(bean.score == null ? "--" : bean.score);
        } else {
            // ben_tv is shown again because a recycled holder may have had it hidden by an earlier
            // team row.
            UIHelper.showViews(holder.ben_tv);
            holder.name_tv.setText(bean.name);
            holder.ben_tv.setText(bean.score == null ? "--" : bean.score + "分");
            holder.fen_tv.setText(bean.totalScore == null ? "--" : bean.totalScore + "分");
        }

        // Statuses 0 and 1 hide the toggle icon and overwrite both score texts with "--". Statuses
        // 2, 3 and -1 show the icon. Any other value matches no case, so the badge keeps whatever
        // the holder last displayed.
        switch (bean.status) {
            case 0:
                holder.status_tv.setText("等待");
                holder.status_tv.setBackgroundResource(R.drawable.org_bg999);
                UIHelper.hideViews(holder.name_iv);
                holder.ben_tv.setText("--");
                holder.fen_tv.setText("--");
                break;
            case 1:
                holder.status_tv.setText("比赛中");
                holder.status_tv.setBackgroundResource(R.drawable.red_bg999);
                UIHelper.hideViews(holder.name_iv);
                holder.ben_tv.setText("--");
                holder.fen_tv.setText("--");
                break;
            case 2:
                holder.status_tv.setText("结束");
                holder.status_tv.setBackgroundResource(R.drawable.gray_bg999);
                UIHelper.showViews(holder.name_iv);
                break;
            case 3:
                holder.status_tv.setText("晋级");
                holder.status_tv.setBackgroundResource(R.drawable.green_999);
                UIHelper.showViews(holder.name_iv);
                break;
            case -1:
                holder.status_tv.setText("淘汰");
                holder.status_tv.setBackgroundResource(R.drawable.gray_bg999);
                UIHelper.showViews(holder.name_iv);
                break;
        }
        // Team rows never show the toggle icon, even when the status switch just showed it.
        if (MyStringUtil.isNotEmpty(bean.teamName)) {
            UIHelper.hideViews(holder.name_iv);
        }
        // Only positions 0 to 3 match. Each gets a placing text and a green background whatever
        // its status. Position 4 and later keep the status badge.
        if (isEnd) {
            switch (i) {
                case 0:
                    holder.status_tv.setText("冠军");
                    holder.status_tv.setBackgroundResource(R.drawable.green_999);
                    break;
                case 1:
                    holder.status_tv.setText("亚军");
                    holder.status_tv.setBackgroundResource(R.drawable.green_999);
                    break;
                case 2:
                    holder.status_tv.setText("季军");
                    holder.status_tv.setBackgroundResource(R.drawable.green_999);
                    break;
                case 3:
                    holder.status_tv.setText("殿军");
                    holder.status_tv.setBackgroundResource(R.drawable.green_999);
                    break;
            }
        }


        // The detail area is collapsed on every bind so a recycled holder does not show another
        // row's details. It reopens only when four things hold: the bean is expanded (jinji == 1),
        // its status is 2, 3 or -1, and its details are already loaded.
        UIHelper.hideViews(holder.recyclerView, holder.bazhi_iv);
        holder.name_iv.setImageResource(bean.jinji == 1 ? R.mipmap.icon_sj2 : R.mipmap.icon_sjj);
        if ((bean.status > 1 || bean.status == -1) && bean.jinji == 1 && bean.jifenBean != null) {
            setData(holder, bean.jifenBean);
        }

        // Team rows ignore the tap. Otherwise jinji flips and its state stays on the bean, so it
        // survives scrolling. Example: a row with status 2 and jinji 0 becomes jinji 1. If
        // jifenBean is null, setChenji is called; if not, setData runs. Flipping back to 0, or any
        // status 0 or 1, hides both detail views.
        holder.name_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyStringUtil.isNotEmpty(bean.teamName)) {
                    return;
                }
                if (bean.jinji == 0) {
                    bean.jinji = 1;
                    holder.name_iv.setImageResource(R.mipmap.icon_sj2);
                } else {
                    bean.jinji = 0;
                    holder.name_iv.setImageResource(R.mipmap.icon_sjj);
                }
                if ((bean.status > 1 || bean.status == -1) && bean.jinji == 1) {
                    if (bean.jifenBean == null) {
                        activity.setChenji(bean, holder);
                    } else {
                        setData(holder, bean.jifenBean);
                    }
                } else {
                    UIHelper.hideViews(holder.recyclerView, holder.bazhi_iv);
                }
            }
        });

        // The whole row opens the detail screen for this bean.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.goDetail(bean);
            }
        });
    }


    /**
     * Only the first scheduleParams entry decides the form. targetType 2 shows that entry's
     * targetPaper image, and a tap enlarges it. Types 1 and 3 list every entry in the nested list.
     * A null or empty list, or any other type, changes nothing, so the views stay as the caller
     * left them.
     */
    public void setData(ViewHolder holder, JifenBean jifenBean) {
        if (jifenBean.scheduleParams != null && jifenBean.scheduleParams.size() > 0) {

            int targetType = jifenBean.scheduleParams.get(0).targetType;
            if (targetType == 2) {
                if (MyStringUtil.isNotEmpty(jifenBean.scheduleParams.get(0).targetPaper)) {
                    UIHelper.showViews(holder.bazhi_iv);
                    // Glide.with(activity) ties the image load to the activity's lifecycle.
                    Glide.with(activity).load(jifenBean.scheduleParams.get(0).targetPaper).into(holder.bazhi_iv);
                    holder.bazhi_iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.showbigIma(activity, jifenBean.scheduleParams.get(0).targetPaper);
                        }
                    });
                } else {
                    UIHelper.hideViews(holder.bazhi_iv);
                }

            } else if (targetType == 1 || targetType == 3) {
                UIHelper.showViews(holder.recyclerView);
                // Each call builds a new layout manager and adapter, so calling it again replaces
                // the earlier list.
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                SaishichengjiPaitemNowAdapter adapter = new SaishichengjiPaitemNowAdapter(activity, jifenBean.scheduleParams);
                holder.recyclerView.setAdapter(adapter);
            }

        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The constructor's ButterKnife.bind fills the annotated fields. mItemView keeps the row root
     * so a click listener can be set on it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.num_tv)
        TextView num_tv;
        @BindView(R.id.name_ll)
        View name_ll;
        @BindView(R.id.name_iv)
        ImageView name_iv;
        @BindView(R.id.ben_tv)
        TextView ben_tv;
        @BindView(R.id.fen_tv)
        TextView fen_tv;
        @BindView(R.id.status_tv)
        TextView status_tv;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.bazhi_iv)
        ImageView bazhi_iv;
        @BindView(R.id.ll)
        View ll;
        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
