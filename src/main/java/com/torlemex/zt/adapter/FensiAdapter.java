/*
 * Binds a list of FensiBean users to rows of avatar, nickname and follow button, choosing the
 * button's style and click action from the adapter-wide type and each user's followerFlag. Follow
 * and unfollow are handed to the owning FensiActivity's follow method, with a confirm dialog
 * before every call that passes 2. Tapping a row starts PeopleActivity with the user's
 * communityUserId in a Bundle. The list is shared by reference with the caller, so edits made
 * there appear only after a notify call.
 */
package com.torlemex.zt.adapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.FensiActivity;
import com.torlemex.zt.PeopleActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.FensiBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class FensiAdapter extends RecyclerView.Adapter<FensiAdapter.ViewHolder>{
    List<FensiBean> mData;
    FensiActivity activity;
    /**
     * Set each time a confirm dialog opens so that dialog's button can dismiss it; all rows share
     * this one field.
     */
    Dialog dialog;
    int type;//0：粉丝，1：关注


    /**
     * Labels follow the type only after the rows are bound again, while click handling reads type
     * when clicked, so it follows a change immediately.
     */
    public void setType(int type){
        this.type=type;
    }

    public FensiAdapter(FensiActivity activity, List<FensiBean> list) {
        this.mData = list;
        this.activity = activity;
    }

    @Override
    public FensiAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        View view = LayoutInflater.from(viewGroup.getContext())//加载视图
                .inflate(R.layout.item_fensi, viewGroup, false);
        return new FensiAdapter.ViewHolder(view);                //返回实体类，并传入该视图
    }

    @Override
    public void onBindViewHolder(FensiAdapter.ViewHolder holder, int position) {
        // Only position 0 shows the top view; hiding it elsewhere undoes the visible state a
        // reused holder may keep from the first row.
        if(position==0)
            UIHelper.showViews(holder.top);
        else
            UIHelper.hideViews(holder.top);
        final FensiBean data=mData.get(position);
        holder.name_tv.setText(data.nickName);
        // Glide is tied to the activity, so loads stop with its lifecycle, and the shared request
        // options come from the MyApp instance.
        Glide.with(activity).load(data.headPic).apply(MyApp.getInstance().options).into(holder.head_iv);
        // Type 0 with followerFlag 0 is the one case shown with the green "follow back" style; the
        // other three combinations use the gray background and gray text.
        if (type==0){
            if (data.followerFlag==0){
                holder.guanzhu_tv.setBackgroundResource(R.drawable.green_line999);
                holder.guanzhu_tv.setText("回关");
                holder.guanzhu_tv.setTextColor(0xff09d0c0);
            }else {
                holder.guanzhu_tv.setBackgroundResource(R.drawable.grayd6_line999);
                holder.guanzhu_tv.setText("互相关注");
                holder.guanzhu_tv.setTextColor(0xff999999);
            }
        }else {
            if (data.followerFlag==0){
                holder.guanzhu_tv.setBackgroundResource(R.drawable.grayd6_line999);
                holder.guanzhu_tv.setText("已关注");
                holder.guanzhu_tv.setTextColor(0xff999999);
            }else {
                holder.guanzhu_tv.setBackgroundResource(R.drawable.grayd6_line999);
                holder.guanzhu_tv.setText("互相关注");
                holder.guanzhu_tv.setTextColor(0xff999999);
            }
        }
        // Setting the listener on each bind replaces the previous one, so a recycled holder never
        // acts on the data of the row it showed before.
        holder.guanzhu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type==0){
                    if (data.followerFlag==0){
                        // Code 1 goes straight to the activity with no confirmation, unlike code 2
                        // below.
                        activity.follow(data,1);
                    }else {
                        dialog = UIHelper.showTipDialog(activity, false, "是否取消关注？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                activity.follow(data,2);
                                dialog.dismiss();
                            }
                        });
                    }
                }else {
                    // When type is not 0, a click always asks first, whatever followerFlag holds.
                    dialog = UIHelper.showTipDialog(activity, false, "是否取消关注？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.follow(data,2);
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("communityUserId", data.communityUserId);
                UIHelper.startActivity(activity, PeopleActivity.class,bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.top)
        View top;
        @BindView(R.id.guanzhu_tv)
        TextView guanzhu_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
