/*
 * Renders a list of comments, each with an avatar, like count, text, place, time and an expandable
 * block of replies. It routes the user's actions back to whichever host activity owns the list,
 * chosen by instanceof checks against PinglunDialogActivity, DongtaiDetailActivity and
 * ZhantingDetailActivity; with any other Activity, only the local row changes. Like, expand and
 * delete change the ContentListBean entries in place before redrawing, so the beans carry the row
 * state that rebinding reads back. Replying and opening a profile start new screens, passing the
 * needed ids in a Bundle.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.DongtaiDetailActivity;
import com.torlemex.zt.PeopleActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.ZhantingDetailActivity;
import com.torlemex.zt.bean.ContentListBean;
import com.torlemex.zt.dialog.PinglunDialogActivity;
import com.torlemex.zt.dialog.PinglunInputDialog;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class PinglunAdapter extends RecyclerView.Adapter<PinglunAdapter.ViewHolder> {

    /**
     * Assigned directly from the caller, so deletions made here change the caller's list too.
     */
    List<ContentListBean> arrayList;
    Activity activity;

    public PinglunAdapter(Activity a, List<ContentListBean> beans) {
        activity = a;
        arrayList = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pinglun, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Shared delete confirmation: stored so its confirm listener can dismiss it, and overwritten
     * by each new confirmation from any row.
     */
    Dialog dialog;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ContentListBean contentListBean = arrayList.get(position);
        // The avatar is loaded with the app-wide Glide options held by MyApp.
        Glide.with(activity).load(contentListBean.userHeadPic).apply(MyApp.getInstance().options).into(holder.head_iv);
        // zanFlag 0 draws the plain icon; any other value draws the red one.
        holder.zan_iv.setImageResource(contentListBean.zanFlag == 0 ? R.mipmap.icon_dianz_x : R.mipmap.icon_dianz_red);
        holder.zanNum_tv.setText(MyStringUtil.toWan(contentListBean.commentZan));
        holder.commentContent_tv.setText(MyStringUtil.isEmptyToStr(contentListBean.commentContent));
        holder.userNickName_tv.setText(MyStringUtil.isEmptyToStr(contentListBean.userNickName));
        // Empty values pass through isEmptyToStr first; a literal [] in the address is then
        // replaced by a fixed place name.
        holder.address_tv.setText(MyStringUtil.isEmptyToStr(contentListBean.address).replace("[]", "湖南"));
        // Comments older than 86,400,000 ms (24 hours) show month-day, newer ones hour-minute. For
        // example, a comment from 3 hours ago shows as HH:mm, and one from 2 days ago as MM-dd.
        if (System.currentTimeMillis() - contentListBean.commentTime > 1000 * 60 * 60 * 24) {
            holder.time_tv.setText(UIHelper.formatDateStr(contentListBean.commentTime, "MM-dd"));
        } else {
            holder.time_tv.setText(UIHelper.formatDateStr(contentListBean.commentTime, "HH:mm"));
        }
        // contentFlag is boxed and may be null; only the value 1 shows the flag label.
        if (contentListBean.contentFlag != null && contentListBean.contentFlag == 1) {
            UIHelper.showViews(holder.contentFlag_tv);
        } else {
            UIHelper.hideViews(holder.contentFlag_tv);
        }
        // The expand toggle is hidden only when totalNum is zero and no reply list is loaded.
        if (contentListBean.totalNum == 0 && contentListBean.huifuList == null) {
            UIHelper.hideViews(holder.zhankai_tv);
        } else {
            UIHelper.showViews(holder.zhankai_tv);
        }
//        评论点赞
        holder.zan_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like is toggled locally first, and this row's icon and count are updated
                // without a rebind. For example, zanFlag 0 with commentZan 5 becomes 1 and 6.
                if (contentListBean.zanFlag == 0) {
                    contentListBean.zanFlag = 1;
                    contentListBean.commentZan = contentListBean.commentZan + 1;
                } else {
                    contentListBean.zanFlag = 0;
                    contentListBean.commentZan = contentListBean.commentZan - 1;
                }

                holder.zan_iv.setImageResource(contentListBean.zanFlag == 1 ? R.mipmap.icon_dianz_red : R.mipmap.icon_dianz_x);
                holder.zanNum_tv.setText(MyStringUtil.toWan(contentListBean.commentZan));
                if (activity instanceof PinglunDialogActivity) {
                    ((PinglunDialogActivity) activity).zan(contentListBean);
                }
                // Detail hosts receive 1 after a like and 2 after an unlike, read from the already
                // toggled flag.
                if (activity instanceof DongtaiDetailActivity) {
                    ((DongtaiDetailActivity) activity).zanPing(contentListBean.commentId, contentListBean.zanFlag == 0 ? 2 : 1);
                }
                if (activity instanceof ZhantingDetailActivity) {
                    ((ZhantingDetailActivity) activity).zanPing(contentListBean.commentId, contentListBean.zanFlag == 0 ? 2 : 1);
                }
            }
        });
        // Expanded rows get a fresh vertical LinearLayoutManager and a new HuifuAdapter on every
        // bind, and the adapter is given this comment's id.
        if (contentListBean.iszhan && contentListBean.huifuList != null) {
            holder.zhankai_tv.setText("收起所有回复");
            UIHelper.showViews(holder.recyclerView);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            HuifuAdapter huifuAdapter=new HuifuAdapter(activity, contentListBean.huifuList);
            huifuAdapter.setComId(contentListBean.commentId);
            holder.recyclerView.setAdapter(huifuAdapter);
        } else {
            holder.zhankai_tv.setText("展开所有回复");
            UIHelper.hideViews(holder.recyclerView);
        }
        holder.zhankai_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing just clears iszhan. Expanding rebinds directly when replies are
                // already loaded; otherwise it asks the host to getData for this comment id and
                // leaves iszhan unset here.
                if (contentListBean.iszhan) {
                    contentListBean.iszhan = false;
                    notifyDataSetChanged();
                } else {
                    if (contentListBean.huifuList != null) {
                        contentListBean.iszhan = true;
                        notifyDataSetChanged();
                    } else {
                        if (activity instanceof PinglunDialogActivity) {
                            ((PinglunDialogActivity) activity).getData(contentListBean.commentId);
                        }
                        if (activity instanceof DongtaiDetailActivity) {
                            ((DongtaiDetailActivity) activity).getData(contentListBean.commentId);
                        }
                        if (activity instanceof ZhantingDetailActivity) {
                            ((ZhantingDetailActivity) activity).getData(contentListBean.commentId);
                        }
                    }
                }
            }
        });
        holder.huifu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("commentId", contentListBean.commentId);
                bundle.putString("userName", contentListBean.userNickName);
                // The reply screen gets commentId and userName, plus the host's target id. For
                // PinglunDialogActivity that is videoId when non-empty, else pid; the detail
                // activities pass their bean's id under the keys dongtai or zhanting.
                if (activity instanceof PinglunDialogActivity) {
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
        // deleteFlag alone decides whether delete is offered.
        if (contentListBean.deleteFlag) {
            UIHelper.showViews(holder.delete_tv);
        } else {
            UIHelper.hideViews(holder.delete_tv);
        }
        holder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = UIHelper.showTipDialog(activity, false, "是否删除本条评论？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On confirm, the entry at the bind-time position is removed from the
                        // shared list and the whole list is redrawn before the host is told, so
                        // the row disappears even for hosts not matched below.
                        arrayList.remove(position);
                        notifyDataSetChanged();
                        if (activity instanceof PinglunDialogActivity) {
                            ((PinglunDialogActivity) activity).delete(contentListBean);
                        }
                        if (activity instanceof DongtaiDetailActivity) {
                            ((DongtaiDetailActivity) activity).deletePing(contentListBean.commentId);
                        }
                        if (activity instanceof ZhantingDetailActivity) {
                            ((ZhantingDetailActivity) activity).deletePing(contentListBean.commentId);
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
        // The avatar and nickname both open PeopleActivity with the commenter's communityUserId.
        holder.head_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("communityUserId", contentListBean.communityUserId);
                UIHelper.startActivity(activity, PeopleActivity.class, bundle);
            }
        });
        holder.userNickName_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("communityUserId", contentListBean.communityUserId);
                UIHelper.startActivity(activity, PeopleActivity.class, bundle);
            }
        });
    }

    /**
     * 刷新整个列表
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Row holder bound through ButterKnife at creation; mItemView keeps the whole row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.zhankai_tv)
        TextView zhankai_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.zan_iv)
        ImageView zan_iv;
        @BindView(R.id.zanNum_tv)
        TextView zanNum_tv;
        @BindView(R.id.address_tv)
        TextView address_tv;
        @BindView(R.id.commentContent_tv)
        TextView commentContent_tv;
        @BindView(R.id.contentFlag_tv)
        TextView contentFlag_tv;
        @BindView(R.id.userNickName_tv)
        TextView userNickName_tv;
        @BindView(R.id.zan_ll)
        View zan_ll;
        @BindView(R.id.huifu_tv)
        View huifu_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.delete_tv)
        TextView delete_tv;
    }

}
