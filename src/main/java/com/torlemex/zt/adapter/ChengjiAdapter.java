/*
 * Shows CommonBean entries as rows titled by itemName, each with a look button that opens the
 * entry in WebActivity. The page URL is a fixed host plus a path chosen by UrlManger.debug, and
 * the entry's own itemUrl goes separately under the pdf key.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.WebActivity;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.net.UrlManger;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class ChengjiAdapter extends RecyclerView.Adapter<ChengjiAdapter.ViewHolder> {


    List<CommonBean> mData;
    Activity activity;


    public ChengjiAdapter(Activity activity,List<CommonBean> mData) {
        this.activity = activity;
        this.mData = mData;

    }

    @Override
    public ChengjiAdapter.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        // 直接创建一个ViewHolder，在ViewHolder中实例化布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chengji, parent, false);
        return new ChengjiAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CommonBean o = mData.get(position);

        // Empty itemName falls back to what isEmptyToStr returns; every .pdf is then removed, so
        // report.pdf shows as report.
        holder.title_tv.setText(MyStringUtil.isEmptyToStr(o.itemName).replace(".pdf", ""));
        holder.look_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // With UrlManger.debug true the path is pdfShowTest, otherwise pdfShow, both
                // appended to the same host.
                bundle.putString("url", "https://www.app.example" + (UrlManger.debug ? UrlManger.pdfShowTest : UrlManger.pdfShow));
                bundle.putString("title", "成绩单");
                // o was captured when the row was bound, so the tap opens that entry's itemUrl.
                bundle.putString("pdf", o.itemUrl);
                UIHelper.startActivity(activity, WebActivity.class, bundle);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.look_tv)
        TextView look_tv;

        View mItemView;


        public ViewHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
