/*
 * Shows notification-type messages in a RecyclerView and opens one when its row is tapped. The
 * adapter reads rows from the list handed to its constructor, and getItemCount follows that same
 * list. Each bind sets the title, date, divider and unread dot, and installs a click handler. The
 * handler picks a screen from jumpLink and jumpType, then asks the presenter to mark the message
 * read. setMainPresenter is optional; without it, taps still navigate but no read request is sent.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.MessageDetailActivity;
import com.torlemex.zt.MyTermActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.WebActivity;
import com.torlemex.zt.bean.MessageBean;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageTZAdapter  extends RecyclerView.Adapter<MessageTZAdapter.ViewHolder> {

    /**
     * The activity is used both as the launch context for every screen opened from a row.
     */
    Activity       activity;
    List<MessageBean> mData;
    MainPresenter mainPresenter;

    /**
     * 初始化一个适配器
     * 并传入要显示的数据
     */
    public MessageTZAdapter(Activity activity, List<MessageBean> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    /**
     * May be called at any time; each click handler reads the field when the tap happens, not when
     * the row is bound.
     */
    public void setMainPresenter(MainPresenter mainPresenter) {
        this.mainPresenter = mainPresenter;
    }

    /**
     * 用于创建ViewHolder实例的
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //当有新的ViewHolder实例创建的时候就会调用
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_msg_tz, parent, false);
        return new ViewHolder(view);
    }


    /**
     * 用于对RecyclerView子项数据进行赋值
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        //当RecyclerView滚到该子项的时候调用：
        if (position == mData.size() - 1) {
            // The last row hides its divider, and every other row shows it. Both branches are
            // needed because recycled holders keep whatever visibility they had last.
            UIHelper.hideViews(viewHolder.line);
        } else {
            UIHelper.showViews(viewHolder.line);
        }
        MessageBean data = mData.get(position);

        viewHolder.title_tv.setText(MyStringUtil.isEmptyToStr(data.messageTitle));

        // messageDate is rendered with the date-only pattern, so the time of day is not shown.
        viewHolder.time_tv.setText(UIHelper.formatDateStr(data.messageDate, "yyyy-MM-dd"));
        // data is captured per bind, so a recycled holder's listener is replaced and always refers
        // to the row it currently shows.
        viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a link, jumpType picks the target: 1 opens the web page with url and title,
                // and 2 opens the term screen with the link as applyCode. Any other jumpType opens
                // nothing, but the read request below still runs. Without a link, the full content
                // opens in the detail screen.
                if (MyStringUtil.isNotEmpty(data.jumpLink)) {
                    if (data.jumpType == 1) {//外部跳转
                        Bundle bundle = new Bundle();
                        bundle.putString("url", data.jumpLink);
                        bundle.putString("title", data.messageTitle);
                        // The web screen gets isShow=true only for this exact link string; other
                        // links leave the flag unset.
                        if (data.jumpLink.equals("sport/?secret")) {
                            bundle.putBoolean("isShow", true);
                        }
                        UIHelper.startActivity(activity, WebActivity.class, bundle);
                    } else if (data.jumpType == 2) {//内部跳转
                        Bundle bundle = new Bundle();
                        bundle.putString("applyCode", data.jumpLink);
                        UIHelper.startActivity(activity, MyTermActivity.class, bundle);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("content", data.messageContent);
                    bundle.putString("title", data.messageTitle);
                    UIHelper.startActivity(activity, MessageDetailActivity.class, bundle);
                }

                //已读
                if (mainPresenter != null && !data.readFlag) {
                    // type 2 marks a notification message; the sibling system-message adapter
                    // sends 1 for the same call.
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", 2);//1系统，2通知
                    map.put("id", data.messageId);
                    mainPresenter.allRead(map);
                }
            }
        });
        // The unread dot is made invisible, not gone, so it still takes its space and the row
        // layout does not shift when it is read.
        if (data.readFlag) {
            UIHelper.invisibleViews(viewHolder.read_v);
        } else {
            UIHelper.showViews(viewHolder.read_v);
        }
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.line)
        View     line;
        @BindView(R.id.read_v)
        View     read_v;
        View     mItemView;

        public ViewHolder(View view) {
            super(view);
            mItemView = view;
            // ButterKnife.bind fills the @BindView fields from the inflated row; mItemView is set
            // by hand because it has no binding.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
