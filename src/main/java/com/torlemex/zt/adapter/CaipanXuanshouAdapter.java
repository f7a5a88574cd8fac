/*
 * Shows a list of XuanshouBean rows in a RecyclerView, either as a single competitor or as a PK
 * pair when vssecretUserId is set. onBindViewHolder fills in scores and status labels, then works
 * out the jinji and pkJinji flags. It takes them from the bean status, the host activity's
 * caipanMangerBean and jinji_num, and any choice tapped in zt_LL or zt2_LL, which manualJinji
 * keeps across rebinds. mangerBean must be set through setMangerBean before the first bind,
 * because binding reads it directly. Taps on the row, the name and jiashi_tv pass the bean to
 * EventBus or to the host activity, and setData fills a row's detail panel from a JifenBean.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.CaipanjuActivity;
import com.torlemex.zt.CaipanyuanActivity;
import com.torlemex.zt.CaipanzhangActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.ScheduleParams;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CaipanXuanshouAdapter extends RecyclerView.Adapter<CaipanXuanshouAdapter.ViewHolder> {
    /**
     * The list is held as passed, not copied. After changing it, call refesh so the rows match.
     */
    List<XuanshouBean> mData;
    /**
     * Used as the Glide context. Click handlers and the flag logic cast it to CaipanzhangActivity,
     * CaipanyuanActivity or CaipanjuActivity.
     */
    Activity activity;
    /**
     * Keyed by object identity rather than equals, so each bean instance keeps its own tapped
     * {jinji, pkJinji} pair. A rebind of a PK row restores that pair instead of recomputing it
     * from scores. Entries are only ever added here, never removed.
     */
    private final Map<XuanshouBean, int[]> manualJinji = new IdentityHashMap<>();

    public void setMangerBean(CaipanMangerBean mangerBean) {
        this.mangerBean = mangerBean;
    }

    /**
     * Read on every bind for competitionScoreType, finalGradeFlag, scheduleStatus and
     * advanceStatus.
     */
    CaipanMangerBean mangerBean;

    public CaipanXuanshouAdapter(Activity activity, List<XuanshouBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caipanxuanshou, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Declared final so the click listeners below capture this row's bean.
        final XuanshouBean xuanshouBean = mData.get(position);
        final ViewHolder holder2 = holder;
        // The rank shown is one-based: position 0 shows 1.
        holder2.num_tv.setText((position + 1) + "");
        // Even positions get no background and odd ones a fixed light color, which gives
        // alternating stripes. Both branches set it, so a recycled view never keeps another row's
        // background.
        if (position % 2 == 0) {
            holder2.ll.setBackground(null);
        } else {
            holder2.ll.setBackgroundColor(0xfffffcfa);
        }
        Glide.with(activity).load(xuanshouBean.headPic).apply(MyApp.getInstance().options).into(holder2.head_iv);
        holder2.name_tv.setText(MyStringUtil.isEmptyToStr(xuanshouBean.name));
        holder2.bianhao_tv.setText(MyStringUtil.isEmptyToStr(xuanshouBean.competitionNo));
        // Maps the first competitor's status to a label and drawable. Statuses 3 and -1 also write
        // jinji and pkJinji into the bean, and later steps here may override them. Any other
        // status leaves zt_tv untouched by this switch.
        switch (xuanshouBean.status) {
            case 0:
                holder2.zt_tv.setText("等待");
                holder2.zt_tv.setBackgroundResource(R.drawable.org_bg999);
                break;
            case 1:
                holder2.zt_tv.setText("比赛中");
                holder2.zt_tv.setBackgroundResource(R.drawable.red_bg999);
                break;
            case 2:
                holder2.zt_tv.setText("结束");
                holder2.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                break;
            case 3:
                holder2.zt_tv.setText("晋级");
                holder2.zt_tv.setBackgroundResource(R.drawable.green_999);
                xuanshouBean.jinji = 1;
                xuanshouBean.pkJinji = 2;
                break;
            case -1:
                xuanshouBean.jinji = 2;
                xuanshouBean.pkJinji = 1;
                holder2.zt_tv.setText("淘汰");
                holder2.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                break;
        }
        // For a single row, ben_tv shows score and fen_tv shows totalScore, and each shows -- when
        // its value is null or status is 0. ben_tv is shown first and then hidden again when
        // competitionScoreType is 2, so a recycled view always ends in the right state.
        if (MyStringUtil.isEmpty(xuanshouBean.vssecretUserId)) {
            //无PK
            UIHelper.hideViews(holder2.ll2, holder2.ll3);
            UIHelper.showViews(holder2.ben_tv);
            if (mangerBean.competitionScoreType == 2) {
                UIHelper.hideViews(holder2.ben_tv);
            }
            int status = xuanshouBean.status;
            if (status != 0) {
                holder2.ben_tv.setText(xuanshouBean.score == null ? "--" : xuanshouBean.score);
                holder2.fen_tv.setText(xuanshouBean.totalScore == null ? "--" : xuanshouBean.totalScore);
            } else {
                holder2.ben_tv.setText("--");
                holder2.fen_tv.setText("--");
            }
        } else {
            //PK
            UIHelper.showViews(holder2.ll2, holder2.ll3);
            UIHelper.hideViews(holder2.ben_tv);
            String scoreStr = "--";
            if (xuanshouBean.score == null || xuanshouBean.status == 0) {
                scoreStr = "--";
            } else {
                scoreStr = xuanshouBean.number + "中" + xuanshouBean.score;
            }
            holder2.fen_tv.setText(scoreStr);

            Glide.with(activity).load(xuanshouBean.vsheadPic).apply(MyApp.getInstance().options).into(holder2.head_iv2);
            holder2.name_tv2.setText(MyStringUtil.isEmptyToStr(xuanshouBean.vsname));
            holder2.bianhao_tv2.setText(MyStringUtil.isEmptyToStr(xuanshouBean.vscompetitionNo));

            // Second competitor's status. Here 3 gives pkJinji 1 and jinji 2, while 4 and -1 give
            // jinji 1 and pkJinji 2, the mirror of the first switch.
            switch (xuanshouBean.vsstatus) {
                case 0:
                    holder2.zt_tv2.setText("等待");
                    holder2.zt_tv2.setBackgroundResource(R.drawable.org_bg999);
                    break;
                case 1:
                    holder2.zt_tv2.setText("比赛中");
                    holder2.zt_tv2.setBackgroundResource(R.drawable.red_bg999);
                    break;
                case 2:
                    holder2.zt_tv2.setText("结束");
                    holder2.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);
                    break;
                case 3:
                    holder2.zt_tv2.setText("晋级");
                    xuanshouBean.jinji = 2;
                    xuanshouBean.pkJinji = 1;
                    holder2.zt_tv2.setBackgroundResource(R.drawable.green_999);
                    break;
                case 4:
                    xuanshouBean.jinji = 1;
                    xuanshouBean.pkJinji = 2;
                    holder2.zt_tv2.setText("淘汰");
                    holder2.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);
                    break;
                case -1:
                    xuanshouBean.jinji = 1;
                    xuanshouBean.pkJinji = 2;
                    holder2.zt_tv2.setText("淘汰");
                    holder2.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);
                    break;
            }

            String scoreStr2 = "--";
            if (xuanshouBean.vsscore == null || xuanshouBean.vsstatus == 0) {
                scoreStr2 = "--";
            } else {
                scoreStr2 = xuanshouBean.vsnumber + "中" + xuanshouBean.vsscore;
            }
            holder2.fen_tv2.setText(scoreStr2);
        }

        // Tapping the first competitor's status toggles it, but only while
        // caipanMangerBean.scheduleStatus is 2 and advanceStatus is 0 or 3. Setting jinji to 1
        // also sets pkJinji to 2; setting jinji to 2 leaves pkJinji as it was. The resulting pair
        // is stored in manualJinji and setNum is called on the activity. Any exception thrown here
        // is caught and ignored, so the tap then does nothing.
        holder2.zt_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (((CaipanzhangActivity) activity).caipanMangerBean.scheduleStatus == 2 &&
                            (((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 0 ||
                                    ((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 3)) {
                        //梯次晋级
                        if (xuanshouBean.jinji != 1) {
                            xuanshouBean.jinji = 1;
                            holder2.zt_tv.setText("晋级");
                            holder2.zt_tv.setBackgroundResource(R.drawable.green_999);
                            xuanshouBean.pkJinji = 2;
                            holder2.zt_tv2.setText("淘汰");
                            holder2.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);
                        } else {
                            xuanshouBean.jinji = 2;
                            holder2.zt_tv.setText("淘汰");
                            holder2.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                        }
                        manualJinji.put(xuanshouBean, new int[]{xuanshouBean.jinji, xuanshouBean.pkJinji});
                        ((CaipanzhangActivity) activity).setNum();
                    }
                } catch (Exception e) {

                }
            }
        });
        // Mirror of the handler above for the second competitor. pkJinji 1 forces jinji to 2,
        // while pkJinji 2 leaves jinji unchanged.
        holder2.zt2_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (((CaipanzhangActivity) activity).caipanMangerBean.scheduleStatus == 2 &&
                            (((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 0 ||
                                    ((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 3)) {
                        //梯次晋级
                        if (xuanshouBean.pkJinji != 1) {
                            xuanshouBean.pkJinji = 1;
                            holder2.zt_tv2.setText("晋级");
                            holder2.zt_tv2.setBackgroundResource(R.drawable.green_999);
                            xuanshouBean.jinji = 2;
                            holder2.zt_tv.setText("淘汰");
                            holder2.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                        } else {
                            xuanshouBean.pkJinji = 2;
                            holder2.zt_tv2.setText("淘汰");
                            holder2.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);
                        }
                        manualJinji.put(xuanshouBean, new int[]{xuanshouBean.jinji, xuanshouBean.pkJinji});
                        ((CaipanzhangActivity) activity).setNum();
                    }
                } catch (Exception e) {

                }
            }
        });
        // This runs on every bind while the same condition holds. Any rebind therefore replaces
        // the flags for single rows when jinji_num > 0, including flags set by the click handlers
        // above. PK rows keep the choice tapped there, else follow the scores.
        try {
            // The gate matches the tap handlers. Any exception inside, including from the cast,
            // leaves the flags as the status switch set them.
            if (((CaipanzhangActivity) activity).caipanMangerBean.scheduleStatus == 2 &&
                    (((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 0 ||
                            ((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 3)) {
                if (MyStringUtil.isEmpty(xuanshouBean.vssecretUserId)) {
                    // Single rows are ranked by position. With jinji_num 3, positions 0 to 2 get
                    // jinji 1 and the rest get 2. With jinji_num 0 the flags from the status
                    // switch stay.
                    if (((CaipanzhangActivity) activity).jinji_num > 0) {
                        //有晋级数目，根据晋级数目啊自动晋级
                        if (position < ((CaipanzhangActivity) activity).jinji_num) {
                            xuanshouBean.jinji = 1;
                        } else {
                            xuanshouBean.jinji = 2;
                        }
                    }

                } else {
                    int[] manual = manualJinji.get(xuanshouBean);
                    if (manual != null) {
                        xuanshouBean.jinji = manual[0];
                        xuanshouBean.pkJinji = manual[1];
                    } else if (Integer.parseInt(MyStringUtil.isEmptyTo0(xuanshouBean.score)) >= Integer.parseInt(MyStringUtil.isEmptyTo0(xuanshouBean.vsscore))) {
                        xuanshouBean.jinji = 1;
                        xuanshouBean.pkJinji = 2;
                    } else {
                        xuanshouBean.jinji = 2;
                        xuanshouBean.pkJinji = 1;
                    }
                }
            }
        } catch (Exception e) {

        }

        // The label pass makes zt_tv and zt_tv2 follow the final flags, overriding the status
        // switch. A flag other than 1 or 2 keeps whatever label is already there.
        if (xuanshouBean.jinji == 1) {
            holder2.zt_tv.setText("晋级");
            holder2.zt_tv.setBackgroundResource(R.drawable.green_999);
        } else if (xuanshouBean.jinji == 2) {
            holder2.zt_tv.setText("淘汰");
            holder2.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
        }
        if (xuanshouBean.pkJinji == 1) {
            holder2.zt_tv2.setText("晋级");
            holder2.zt_tv2.setBackgroundResource(R.drawable.green_999);
        } else if (xuanshouBean.pkJinji == 2) {
            holder2.zt_tv2.setText("淘汰");
            holder2.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);
        }
        // When finalGradeFlag is set, scheduleStatus is 2 and advanceStatus is 2, the top rows get
        // place titles over the labels above. Single rows take 冠军, 亚军, 季军 and 殿军 at positions 0 to
        // 3. A PK row at position 0 holds 冠军 and 亚军, and one at position 1 holds 季军 and 殿军.
        if (mangerBean.finalGradeFlag && mangerBean.scheduleStatus == 2 && mangerBean.advanceStatus == 2) {//在结束的时候才加称号
            switch (position) {
                case 0:
                    holder2.zt_tv.setText("冠军");
                    holder2.zt_tv.setBackgroundResource(R.drawable.green_999);
                    if (MyStringUtil.isNotEmpty(xuanshouBean.vssecretUserId)) {
                        holder2.zt_tv2.setText("亚军");
                        holder2.zt_tv2.setBackgroundResource(R.drawable.green_999);
                    }
                    break;
                case 1:
                    if (MyStringUtil.isNotEmpty(xuanshouBean.vssecretUserId)) {
                        holder2.zt_tv.setText("季军");
                        holder2.zt_tv.setBackgroundResource(R.drawable.green_999);
                        holder2.zt_tv2.setText("殿军");
                        holder2.zt_tv2.setBackgroundResource(R.drawable.green_999);
                    } else {
                        holder2.zt_tv.setText("亚军");
                        holder2.zt_tv.setBackgroundResource(R.drawable.green_999);
                    }
                    break;
                case 2:
                    if (!MyStringUtil.isNotEmpty(xuanshouBean.vssecretUserId)) {
                        holder2.zt_tv.setText("季军");
                        holder2.zt_tv.setBackgroundResource(R.drawable.green_999);
                    }
                    break;
                case 3:
                    if (!MyStringUtil.isNotEmpty(xuanshouBean.vssecretUserId)) {
                        holder2.zt_tv.setText("殿军");
                        holder2.zt_tv.setBackgroundResource(R.drawable.green_999);
                    }
                    break;
            }
        }

        // Tapping anywhere on the row posts a MessageEvent tagged lljifu, carrying this bean, on
        // the default EventBus.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent("lljifu", xuanshouBean));
            }
        });

        // The expandable detail panel is offered only when competitionScoreType is 1 and status is
        // above 1 or exactly -1. Every other case clears the name listener and hides the arrow and
        // panel, so a recycled row carries no stale listener.
        if (mangerBean.competitionScoreType == 1) {
            if (xuanshouBean.status <= 1 && xuanshouBean.status != -1) {
                holder2.name_ll.setOnClickListener(null);
                UIHelper.hideViews(holder2.name_iv, holder2.zhan_ll);
            } else {
                UIHelper.showViews(holder2.name_iv);
                // jiashi_tv follows isHaveOverTime only under CaipanjuActivity. When advanceStatus
                // is 1 or 2, it is also hidden if there is no overtime. Otherwise its visibility
                // is left as the view had it.
                if (activity instanceof CaipanjuActivity) {
                    if (xuanshouBean.isHaveOverTime) {
                        UIHelper.showViews(holder.jiashi_tv);
                    } else {
                        UIHelper.hideViews(holder.jiashi_tv);
                    }
                }
                if (mangerBean.advanceStatus == 1 || mangerBean.advanceStatus == 2) {
                    if (!xuanshouBean.isHaveOverTime) {
                        UIHelper.hideViews(holder.jiashi_tv);

                    }
                }

                // With no JifenBean loaded yet the panel starts hidden. Once one is loaded,
                // zhan_ll keeps the visibility the view already had.
                if (xuanshouBean.jifenBean == null) {
                    UIHelper.hideViews(holder2.zhan_ll);
                }
                holder2.name_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap toggles the panel. While jifenBean is still null, each tap also
                        // calls setChenji on the host activity, passing the bean and this holder.
                        if (holder.zhan_ll.getVisibility() == View.VISIBLE) {
                            UIHelper.hideViews(holder2.zhan_ll);
                        } else {
                            UIHelper.showViews(holder2.zhan_ll);

                        }
                        if (xuanshouBean.jifenBean == null) {
                            //加载数据
                            if (activity instanceof CaipanzhangActivity) {
                                ((CaipanzhangActivity) activity).setChenji(xuanshouBean, holder);
                            }
                            if (activity instanceof CaipanyuanActivity) {
                                ((CaipanyuanActivity) activity).setChenji(xuanshouBean, holder);
                            }
                            if (activity instanceof CaipanjuActivity) {
                                ((CaipanjuActivity) activity).setChenji(xuanshouBean, holder);
                            }
                        }
                    }
                });
            }
        } else {
            holder2.name_ll.setOnClickListener(null);
            UIHelper.hideViews(holder2.name_iv, holder2.zhan_ll);
        }
        // Set on every bind, whether or not jiashi_tv is visible. A tap passes the bean to jiashi
        // on whichever of the three activities hosts the list.
        holder.jiashi_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity instanceof CaipanzhangActivity) {
                    ((CaipanzhangActivity) activity).jiashi(xuanshouBean);
                }
                if (activity instanceof CaipanyuanActivity) {
                    ((CaipanyuanActivity) activity).jiashi(xuanshouBean);
                }
                if (activity instanceof CaipanjuActivity) {
                    ((CaipanjuActivity) activity).jiashi(xuanshouBean);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    //刷新
    public void refesh() {
        // Rebinds every row. This reapplies the automatic flags for single rows, while manualJinji
        // keeps the PK choices.
        notifyDataSetChanged();
    }

    /**
     * Shows zhan_ll and fills chengji_tv from the JifenBean's scheduleParams, joined by commas.
     * Each entry is the distance, 米, the totalScore in red, then 分: entries 100/8.5 and 200/9 read
     * 100米8.5分,200米9分. With null or empty scheduleParams, the panel is shown but chengji_tv keeps
     * its previous text.
     */
    public void setData(ViewHolder holder, JifenBean jifenBean) {
        UIHelper.showViews(holder.zhan_ll);
        if (jifenBean.scheduleParams != null && jifenBean.scheduleParams.size() > 0) {
            String contentStr = "";
            for (int i = 0; i < jifenBean.scheduleParams.size(); i++) {
                ScheduleParams kilometreBean = jifenBean.scheduleParams.get(i);
                // contentStr starts empty, so only the entries after the first get a leading
                // comma.
                if (MyStringUtil.isNotEmpty(contentStr)) {
                    contentStr = contentStr + "," + kilometreBean.distance + "米<font color=\"#FF4848\">" + kilometreBean.totalScore + "</font>分";
                } else {
                    contentStr = kilometreBean.distance + "米<font color=\"#FF4848\">" + kilometreBean.totalScore + "</font>分";
                }
            }
            // Html.fromHtml turns the font tags into colored spans.
            holder.chengji_tv.setText(Html.fromHtml(contentStr));
        }

    }

    /**
     * Holds the row views bound by ButterKnife. The fields are package-private so
     * CaipanXuanshouAdapter$ViewHolder_ViewBinding, in the same package, can assign and clear
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept as its own field so onBindViewHolder can set the whole-row click listener.
         */
        View mItemView;
        @BindView(R.id.name_ll)
        View name_ll;
        @BindView(R.id.name_iv)
        View name_iv;
        @BindView(R.id.ll)
        View ll;
        @BindView(R.id.ll2)
        View ll2;
        @BindView(R.id.ll3)
        View ll3;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.num_tv)
        TextView num_tv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.fen_tv)
        TextView fen_tv;
        @BindView(R.id.bianhao_tv)
        TextView bianhao_tv;
        @BindView(R.id.zt_tv)
        TextView zt_tv;
        @BindView(R.id.ben_tv)
        TextView ben_tv;
        @BindView(R.id.head_iv2)
        ImageView head_iv2;
        @BindView(R.id.name_tv2)
        TextView name_tv2;
        @BindView(R.id.fen_tv2)
        TextView fen_tv2;
        @BindView(R.id.bianhao_tv2)
        TextView bianhao_tv2;
        @BindView(R.id.zt_tv2)
        TextView zt_tv2;
        @BindView(R.id.zt_LL)
        View zt_LL;
        @BindView(R.id.zt2_LL)
        View zt2_LL;


        @BindView(R.id.zhan_ll)
        View zhan_ll;
        @BindView(R.id.chengji_tv)
        TextView chengji_tv;
        @BindView(R.id.jiashi_tv)
        View jiashi_tv;

        public ViewHolder(View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            // Binding runs in the constructor, so every annotated field is set before
            // onBindViewHolder reads it.
            ButterKnife.bind(this, mItemView);
        }
    }
}
