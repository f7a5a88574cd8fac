/*
 * Shows a list of FensiBean users in a RecyclerView: each row has an avatar, a nickname and a
 * follow button whose look and click action depend on the adapter's type and the row's
 * followerFlag. The adapter never changes follow state itself; the button calls back into the
 * owning FensiActivity's follow method, either directly or after a confirm dialog. A tap anywhere
 * on the row opens PeopleActivity with that user's communityUserId. The list is held by reference,
 * so edits made elsewhere show only after a notify call.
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

public class DongtaiTbAdapter extends RecyclerView.Adapter<DongtaiTbAdapter.ViewHolder>{
    List<FensiBean> mData;
    FensiActivity activity;
    /**
     * Holds the most recently shown confirm dialog so the dialog's own button listener can dismiss
     * it; one field serves every row.
     */
    Dialog dialog;
    int type;//0：粉丝，1：关注


    /**
     * type is read at bind time for the button style and again at click time for the action, so a
     * new value changes clicks at once but the labels only after rows are rebound.
     */
    public void setType(int type){
        this.type=type;
    }

    public DongtaiTbAdapter(FensiActivity activity, List<FensiBean> list) {
        this.mData = list;
        this.activity = activity;
    }

    @Override
    public DongtaiTbAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        View view = LayoutInflater.from(viewGroup.getContext())//加载视图
                .inflate(R.layout.item_fensi, viewGroup, false);
        return new DongtaiTbAdapter.ViewHolder(view);                //返回实体类，并传入该视图
    }

    @Override
    public void onBindViewHolder(DongtaiTbAdapter.ViewHolder holder, int position) {
        // Only the first row shows the top view; the explicit hide on other positions matters
        // because a recycled holder may still have it visible from position 0.
        if(position==0)
            UIHelper.showViews(holder.top);
        else
            UIHelper.hideViews(holder.top);
        final FensiBean data=mData.get(position);
        holder.name_tv.setText(data.nickName);
        Glide.with(activity).load(data.headPic).apply(MyApp.getInstance().options).into(holder.head_iv);
        // With type 0, a followerFlag of 0 gives the highlighted "follow back" style; any other
        // flag, or any type other than 0, gives the gray style with a "following" or "mutual"
        // label.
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
        // Listeners are set again on every bind, replacing the old ones, so a recycled holder acts
        // on the data of the row it now shows.
        holder.guanzhu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type==0){
                    if (data.followerFlag==0){
                        // This is the only path that calls follow without asking; code 2 is sent
                        // only after the user confirms in the dialog.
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
                    // For a type other than 0, the confirm dialog appears whatever followerFlag
                    // is.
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
