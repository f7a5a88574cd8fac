/*
 * Lists HelpBean titles and opens the tapped one in WebActivity. The click listener builds a
 * Bundle holding the title and either detailUrl, when MyStringUtil.isNotEmpty accepts it, or
 * content, so only one of those two keys is ever set. HelpActivity is kept only as the context
 * used to start the next screen.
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

import com.torlemex.zt.HelpActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.WebActivity;
import com.torlemex.zt.bean.HelpBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

/**
 * Help and agreement documents. A tap opens the document in WebActivity: its detailUrl, or, when
 * it has none, its content as the page.
 */
public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {
    HelpActivity activity;
    List<HelpBean> mData;

    public HelpAdapter(HelpActivity activity, List<HelpBean> list) {
        this.activity = activity;
        this.mData = list;
    }

    @Override
    public HelpAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // bean is final so that the listener created below reads the same item that was bound to
        // this holder.
        final HelpBean bean = mData.get(position);
        holder.title_tv.setText(MyStringUtil.isEmptyToStr(bean.title));
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The raw title is passed on, not the isEmptyToStr form that the row displays.
                bundle.putString("title", bean.title);
                // A detailUrl that isNotEmpty rejects falls through to content, so a document
                // without a link can still be opened.
                if (MyStringUtil.isNotEmpty(bean.detailUrl)) {
                    bundle.putString("url", bean.detailUrl);
                } else {
                    // WebActivity shows "data" as an HTML page instead of loading a url.
                    bundle.putString("data", bean.content);
                }
                UIHelper.startActivity(activity, WebActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * mItemView keeps the row root so onBindViewHolder can attach the click listener to the whole
     * row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.title_tv)
        TextView title_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
