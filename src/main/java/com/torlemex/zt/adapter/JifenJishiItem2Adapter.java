/*
 * Shows a grid of the targets in a combination, each with its size in centimetres and a colour and
 * icon taken from its fallOff state. When type is 1 any cell can be tapped to become the selected
 * one. The selection index check is read directly by JifenJishiAdapter's button listeners to
 * choose the target id.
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
import com.torlemex.zt.bean.TargetList;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class JifenJishiItem2Adapter extends RecyclerView.Adapter<JifenJishiItem2Adapter.ViewHolder> {
    /**
     * Index of the selected cell. It starts at 0, and the parent never sets it for this grid.
     */
    int check;
    List<TargetList> mData;
    Activity activity;

  public int getCheck() {
        return check;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * -1 until setType is called. Only type 1 enables the check mark and tap selection.
     */
    int type=-1;
    public void setCheck(int check) {
        this.check = check;
    }
    /**
     * 初始化
     * */
    public JifenJishiItem2Adapter(Activity activity, List<TargetList> mData ) {
        this.mData=mData;
        this.activity=activity;
    }

    /**
     * 创建ViewHolder
     * */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jifen_jishi_item2,parent,false);
        return new ViewHolder(view);
    }
    /**
     * 数据的绑定
     * */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final TargetList data=mData.get(position);
        // fallOff 0 is grey when type is 1 and otherwise red with the "tuo" icon. 1 is green with
        // the "zhong" icon. 2 is red with the "tuo" icon.
        switch (data.fallOff){
            case 0:
                if (type==1){
                    UIHelper.hideViews(holder.zhong_iv);
                    holder.rl.setBackgroundResource(R.drawable.graye2_bg999);
                    holder.size_tv.setTextColor(0xFF4B4B4B);
                }else {
                    holder.rl.setBackgroundResource(R.drawable.redff7777_bg999);
                    UIHelper.showViews(holder.zhong_iv);
                    holder.zhong_iv.setImageResource(R.mipmap.icon_ituo);
                    holder.size_tv.setTextColor(0xFFFFAEAE);
                }
                break;
            case 1:
                holder.rl.setBackgroundResource(R.drawable.green_999);
                UIHelper.showViews(holder.zhong_iv);
                holder.zhong_iv.setImageResource(R.mipmap.icon_izhong);
                holder.size_tv.setTextColor(0xFFFFAEAE);
                break;
            case 2:
                holder.rl.setBackgroundResource(R.drawable.redff7777_bg999);
                UIHelper.showViews(holder.zhong_iv);
                holder.zhong_iv.setImageResource(R.mipmap.icon_ituo);
                holder.size_tv.setTextColor(0xFFFFAEAE);
                break;
        }
        // For example, a targetSize of 25 displays as "25cm".
        holder.size_tv.setText(data.targetSize+"cm");
        // The mark is made invisible rather than hidden, so the cell keeps its layout space either
        // way.
        if (check==position && type==1){
            UIHelper.showViews(holder.check_iv);
            Glide.with(activity).load(R.drawable.icon_check_g).into(holder.check_iv);
        }else {
            UIHelper.invisibleViews(holder.check_iv);
        }
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored unless type is 1. Unlike JifenJishiItemAdapter, any cell may be
                // selected, whatever its fallOff.
                if (type!=1){
                    return;
                }
                check=position;
                // Rebinds every cell, which clears the mark on the previously selected one.
                notifyDataSetChanged();
            }
        });
    }
    //刷新
    public void refresh(){
        notifyDataSetChanged();
    }


    /**
     * 总数
     * */
    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * 绑定视图
     * */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.zhong_iv)
        ImageView zhong_iv;
        @BindView(R.id.size_tv)
        TextView size_tv;
        @BindView(R.id.rl)
        View rl;
        @BindView(R.id.check_iv)
        ImageView check_iv;
        View mItemView;
        public ViewHolder(View itemView) {
            super(itemView);
            mItemView=itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
