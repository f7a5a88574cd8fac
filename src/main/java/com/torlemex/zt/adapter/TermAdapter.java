/*
 * Shows the people attached to a team entry, one TermBean per row, with avatar, nickname, a status
 * label and an action label whose text and style depend on applyStatus, memberFlag and the
 * adapter's inviteFlag. onBindViewHolder resets the recycled holder, picks one of three branches
 * by applyStatus, then wires click handlers that read the action label's current text to decide
 * what to do. Deletions and accept or reject choices are handed back to the owning MyTermActivity
 * through delete and tongyi; the adapter itself never changes mData.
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
import com.torlemex.zt.MyTermActivity;
import com.torlemex.zt.PeopleActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.TermBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class TermAdapter extends RecyclerView.Adapter<TermAdapter.ViewHolder> {

    List<TermBean> mData;
    MyTermActivity activity;
    Dialog dialog;
    boolean inviteFlag;

    public TermAdapter(MyTermActivity activity, List<TermBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    /**
     * Only stored; rows already on screen keep their old labels until the list is rebound.
     */
    public void setInviteFlag(boolean inviteFlag) {
        this.inviteFlag = inviteFlag;
    }

    @Override
    public TermAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_term, parent, false);
        return new TermAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TermAdapter.ViewHolder holder, final int position) {
        // The top view appears only above the first row: position 0 shows it, every later position
        // hides it.
        if (position == 0) {
            UIHelper.showViews(holder.top);
        } else {
            UIHelper.hideViews(holder.top);
        }

        final TermBean data = mData.get(position);

        holder.name_tv.setText(data.userNickname);
        Glide.with(activity).load(data.userPic).apply(MyApp.getInstance().options).into(holder.head_iv);

        // Recycled holders may carry a visible reject label or a row listener from an earlier
        // bean, so both are cleared here; only the last branch sets a row listener again, and only
        // its agree case shows jujue_tv.
        UIHelper.hideViews(holder.jujue_tv);
        holder.mItemView.setOnClickListener(null);

        // applyStatus 1 and 2 get their own branches; every other value, including 0, falls into
        // the last branch.
        if (data.applyStatus == 1) {
            //成功
            UIHelper.showViews(holder.status_tv, holder.guanzhu_tv);
            holder.status_tv.setTextColor(0xff11d4b2);
            holder.status_tv.setText("报名成功");
            holder.status_tv.setBackgroundResource(R.drawable.light_green2_radus999);

            // A leader row that succeeded shows only the orange "领队" tag, with the success label
            // hidden again.
            if (data.memberFlag == 1) {
                UIHelper.hideViews(holder.status_tv);
                holder.guanzhu_tv.setText("领队");
                holder.guanzhu_tv.setTextColor(0xfffeab6a);
                holder.guanzhu_tv.setBackgroundResource(R.drawable.org_line999);
            } else {
                // guanzhu_tv was already made visible above, so with inviteFlag off this row reads
                // "队员"; with it on, the same view becomes a "删除" button.
                if (inviteFlag) {
                    UIHelper.showViews(holder.guanzhu_tv);
                    holder.guanzhu_tv.setText("删除");
                    holder.guanzhu_tv.setTextColor(0xff7e7e7e);
                    holder.guanzhu_tv.setBackgroundResource(R.drawable.grayaa_line);
                } else {
                    holder.guanzhu_tv.setText("队员");
                    holder.guanzhu_tv.setTextColor(0xff7e7e7e);
                    holder.guanzhu_tv.setBackgroundResource(R.drawable.grayaa_line);
                }
            }
        } else if (data.applyStatus == 2) {
            //失败
            UIHelper.showViews(holder.status_tv);
            holder.status_tv.setText("报名失败");
            holder.status_tv.setTextColor(0xfffd9797);
            holder.status_tv.setBackgroundResource(R.drawable.pink_radus999);

            if (inviteFlag) {
                UIHelper.showViews(holder.guanzhu_tv);
                holder.guanzhu_tv.setText("删除");
                holder.guanzhu_tv.setTextColor(0xff7e7e7e);
                holder.guanzhu_tv.setBackgroundResource(R.drawable.grayaa_line);
            } else {
                UIHelper.hideViews(holder.guanzhu_tv);
            }
        } else {
            UIHelper.hideViews(holder.status_tv);
            if (data.memberFlag == 1) {
                //领队
                UIHelper.showViews(holder.guanzhu_tv);
                holder.guanzhu_tv.setText("领队");
                holder.guanzhu_tv.setTextColor(0xfffeab6a);
                holder.guanzhu_tv.setBackgroundResource(R.drawable.org_line999);
            } else {
                //队员
                UIHelper.showViews(holder.guanzhu_tv);
                if (inviteFlag) {
                    holder.guanzhu_tv.setText("删除");
                    holder.guanzhu_tv.setTextColor(0xff7e7e7e);
                    holder.guanzhu_tv.setBackgroundResource(R.drawable.grayaa_line);
                } else {
                    // The agree and reject pair appears only when the current user's community
                    // value equals the bean's securityUserId; any other non-leader row in this
                    // branch gets no action label.
                    if (MyApp.getInstance().user.community.equals(data.securityUserId)) {
                        holder.guanzhu_tv.setText("同意");
                        holder.guanzhu_tv.setTextColor(0xfffeab6a);
                        holder.guanzhu_tv.setBackgroundResource(R.drawable.org_line999);
                        UIHelper.showViews(holder.jujue_tv);
                    } else {
                        UIHelper.hideViews(holder.guanzhu_tv);
                    }
                }
            }

            // Only rows in this branch open PeopleActivity, and never for the current user's own
            // id.
            holder.mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!data.securityUserId.equals(MyApp.getInstance().user.community)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("communityUserId", data.securityUserId);
                        UIHelper.startActivity(activity, PeopleActivity.class, bundle);
                    }
                }
            });
        }

        // The action depends on the label text set during binding: "删除" asks for confirmation then
        // calls delete, "同意" calls tongyi(data, true) at once, and the "领队" or "队员" tags do
        // nothing.
        holder.guanzhu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("删除".equals(holder.guanzhu_tv.getText().toString())) {
                    // The dialog is kept in a field so the confirm listener can dismiss it; the
                    // reject dialog below reuses the same field.
                    dialog = UIHelper.showTipDialog(activity, false, "是否删除队员？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            activity.delete(data);
                        }
                    });
                }

                if ("同意".equals(holder.guanzhu_tv.getText().toString())) {
                    activity.tongyi(data, true);
                }
            }
        });

        holder.jujue_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejecting goes through a confirmation dialog first, then reports tongyi(data,
                // false).
                dialog = UIHelper.showTipDialog(activity, false, "是否拒绝邀请？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        activity.tongyi(data, false);
                    }
                });
            }
        });

        // For an applyStatus 2 leader row this is the only place the failure label is hidden; the
        // other branches already hid it for memberFlag 1.
        if (data.memberFlag == 1) {
            UIHelper.hideViews(holder.status_tv);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.top)
        View top;
        @BindView(R.id.guanzhu_tv)
        TextView guanzhu_tv;
        @BindView(R.id.status_tv)
        TextView status_tv;
        @BindView(R.id.jujue_tv)
        TextView jujue_tv;

        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
