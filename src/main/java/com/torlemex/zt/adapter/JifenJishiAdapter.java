/*
 * Shows one scoring row per ScheduleParams: the item name, how many targets are already scored,
 * and a grid of targets chosen by the row's target type. On every bind it builds fresh child grid
 * adapters over the row's targetList, copying this adapter's type into them. The "tuo" and "zhong"
 * buttons read the child adapter's check index, build a parameter map and pass it to
 * CaipanJifenActivity.jifen. type 1 reveals the scoring buttons and lets the children accept
 * selections.
 */
package com.torlemex.zt.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.CaipanJifenActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.ScheduleParams;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JifenJishiAdapter extends RecyclerView.Adapter<JifenJishiAdapter.ViewHolder> {
    /**
     * Row data. This adapter keeps the caller's list reference.
     */
    List<ScheduleParams> mData;
    /**
     * Serves as the Glide and grid context, and as the receiver of score requests when it is a
     * CaipanJifenActivity.
     */
    Activity activity;

   public void setType(int type) {
        this.type = type;
    }

    /**
     * setType does not notify. The new value reaches rows and child adapters only when they are
     * bound again.
     */
    int type;

    /**
     * 初始化
     */
    public JifenJishiAdapter(Activity activity, List<ScheduleParams> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jifen_jishi, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 数据的绑定
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position1) {
        // The divider line is shown only on the first row. It is hidden explicitly otherwise,
        // because recycled holders keep their old visibility.
        if (position1==0){
            UIHelper.showViews(holder.line);
        }else {
            UIHelper.hideViews(holder.line);
        }
        int position = position1;
        ScheduleParams data = mData.get(position);
        holder.pro_tv.setText(data.competitionItemName);

        // Counts the leading run of targets whose fallOff is nonzero and stops at the first zero.
        // For fallOff values [1, 2, 0, 1] the count is 2.
        int i1 = 0;
        for (int i = 0; i < data.targetList.size(); i++) {
            if (data.targetList.get(i).fallOff != 0) {
                i1++;
            } else {
                break;
            }
        }
        holder.totai_tv.setText(i1+"");
        holder.win_tv.setText(data.win+"");
        // Both child adapters are created anew on each bind and share this row's targetList. The
        // click listeners below capture these instances, so they read the selection from the grid
        // that is currently shown.
        JifenJishiItemAdapter adapter = new JifenJishiItemAdapter(activity, data.targetList);
        JifenJishiItem2Adapter adapter2 = new JifenJishiItem2Adapter(activity, data.targetList);
        adapter.setType(type);
        adapter2.setType(type);
        // Single-target layout, a grid of 10 columns. It is used for targetType 1, or for
        // targetType 3 with targetCoreType 1.
        if (data.targetType == 1 || ((data.targetType == 3 && data.targetCoreType == 1))) {
            UIHelper.showViews(holder.recyclerView, holder.totai_tv2, holder.totai_tv, holder.win_tv);
            UIHelper.hideViews(holder.zuhe_ll, holder.bazhi_ll);
            holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 10));
            // Preselects the first target with fallOff 0, or the last index when all are scored,
            // then scrolls the grid to it.
            adapter.setCheck(adapter.returnCheck());
            holder.recyclerView.setAdapter(adapter);
            holder.recyclerView.scrollToPosition(adapter.getCheck());
        } else if (data.targetType == 3 && data.targetCoreType == 2) {
            UIHelper.hideViews(holder.recyclerView, holder.bazhi_ll, holder.totai_tv2,
                    holder.totai_tv, holder.win_tv);
            UIHelper.showViews(holder.zuhe_ll);
            holder.recyclerView2.setLayoutManager(new GridLayoutManager(activity, 5));
            holder.recyclerView2.setAdapter(adapter2);
        } else if (data.targetType == 2) {
            UIHelper.hideViews(holder.cao_ll, holder.totai_tv2,
                    holder.totai_tv, holder.win_tv);
            UIHelper.hideViews(holder.recyclerView, holder.zuhe_ll);
            UIHelper.showViews(holder.bazhi_ll);
        }
        // The scoring buttons (cao_ll) appear only in type 1, whatever the target type.
        if (type==1){
            UIHelper.showViews(holder.cao_ll);
        } else {
            UIHelper.hideViews(holder.cao_ll);
        }
        //脱
        holder.tuo_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activity instanceof CaipanJifenActivity) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("fallOff", 2);
                    if (data.targetType == 1 || ((data.targetType == 3 && data.targetCoreType == 1))) {
                        params.put("id", data.targetList.get(adapter.check).id);
                        params.put("targetType", 1);
                    } else if (data.targetType == 3 && data.targetCoreType == 2) {
                        params.put("targetType", 1);
                        params.put("id", data.targetList.get(adapter2.check).id);
                    } else if (data.targetType == 2) {
                        params.put("targetType", 2);
                    }
                    ((CaipanJifenActivity) activity).jifen(params);
                }
            }
        });
        holder.bazhi_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //中
        holder.zhong_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activity instanceof CaipanJifenActivity) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("fallOff", 1);
                    if (data.targetType == 1 || ((data.targetType == 3 && data.targetCoreType == 1))) {
                        params.put("id", data.targetList.get(adapter.check).id);
                        params.put("targetType", 1);
                    } else if (data.targetType == 3 && data.targetCoreType == 2) {
                        params.put("targetType", 1);
                        params.put("id", data.targetList.get(adapter2.check).id);
                    } else if (data.targetType == 2) {
                        params.put("targetType", 2);

                    }
                    ((CaipanJifenActivity) activity).jifen(params);
                }
            }
        });
    }

    /**
     * 总数
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 绑定视图
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pro_tv)
        TextView pro_tv;
        @BindView(R.id.totai_tv)
        TextView totai_tv;
        @BindView(R.id.win_tv)
        TextView win_tv;
        @BindView(R.id.totai_tv2)
        TextView totai_tv2;
        @BindView(R.id.recyclerView2)
        RecyclerView recyclerView2;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.cao_ll)
        View cao_ll;
        @BindView(R.id.bazhi_tv)
        TextView bazhi_tv;
        @BindView(R.id.line)
        View line;

        @BindView(R.id.tuo_tv)
        TextView tuo_tv;
        @BindView(R.id.zhong_tv)
        TextView zhong_tv;
        @BindView(R.id.zuhe_ll)
        View zuhe_ll;
        @BindView(R.id.bazhi_ll)
        View bazhi_ll;
        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            // Fills the @BindView fields above through the matching ViewBinding class. mItemView
            // keeps the row root for click handling.
            ButterKnife.bind(this, itemView);
        }
    }

}
