/*
 * Lists XuanshouBean contestants, each row showing a name and avatar in one of two layouts picked
 * by list size. With more than four items every row uses the lei_ll8 block; otherwise rows use the
 * lei_ll4 block with alternating left and right slots. setMangerBean stores a CaipanMangerBean
 * that goes with the tapped bean to SaishiChengjiActivity.goLeidetail, so if it is not set before
 * a tap, null is passed.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.R;
import com.torlemex.zt.SaishiChengjiActivity;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class Leitai4Adapter extends RecyclerView.Adapter<Leitai4Adapter.ViewHolder> {
    /**
     * Stays null until setMangerBean is called.
     */
    CaipanMangerBean mangerBean;
    List<XuanshouBean> mData;
       Activity activity;
    public Leitai4Adapter(Activity activity, List<XuanshouBean> mData) {
      this.activity=activity;
      this.mData = mData;
    }
    public void setMangerBean(CaipanMangerBean mangerBean){
        this.mangerBean=mangerBean;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_leitai4, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final XuanshouBean data=mData.get(position);
        // The layout depends on the whole list's size, not on the row: 5 items put every row in
        // lei_ll8, while 4 put every row in lei_ll4. Each branch hides the other block because
        // holders are recycled across binds.
        if(mData.size()>4){
            UIHelper.showViews(holder.lei_ll8);
            UIHelper.hideViews(holder.lei_ll4,holder.left,holder.right);
            // A row without secreteUserId shows the fixed placeholder label instead of userName,
            // while the avatar still loads from userHeadPic with icon_head as the placeholder.
            holder.lei_name_tv8.setText(MyStringUtil.isEmpty(data. secreteUserId)?"暂无擂主":data.userName);
            Glide.with(activity).load(data.userHeadPic).placeholder(R.mipmap.icon_head).apply(MyApp.getInstance().options).into(holder.head_iv8);
        }else {
            UIHelper.hideViews(holder.lei_ll8);
            UIHelper.showViews(holder.lei_ll4);
            // Even positions show the left slot and odd ones the right, e.g. positions 0 and 2
            // left, 1 and 3 right.
            if(position%2==0){
                UIHelper.showViews(holder.left);
                UIHelper.hideViews(holder.right);
            }else {
                UIHelper.hideViews(holder.left);
                UIHelper.showViews(holder.right);
            }
            holder.lei_name_tv.setText(MyStringUtil.isEmpty(data. secreteUserId)?"暂无擂主":data.userName);
            Glide.with(activity).load(data.userHeadPic).placeholder(R.mipmap.icon_head).apply(MyApp.getInstance().options).into(holder.head_iv);
        }
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing for rows without secreteUserId, or when the host is not a
                // SaishiChengjiActivity.
                if(MyStringUtil.isNotEmpty(data. secreteUserId)){
                    if(activity instanceof SaishiChengjiActivity){
                        ((SaishiChengjiActivity)activity).goLeidetail(data,mangerBean);
                    }
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.lei_name_tv)
        TextView lei_name_tv;
        @BindView(R.id.lei_name_tv8)
        TextView lei_name_tv8;
        @BindView(R.id.head_iv8)
        ImageView head_iv8;
        @BindView(R.id.left)
        View left;
        @BindView(R.id.right)
        View right;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.lei_ll8)
        View lei_ll8;
        @BindView(R.id.lei_ll4)
        View lei_ll4;
        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
