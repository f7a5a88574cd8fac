/*
 * Renders a feed of RedLogBean entries; each row shows a user's head picture and a line built from
 * the nickname. Rows are inflated from item_red_log and have no click handling. The data list is
 * held by reference, so the caller must notify the adapter after changing it.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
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
import com.torlemex.zt.bean.RedLogBean;
import com.torlemex.zt.net.MyApp;

import java.util.List;

public class ZhongjianAdapter extends RecyclerView.Adapter<ZhongjianAdapter.ViewHolder> {

    Activity activity;


    public ZhongjianAdapter(Activity activity, List<RedLogBean> data) {
        this.mData = data;
        this.activity = activity;
    }

    List<RedLogBean> mData;


    @Override
    public ZhongjianAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_log, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        RedLogBean bean = mData.get(position);

            // The picture is loaded with the RequestOptions held by the MyApp singleton, so every
            // row shares whatever settings those options define. Glide ties the request to the
            // activity's lifecycle.
            Glide.with(activity)
                    .load(bean.headPicture)
                    .apply(MyApp.getInstance().options)
                    .into(holder.head_iv);

        // The nickname is joined with a fixed Chinese suffix; if nickname is null, Java string
        // concatenation shows it as the text null.
        holder.name_tv.setText(bean.nickname+"刚刚抽到红包");

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
         @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
