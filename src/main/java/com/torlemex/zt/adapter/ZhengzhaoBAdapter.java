/*
 * Turns a list of CommonBean into rows of item_zhengzhao_b, one title per row, and gives each row
 * a click listener that opens the detail screen through UIHelper with a Bundle built from that
 * row's bean. The list passed in is stored by reference, not copied, so the caller must notify the
 * adapter after changing it.
 */
package com.torlemex.zt.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.ZhengzhaoActivity;
import com.torlemex.zt.ZhengzhaoDetailActivity;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

/**
 * ID photos (证照) by title. A tap shows the photo in ZhengzhaoDetailActivity, which reads "title"
 * and "url".
 */
public class ZhengzhaoBAdapter extends RecyclerView.Adapter<ZhengzhaoBAdapter.ViewHolder> {
    ZhengzhaoActivity activity;
    List<CommonBean> mData;

    public ZhengzhaoBAdapter(ZhengzhaoActivity activity, List<CommonBean> list) {
        this.activity = activity;
        this.mData = list;
    }

    @Override
    public ZhengzhaoBAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhengzhao_b, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is captured as final so the listener sends this row's values; the listener is
        // replaced on every bind, so a recycled holder never keeps an earlier row's bean.
        final CommonBean bean = mData.get(position);
        // Only the displayed title goes through isEmptyToStr; the Bundle below gets the raw title
        // and url.
        holder.title_tv.setText(MyStringUtil.isEmptyToStr(bean.title));
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", bean.title);
                bundle.putString("url", bean.url);
                UIHelper.startActivity(activity, ZhengzhaoDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The whole row view, so a tap anywhere on the row opens the detail.
         */
        View mItemView;
        @BindView(R.id.title_tv)
        TextView title_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            // Fills title_tv through the generated ViewHolder binding; the returned Unbinder is
            // not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
