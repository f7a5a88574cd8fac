/*
 * Lists competitors in a striped table with avatar, number, name, score and a coloured status
 * badge. onBindViewHolder maps each XuanshouBean onto its row and makes a tap call activity.go
 * with that item. mData is the caller's list itself, not a copy. After the caller changes that
 * list or its items, it calls refesh to redraw the rows.
 */
package com.torlemex.zt.adapter;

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
import com.torlemex.zt.ChuangguanCaipanActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.net.MyApp;

import java.util.List;

public class ChuangguanXuanshouAdapter extends RecyclerView.Adapter<ChuangguanXuanshouAdapter.ViewHolder>{


    ChuangguanCaipanActivity activity;
    List<XuanshouBean>  mData;

    public ChuangguanXuanshouAdapter(ChuangguanCaipanActivity activity, List<XuanshouBean>  mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ChuangguanXuanshouAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chuangguanxuanshou, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChuangguanXuanshouAdapter.ViewHolder holder, final int position) {

        // Rows alternate: even positions clear the background and odd ones get a light tint. For
        // example, position 3 gives 3 % 2 = 1 and is tinted. Both branches set the background, so
        // a recycled row never keeps the wrong stripe.
        if(position %2==0)
            holder.ll.setBackground(null);
        else
            holder.ll.setBackgroundColor(0xFFFFFCFA);


        final XuanshouBean data = mData.get(position);
        // The image request is tied to the activity's lifecycle and uses the shared request
        // options held by MyApp.
        Glide.with(this.activity).load(data.headPic).apply(MyApp.getInstance().options).into(holder.head_iv);

        holder.name_tv.setText(data.name);
        holder.num_tv.setText(data.competitionNo);
        holder.lian_tv.setText(data.score);

        // Status codes 0 to 5 each set both the label and the badge drawable. Any other value
        // leaves the text and background that a recycled row showed before.
        switch (data.status){
            case 0:
                holder.zt_tv.setText("等待");
                holder.zt_tv.setBackgroundResource(R.drawable.org_bg999);
                break;
            case 1:
                holder.zt_tv.setText("比赛中");
                holder.zt_tv.setBackgroundResource(R.drawable.red_bg999);
                break;
            case 2:
                holder.zt_tv.setText("结束");
                holder.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                break;
            case 3:
                holder.zt_tv.setText("成功");
                holder.zt_tv.setBackgroundResource(R.drawable.green_999);
                break;
            case 4:
                holder.zt_tv.setText("失败");
                holder.zt_tv.setBackgroundResource(R.drawable.yrl_bg999);
                break;
            case 5:
                holder.zt_tv.setText("放弃");
                holder.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                break;
        }

        // The listener is replaced on each bind and captures the final item, so a tap reports the
        // bean this row was last bound to.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.go(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Redraws every row. Nothing else in this adapter notifies the RecyclerView of changes to
     * mData.
     */
    public void refesh(){
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll)
        View ll;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.zt_tv)
        TextView zt_tv;
        @BindView(R.id.lian_tv)
        TextView lian_tv;
        @BindView(R.id.num_tv)
        TextView num_tv;

        View mItemView;
        public ViewHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }






}
