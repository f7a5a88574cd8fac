/*
 * Shows a list of CheckBean options as rows that the user can tick on and off. Each bind takes the
 * icon and text colour from the bean's check flag. A tap flips that flag on the bean itself, which
 * lives in the caller's list, and then redraws every row. The caller therefore reads the choices
 * straight from its own list, and the adapter keeps no selection of its own.
 */
package com.torlemex.zt.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.BaomingFirstActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.CheckBean;

import java.util.List;

/**
 * 报名选项列表
 */
public class BaomingItemAdapter extends RecyclerView.Adapter<BaomingItemAdapter.ViewHolder> {
    List<CheckBean> mData;
    BaomingFirstActivity activity;


    public BaomingItemAdapter(BaomingFirstActivity activity, List<CheckBean> datas) {
        this.activity = activity;
        mData = datas;
    }

    /**
     * 创建新View，被LayoutManager所调用
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_baoming_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * 将数据与界面进行绑定的操作
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // check drives both the icon and the text colour, so the two always agree for a row.
        final CheckBean checkBean = mData.get(i);
        viewHolder.name_tv.setText(checkBean.name);
        if (checkBean.check) {
            viewHolder.checked_iv.setImageResource(R.mipmap.icon_check);
            viewHolder.name_tv.setTextColor(0xFF212121);
        } else {
            viewHolder.checked_iv.setImageResource(R.mipmap.icon_uncheck);
            viewHolder.name_tv.setTextColor(0xFF999999);
        }
        viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flipping the bean captured at bind time and then calling notifyDataSetChanged
                // rebinds every row, so the icon and colour follow the new flag at once.
                checkBean.check = !checkBean.check;
                notifyDataSetChanged();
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
        @BindView(R.id.checked_iv)
        ImageView checked_iv;

        View mItemView;

        public ViewHolder(View view) {
            super(view);
            mItemView = view;
            ButterKnife.bind(this, view);
        }
    }


    Dialog dialog;

}
