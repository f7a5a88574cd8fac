/*
 * Shows a list of XuanshouBean slots in rows inflated from item_leitai. A slot is treated as
 * occupied when its secreteUserId is non-empty. Binding restyles each row for the occupied or
 * empty state and attaches listeners that capture that row's bean. Taps are routed to the hosting
 * activity by checking its runtime type. Before the hand-off, the bean's jinji is set to 0 for a
 * challenge tap and to 1 for an occupied-row tap. Deletion by long press is confirmed through a
 * dialog whose handle is shared in a field.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.LeitaiCaipanYuanActivity;
import com.torlemex.zt.LeitaiCaipanZhangActivity;
import com.torlemex.zt.LeitaiCaipanjuActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class LeitaiAdapter extends RecyclerView.Adapter<LeitaiAdapter.ViewHolder>{

    /**
     * Serves both as the Glide context and as the callback target. Its concrete class decides
     * which host method, if any, a tap reaches.
     */
    Activity activity;

    public LeitaiAdapter(Activity activity, List<XuanshouBean> bankCardBeans) {
        this.activity = activity;
        // Only the caller's list reference is kept. getItemCount and onBindViewHolder read it
        // directly, so the host's later edits show up after it notifies the adapter.
        this.mData = bankCardBeans;
    }

    List<XuanshouBean> mData;
    /**
     * Holds the last confirmation dialog opened by a long press, so its confirm listener can
     * dismiss it. A newer long press replaces it.
     */
    Dialog dialog;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leitai, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        XuanshouBean data = mData.get(position);
        // Alternating rows toggle the left view: positions 0 and 2 hide it, positions 1 and 3 show
        // it. Both branches set visibility explicitly because recycled holders keep the previous
        // row's state.
        if(position%2==0){
            UIHelper.hideViews(holder.left);
        }else {
            UIHelper.showViews(holder.left);
        }

        // Each branch resets the name, avatar, text colour and background of the challenge view,
        // since the holder may last have shown the opposite state. An empty slot gets the default
        // head icon, hides the name and shows the add view.
        if(MyStringUtil.isNotEmpty(data.secreteUserId)){
            UIHelper.showViews(holder.name_tv);
            UIHelper.hideViews(holder.add_tv);
            holder.tiaozhan_tv.setTextColor(0xff11d4b2);
            holder.tiaozhan_tv.setBackgroundResource(R.drawable.green_line999);
            holder.name_tv.setText(data.userName);
            // Uses the app-wide request options held by MyApp for every avatar load.
            Glide.with(activity).load(data.userHeadPic).apply(MyApp.getInstance().options).into(holder.head_iv);
        }else{
            holder.head_iv.setImageResource(R.mipmap.icon_head);
            UIHelper.hideViews(holder.name_tv);
            holder.tiaozhan_tv.setTextColor(0xff989898);
            holder.tiaozhan_tv.setBackgroundResource(R.drawable.gray99_line999);
            UIHelper.showViews(holder.add_tv);
            holder.add_tv.setBackgroundResource(R.drawable.org_bg4);
        }

        // The listeners are replaced on every bind, so each one captures the bean for the row's
        // current position, not a recycled one.
        holder.tiaozhan_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A challenge tap on an empty slot does nothing. For an occupied slot, jinji is
                // reset to 0 and the bean goes to tiaoLeizhu on LeitaiCaipanZhangActivity or
                // LeitaiCaipanYuanActivity. Under LeitaiCaipanjuActivity the tap has no effect.
                if (MyStringUtil.isNotEmpty(data.secreteUserId)) {
                    if(activity instanceof LeitaiCaipanZhangActivity){
                        data.jinji=0;
                        ((LeitaiCaipanZhangActivity)activity).tiaoLeizhu(data);
                    }
                }
                if (MyStringUtil.isNotEmpty(data.secreteUserId)) {
                    if(activity instanceof LeitaiCaipanYuanActivity){
                        data.jinji=0;
                        ((LeitaiCaipanYuanActivity)activity).tiaoLeizhu(data);
                    }
                }
            }
        });

        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An occupied row reacts only under LeitaiCaipanZhangActivity, which receives the
                // bean with jinji set to 1. An empty row asks the host to add a slot holder.
                // LeitaiCaipanZhangActivity receives the bean, while the other two host types take
                // no argument.
                if(MyStringUtil.isNotEmpty(data.secreteUserId)){
                    if(activity instanceof LeitaiCaipanZhangActivity){
                        data.jinji=1;
                        ((LeitaiCaipanZhangActivity)activity).addLeizhu(data);
                    }
                }else{
                    if(activity instanceof LeitaiCaipanZhangActivity){
                        ((LeitaiCaipanZhangActivity)activity).addLeizhu(data);
                    }

                    if(activity instanceof LeitaiCaipanYuanActivity){
                        ((LeitaiCaipanYuanActivity)activity).addLeizhu();
                    }

                    if(activity instanceof LeitaiCaipanjuActivity){
                        ((LeitaiCaipanjuActivity)activity).addLeizhu();
                    }
                }

            }
        });

        // Deletion is offered only for occupied slots in LeitaiCaipanZhangActivity, and that long
        // press is consumed. Other long presses return false, so the click listener above also
        // fires on release.
        holder.mItemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(activity instanceof LeitaiCaipanZhangActivity){
                    if(MyStringUtil.isNotEmpty(data.secreteUserId)) {
                        // The confirm action dismisses the dialog through the shared field before
                        // calling delLeizhu with the captured bean.
                        dialog = UIHelper.showTipDialog(activity, false, "是否删除擂主？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                ((LeitaiCaipanZhangActivity) activity).delLeizhu(data);
                            }
                        });
                        return true;
                    }
                }
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Inner holder that keeps its root view in mItemView so onBindViewHolder can attach row-wide
     * click and long-click listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.left)
        View left;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.add_tv)
        View add_tv;
        @BindView(R.id.tiaozhan_tv)
        TextView tiaozhan_tv;

        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView=itemView;
            // Binding must finish in the constructor because onBindViewHolder reads these fields
            // directly.
            ButterKnife.bind(this,mItemView);
        }
    }
}
