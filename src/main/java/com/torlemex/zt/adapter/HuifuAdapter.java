/*
 * Shows the replies under a comment as a RecyclerView list, one row per ContentListBean, and sends
 * like, reply and delete taps to whichever host activity created the adapter. onBindViewHolder
 * fills each row from its bean and attaches listeners that capture that bean and the bound
 * position. The like and delete listeners change the bean and the list in place, so the host works
 * on the same objects. The id passed to setComId goes out as commentId in every reply bundle;
 * until it is called that entry is null.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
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
import com.torlemex.zt.DongtaiDetailActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.ZhantingDetailActivity;
import com.torlemex.zt.bean.ContentListBean;
import com.torlemex.zt.dialog.PinglunDialogActivity;
import com.torlemex.zt.dialog.PinglunInputDialog;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class HuifuAdapter extends RecyclerView.Adapter<HuifuAdapter.ViewHolder> {


    /**
     * Held as given, so removals made by the delete dialog also change the caller's list.
     */
    List<ContentListBean> arrayList;
    Activity activity;
    String comId;
    /**
     * Keeps the last tip dialog so its own confirm listener can dismiss it.
     */
    Dialog dialog;

    public HuifuAdapter(Activity activity, List<ContentListBean> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhankai, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    public void setComId(String comId) {
        this.comId = comId;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        ContentListBean contentListBean = arrayList.get(position);

        // The avatar load is tied to the activity's lifecycle and uses the shared request options
        // from MyApp.
        Glide.with(activity).load(contentListBean.userHeadPic).apply(MyApp.getInstance().options).into(holder.head_iv);

        // zanFlag 0 means not yet liked and gives the grey icon; any other value gives the red
        // one.
        holder.zan_iv.setImageResource(contentListBean.zanFlag == 0 ? R.mipmap.icon_dianz_x : R.mipmap.icon_dianz_red);
        holder.zanNum_tv.setText(MyStringUtil.toWan(contentListBean.commentZan));


        holder.commentContent_tv.setText(MyStringUtil.isEmptyToStr(contentListBean.commentContent));

        // Both branches set the nickname. Rows are recycled, so the reply label must be hidden
        // explicitly when there is no reply target, or it keeps the text of an earlier row.
        if (MyStringUtil.isNotEmpty(contentListBean.replyUserNickname)) {
            holder.userNickName_tv.setText(MyStringUtil.isEmptyToStr(contentListBean.userNickName));

            holder.reHuifu_tv.setText("回复：" + MyStringUtil.isEmptyToStr(contentListBean.replyUserNickname));
            UIHelper.showViews(holder.reHuifu_tv);
        } else {
            holder.userNickName_tv.setText(MyStringUtil.isEmptyToStr(contentListBean.userNickName));
            UIHelper.hideViews(holder.reHuifu_tv);
        }

        // Any "[]" inside the address text is swapped for the fixed fallback text.
        holder.address_tv.setText(MyStringUtil.isEmptyToStr(contentListBean.address).replace("[]", "湖南"));

        // contentFlag is a boxed value, so it is checked for null before comparing to avoid an
        // unboxing exception; only 1 shows the badge.
        if (contentListBean.contentFlag != null && contentListBean.contentFlag == 1) {
            UIHelper.showViews(holder.contentFlag_tv);
        } else {
            UIHelper.hideViews(holder.contentFlag_tv);
        }

        // The bean and the icon are toggled locally first, so the row updates at once, and then
        // the host is told. Example: zanFlag 0 with commentZan 9 becomes 1 and 10 with a red icon,
        // and a detail activity receives zanPing(commentId, 1); tapping again gives back 0 and 9
        // and sends 2.
        holder.zan_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentListBean.zanFlag == 0) {
                    contentListBean.zanFlag = 1;
                    contentListBean.commentZan = contentListBean.commentZan + 1;
                } else {
                    contentListBean.zanFlag = 0;
                    contentListBean.commentZan -= 1;
                }
                holder.zan_iv.setImageResource(contentListBean.zanFlag == 0 ? R.mipmap.icon_dianz_x : R.mipmap.icon_dianz_red);
                holder.zanNum_tv.setText(MyStringUtil.toWan(contentListBean.commentZan));
                // PinglunDialogActivity receives the whole bean after the toggle, while the detail
                // activities receive only the id and the new action code.
                if (activity instanceof PinglunDialogActivity) {
                    ((PinglunDialogActivity) activity).zan(contentListBean);
                }
                if (activity instanceof DongtaiDetailActivity) {
                    ((DongtaiDetailActivity) activity).zanPing(contentListBean.commentId, contentListBean.zanFlag == 0 ? 2 : 1);
                }
                if (activity instanceof ZhantingDetailActivity) {
                    ((ZhantingDetailActivity) activity).zanPing(contentListBean.commentId, contentListBean.zanFlag == 0 ? 2 : 1);
                }
            }
        });

        // Comments older than 86,400,000 ms (24 hours) show month and day; newer ones show hour
        // and minute.
        if (System.currentTimeMillis() - contentListBean.commentTime > 24 * 60 * 60 * 1000) {
            holder.time_tv.setText(UIHelper.formatDateStr(contentListBean.commentTime, "MM-dd"));
        } else {
            holder.time_tv.setText(UIHelper.formatDateStr(contentListBean.commentTime, "HH:mm"));
        }

        // Builds the arguments for the reply input screen: the parent id from setComId, the tapped
        // reply's id and its author's nickname, plus the id of the content owned by the host.
        holder.huifu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("commentId", comId);
                bundle.putString("replyCommentId", contentListBean.commentId);
                bundle.putString("userName", contentListBean.userNickName);
                if (activity instanceof PinglunDialogActivity) {
                    // videoId takes precedence; pid is added only when there is no videoId.
                    if (MyStringUtil.isNotEmpty(((PinglunDialogActivity) activity).videoId)) {
                        bundle.putString("videoId", ((PinglunDialogActivity) activity).videoId);
                    } else if (MyStringUtil.isNotEmpty(((PinglunDialogActivity) activity).pid)) {
                        bundle.putString("pid", ((PinglunDialogActivity) activity).pid);
                    }
                }
                if (activity instanceof DongtaiDetailActivity) {
                    bundle.putString("dongtai", ((DongtaiDetailActivity) activity).dongtaiBean.id);
                }
                if (activity instanceof ZhantingDetailActivity) {
                    bundle.putString("zhanting", ((ZhantingDetailActivity) activity).zhantingBean.id);
                }
                UIHelper.startActivity(activity, PinglunInputDialog.class, bundle);
            }
        });


        // The delete label shows only for beans with deleteFlag set, but the listener below is
        // attached in both cases.
        if (contentListBean.deleteFlag) {
            UIHelper.showViews(holder.delete_tv);
        } else {
            UIHelper.hideViews(holder.delete_tv);
        }
        holder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal happens only after the tip dialog is confirmed. It uses the position
                // captured at bind time, and notifyDataSetChanged then rebinds every visible row,
                // so their listeners capture their new positions.
                dialog = UIHelper.showTipDialog(activity, false, "是否删除本条评论？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        arrayList.remove(position);
                        notifyDataSetChanged();
                        if (activity instanceof PinglunDialogActivity)
                            ((PinglunDialogActivity) activity).delete(contentListBean);
                        if (activity instanceof DongtaiDetailActivity)
                            ((DongtaiDetailActivity) activity).deletePing(contentListBean.commentId);
                        if (activity instanceof ZhantingDetailActivity)
                            ((ZhantingDetailActivity) activity).deletePing(contentListBean.commentId);

                        // Closes the dialog through the field, because the dialog object does not
                        // exist yet when this listener is created.
                        dialog.dismiss();
                    }
                });
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * The widget fields are filled by ButterKnife.bind in the constructor through the matching
     * ViewBinding class. mItemView keeps the whole row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.zan_iv)
        ImageView zan_iv;
        @BindView(R.id.zan_ll)
        View zan_ll;
        @BindView(R.id.zanNum_tv)
        TextView zanNum_tv;
        @BindView(R.id.commentContent_tv)
        TextView commentContent_tv;
        @BindView(R.id.contentFlag_tv)
        TextView contentFlag_tv;
        @BindView(R.id.userNickName_tv)
        TextView userNickName_tv;
        @BindView(R.id.huifu_tv)
        View huifu_tv;
        @BindView(R.id.reHuifu_tv)
        TextView reHuifu_tv;
        @BindView(R.id.address_tv)
        TextView address_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.delete_tv)
        TextView delete_tv;

        public ViewHolder(View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this, mItemView);
        }
    }


}
