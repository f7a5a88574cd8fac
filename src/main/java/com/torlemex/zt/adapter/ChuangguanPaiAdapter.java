/*
 * Shows one row per XuanshouBean with a name, hit summary, score and status label, and lets the
 * user expand a row into a 10-column target grid. Tapping name_ll flips the bean's jinji flag and
 * its icon, then shows the grid from the cached jifenBean or, when none is cached, calls
 * ChuangguanChengjiActivity.setChenji with this bean and holder; tapping elsewhere in the row
 * calls goDetail. The expanded state lives in the beans (jinji, jifenBean), not in the holders, so
 * each bind rebuilds visibility from them.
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

import com.torlemex.zt.ChuangguanChengjiActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class ChuangguanPaiAdapter extends RecyclerView.Adapter<ChuangguanPaiAdapter.ViewHolder> {

    List<XuanshouBean> mData;

    ChuangguanChengjiActivity activity;

    public ChuangguanPaiAdapter(ChuangguanChengjiActivity activity, List<XuanshouBean> mData){
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chuangguan_chengji_pai, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final XuanshouBean data = mData.get(position);
        // Even positions get white and odd ones a light tint, so rows alternate.
        if(position%2==0){
            holder.ll.setBackgroundColor(0xFFFFFFFF);
        }else{
            holder.ll.setBackgroundColor(0xFFEEFFF8);
        }
        holder.name_tv.setText(data.name);
        holder.ben_tv.setText(data.totalScore+"中"+data.winNumber);
        holder.fen_tv.setText(data.score);
        // jinji 0 picks icon_sjj and any other value picks icon_sj2, matching what the name_ll
        // toggle sets.
        holder.name_iv.setImageResource(data.jinji==0?R.mipmap.icon_sjj:R.mipmap.icon_sj2);
        UIHelper.showViews(holder.name_iv);
        // Reset first so a recycled holder never keeps another row's grid; it reappears only when
        // jinji is 1, status is above 0 and a jifenBean is cached.
        UIHelper.hideViews(holder.recyclerView);
        if(data.jinji==1&&data.status>0&&data.jifenBean!=null){
            setData(holder,data.jifenBean);
        }
        // Each status from 0 to 5 sets its own label and colour; any other value leaves the label
        // and colour the recycled holder already had. Status 0 also replaces both scores with "--"
        // and hides the icon.
        switch (data.status){
            case 0:
                holder.status_tv.setText("等待");
                holder.status_tv.setTextColor(0xFFFFB777);
                holder.ben_tv.setText("--");
                holder.fen_tv.setText("--");
                UIHelper.hideViews(holder.name_iv);
                break;
            case 1:
                holder.status_tv.setText("比赛中");
                holder.status_tv.setTextColor(0xFFFF3838);
                break;
            case 2:
                holder.status_tv.setText("结束");
                holder.status_tv.setTextColor(0xFFC8C8C8);
                break;
            case 3:
                holder.status_tv.setText("成功");
                holder.status_tv.setTextColor(0xFF11D4B2);
                break;
            case 4:
                holder.status_tv.setText("失败");
                holder.status_tv.setTextColor(0xFFE6C46A);
                break;
            case 5:
                holder.status_tv.setText("放弃");
                holder.status_tv.setTextColor(0xFFC8C8C8);
                break;
        }

        holder.name_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is flipped before the visibility check, but that check looks at the
                // grid, not the flag: e.g. jinji 0, status 2 and a hidden grid become jinji 1 with
                // the grid shown, and a second tap hides it and sets jinji back to 0.
                if(data.jinji==0){
                    data.jinji = 1;
                    holder.name_iv.setImageResource(R.mipmap.icon_sj2);
                }else{
                    data.jinji = 0;
                    holder.name_iv.setImageResource(R.mipmap.icon_sjj);
                }

                // Status 0 rows never expand; for them the tap only flips jinji and the image of
                // the hidden icon.
                if(data.status>0&&holder.recyclerView.getVisibility()== View.GONE){
                    if(data.jifenBean==null){
                        // This adapter shows nothing in this branch; the grid stays hidden until
                        // setData runs for this holder.
                        activity.setChenji(data,holder);
                    }else{
                        setData(holder,data.jifenBean);
                    }

                }else{
                    UIHelper.hideViews(holder.recyclerView);
                }

            }
        });


        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    activity.goDetail(data);
            }
        });
    }

    /**
     * Fills the holder's grid from the first schedule's targets and makes it visible; with null or
     * empty scheduleParams it returns without touching visibility, so the grid stays as it was.
     */
    public void setData(ViewHolder holder,JifenBean bean){

        if(bean.scheduleParams!=null&&bean.scheduleParams.size()>0){
            UIHelper.showViews(holder.recyclerView);
            holder.recyclerView.setLayoutManager(new GridLayoutManager(activity,10));
            ChuangQiuAdapter adapter = new ChuangQiuAdapter(bean.scheduleParams.get(0).targetList);
            holder.recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll)
        View ll;
        @BindView(R.id.name_iv)
        ImageView name_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.name_ll)
        View name_ll;
        @BindView(R.id.ben_tv)
        TextView ben_tv;
        @BindView(R.id.fen_tv)
        TextView fen_tv;
        @BindView(R.id.status_tv)
        TextView status_tv;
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
