/*
 * Lists entrants in a RecyclerView, one row per item in the supplied list. Each row shows a name,
 * competition number, group and track. The isTrem flag decides whether the name comes from the
 * team or the person. Nothing reacts to the flag until rows are bound again, which refresh forces
 * by redrawing the whole list.
 */
package com.torlemex.zt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.until.MyStringUtil;

import java.util.List;

public class MingdanAdapter extends RecyclerView.Adapter<MingdanAdapter.ViewHolder> {

    List<XuanshouBean> mData;
    /**
     * When true, rows show teamName; when false, userName.
     */
    boolean isTrem;

    /**
     * 初始化一个适配器
     * 并传入要显示的数据
     */
    public MingdanAdapter(List<XuanshouBean> mData) {
        this.mData = mData;
    }

    /**
     * Call refresh afterwards, or rows already on screen keep the old name source.
     */
    public void setTrem(boolean trem) {
        isTrem = trem;
    }

    /**
     * 用于创建ViewHolder实例的
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //当有新的ViewHolder实例创建的时候就会调用
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mingdan, parent, false);
        return new ViewHolder(view);
    }


    /**
     * 用于对RecyclerView子项数据进行赋值
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        //当RecyclerView滚到该子项的时候调用：
        XuanshouBean data = mData.get(position);
        if (isTrem) {
            viewHolder.name_tv.setText(data.teamName);
        }else {
            viewHolder.name_tv.setText(data.userName);
        }
        // competitionNo is set as is, with no placeholder when it is empty.
        viewHolder.num_tv.setText(data.competitionNo);
        // Empty group or track values show "--"; for example, an empty trackNum gives "--" rather
        // than a blank cell.
        viewHolder.zu_tv.setText(MyStringUtil.isEmpty(data.groupNum) ? "--" : data.groupNum);
        viewHolder.saidao_tv.setText(MyStringUtil.isEmpty(data.trackNum) ? "--" : data.trackNum);
    }

    public void refresh() {
        // Rebinds every visible row, which picks up list changes and a changed isTrem flag.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.num_tv)
        TextView num_tv;
        @BindView(R.id.zu_tv)
        TextView zu_tv;
        @BindView(R.id.saidao_tv)
        TextView saidao_tv;
        @BindView(R.id.ll)
        View     ll;
        View     mItemView;

        public ViewHolder(View view) {
            super(view);
            mItemView = view;
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
