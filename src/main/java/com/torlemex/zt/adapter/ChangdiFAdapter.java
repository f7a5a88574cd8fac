/*
 * Lists ChangdiBean entries in a RecyclerView, one row each, and routes row and button taps back
 * to the owning ChangdiFActivity. Each bind shows the header view only on the first row, loads the
 * cover image and title, and, unless the activity's isTongbu flag is set, fills an action strip
 * whose buttons and labels depend on approvedStatus. In isTongbu mode a row tap posts the entry
 * through EventBus and closes the activity; otherwise it opens the detail screen. Deletes pass
 * through a confirmation dialog before activity.delete is called.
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
import com.torlemex.zt.ChangdiDetailActivity;
import com.torlemex.zt.ChangdiFActivity;
import com.torlemex.zt.ChangdiFabuFirstActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.ChangdiBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangdiFAdapter extends RecyclerView.Adapter<ChangdiFAdapter.ViewHolder> {


    List<ChangdiBean> mData;
    ChangdiFActivity activity;
    /**
     * Holds the most recently shown delete confirmation so its confirm listener can dismiss it;
     * every delete tap overwrites it.
     */
    Dialog dialog;

    public ChangdiFAdapter(ChangdiFActivity activity, List<ChangdiBean> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    @Override
    public ChangdiFAdapter.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        // 直接创建一个ViewHolder，在ViewHolder中实例化布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_changdi_f, parent, false);
        return new ChangdiFAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Rows are recycled, so top is set both ways on every bind; only position 0 shows it.
        if (position == 0) {
            UIHelper.showViews(holder.top);
        } else {
            UIHelper.hideViews(holder.top);
        }
        ChangdiBean bean = mData.get(position);
        Glide.with(activity).load(bean.placeCoverPic).into(holder.bg_iv);
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(bean.placeTitle));
        // isTongbu is read from the activity on each bind; when set, the action strip is hidden
        // and rows act only as pickers through the row tap listener below.
        if (activity.isTongbu) {
            UIHelper.hideViews(holder.ll);
        } else {
            UIHelper.showViews(holder.ll);
            // Statuses 3 and 0 render the same, with Edit and Delete in the two gray buttons;
            // status 1 shows only the green label; status 2 shows Edit, a review-failed label, and
            // moves Delete to the light green button.
            if (bean.approvedStatus == 3) {
                UIHelper.showViews(holder.gray_tv1, holder.gray_tv2);
                UIHelper.hideViews(holder.green_tv, holder.lite_green_tv);
                holder.gray_tv1.setText("编辑");
                holder.gray_tv2.setText("删除");
            } else if (bean.approvedStatus == 0) {
                UIHelper.showViews(holder.gray_tv1, holder.gray_tv2);
                UIHelper.hideViews(holder.green_tv, holder.lite_green_tv);
                holder.gray_tv1.setText("编辑");
                holder.gray_tv2.setText("删除");
            } else if (bean.approvedStatus == 1) {
                UIHelper.showViews(holder.green_tv);
                UIHelper.hideViews(holder.gray_tv1, holder.gray_tv2, holder.lite_green_tv);
            } else if (bean.approvedStatus == 2) {//审核未通过
                holder.gray_tv1.setText("编辑");
                holder.gray_tv2.setText("审核未通过");
                holder.lite_green_tv.setText("删除");

                UIHelper.showViews(holder.lite_green_tv, holder.gray_tv2, holder.gray_tv1);
                UIHelper.hideViews(holder.green_tv);

            }

            //按钮1
            holder.gray_tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit opens the publish screen with the entry's pid for every status but 1,
                    // where this button is hidden.
                    if (bean.approvedStatus != 1) {

                        Bundle bundle = new Bundle();
                        bundle.putString("pid", bean.pid);
                        UIHelper.startActivity(activity, ChangdiFabuFirstActivity.class, bundle);
                    }
                }
            });
            //按钮2
            holder.gray_tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This button's meaning follows its label: Delete for statuses 0 and 3, the
                    // rejection reason for status 2, so the listener checks status on each tap.
                    if (bean.approvedStatus == 0 || bean.approvedStatus == 3) {// 删除
                        // The dialog is stored before its listener can run, so dismiss closes this
                        // dialog right after activity.delete returns.
                        dialog = UIHelper.showTipDialog(activity, false, "是否删除场地？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                activity.delete(bean);
                                dialog.dismiss();
                            }
                        });

                    }

                    if (bean.approvedStatus == 2) {// 原因

                        // The reason dialog gets approvedReason and no confirm listener, and is
                        // not kept in the dialog field.
                        UIHelper.showTipDialog(activity, true, "审核失败原因", bean.approvedReason, null);
                    }
                }
            });

            //按钮3
            holder.lite_green_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete sits on this button only for status 2; for other statuses the tap
                    // does nothing.
                    if (bean.approvedStatus == 2) {// 删除
                        dialog = UIHelper.showTipDialog(activity, false, "是否删除场地？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                activity.delete(bean);
                                dialog.dismiss();
                            }
                        });

                    }

                }
            });

        }

        // Set on every bind, outside the isTongbu branch, so rows respond to taps in both modes.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.isTongbu) {
                    // The changdiTb event carries the chosen entry through setO, and the activity
                    // finishes right after posting it.
                    MessageEvent messageEvent = new MessageEvent("changdiTb");
                    messageEvent.setO(bean);
                    EventBus.getDefault().post(messageEvent);
                    activity.finish();
                } else {
                    // The detail screen gets the whole entry plus detailUrl, pid and isSelf set to
                    // true.
                    Bundle bundle = new Bundle();
                    bundle.putString("detailUrl", bean.detailUrl);
                    bundle.putSerializable("ChangdiBean", bean);
                    bundle.putBoolean("isSelf", true);
                    bundle.putString("pid", bean.pid);
                    UIHelper.startActivity(activity, ChangdiDetailActivity.class, bundle);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Reads the shared list directly, so any change to it must be followed by an adapter
        // notify call before the next layout.
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.top)
        View top;
        @BindView(R.id.lite_green_tv)
        TextView lite_green_tv;
        @BindView(R.id.gray_tv1)
        TextView gray_tv1;
        @BindView(R.id.gray_tv2)
        TextView gray_tv2;
        @BindView(R.id.green_tv)
        TextView green_tv;
        @BindView(R.id.ll)
        View ll;
        @BindView(R.id.bg_iv)
        ImageView bg_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;

        /**
         * Root row view, kept so the row tap listener can be attached on each bind.
         */
        View mItemView;


        public ViewHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
