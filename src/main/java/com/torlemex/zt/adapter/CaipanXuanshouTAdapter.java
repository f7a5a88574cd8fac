/*
 * Shows a list of XuanshouBean rows in a RecyclerView, each row being one entrant or a pair facing
 * each other, with names, scores and a status label for each side. onBindViewHolder first derives
 * labels and the jinji and pkJinji flags from each side's status. Then, while the host
 * CaipanzhangActivity's caipanMangerBean has scheduleStatus 2 and advanceStatus 0 or 3, it
 * recomputes those flags from row position, scores or earlier taps, and paints the labels from the
 * flags. Taps on either status area flip the flags, remember them in manualJinji and ask the
 * activity to recount through setNum. When final grades apply, ranking labels chosen by position
 * replace the flag labels.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.CaipanzhangActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CaipanXuanshouTAdapter extends RecyclerView.Adapter<CaipanXuanshouTAdapter.ViewHolder> {


    /**
     * This is the caller's own list, not a copy, and getItemCount reads its size live, so changes
     * to it need matching notify calls before they show.
     */
    List<XuanshouBean> mData;
    /**
     * Holds flag pairs chosen by tapping, keyed by bean identity rather than equals, so a choice
     * sticks to the exact object in mData. Replacing the list with fresh bean objects loses the
     * link to earlier choices, and nothing here removes entries.
     */
    private final Map<XuanshouBean, int[]> manualJinji = new IdentityHashMap<>();

    /**
     * This is read without a null check near the end of every bind for the final-grade test, so
     * setMangerBean must run before the first row binds.
     */
    CaipanMangerBean mangerBean;

    public void setMangerBean(CaipanMangerBean mangerBean) {
        this.mangerBean = mangerBean;
    }

    /**
     * The tap handlers and the flag recomputation cast this to CaipanzhangActivity. If it is
     * another Activity, those casts throw inside their try blocks and the steps are skipped.
     */
    Activity activity;

    public CaipanXuanshouTAdapter(Activity home, List<XuanshouBean> mData) {
        this.mData = mData;
        this.activity = home;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caipanxuanshou_t, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final XuanshouBean data = mData.get(position);
        // Rows are numbered from 1, so position 0 shows "1".
        holder.num_tv.setText((position + 1) + "");


        // Odd positions get a fill colour and even ones have it cleared, which gives alternating
        // stripes. Both branches set a value, so a recycled holder never keeps the previous row's
        // stripe.
        if (position % 2 == 0) {
            holder.ll.setBackground(null);
        } else {
            holder.ll.setBackgroundColor(0xfffffcfa);
        }
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(data.teamName));

        //状态：
        //0、等待；1、比赛中；2、结束;3、晋级；-1、淘汰
        switch (data.status) {
            // Besides the label, statuses -1 and 3 preset the flag pair on the bean: -1 gives
            // jinji 2 and pkJinji 1, and 3 gives the reverse. A status outside these cases leaves
            // zt_tv as the recycled holder last showed it, unless the flag painting below
            // overwrites it.
            case -1:
                data.jinji = 2;
                data.pkJinji = 1;
                holder.zt_tv.setText("淘汰");
                holder.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                break;
            case 0:
                holder.zt_tv.setText("等待");
                holder.zt_tv.setBackgroundResource(R.drawable.org_bg999);
                break;
            case 1:
                holder.zt_tv.setText("比赛中");
                holder.zt_tv.setBackgroundResource(R.drawable.red_bg999);
                break;
            case 2:
                holder.zt_tv.setText("结束");
                holder.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                break;
            case 3:
                holder.zt_tv.setText("晋级");
                holder.zt_tv.setBackgroundResource(R.drawable.green_999);
                data.jinji = 1;
                data.pkJinji = 2;

                break;
        }
        // An empty vssecretUserId marks a solo row: the second side's views are hidden and only
        // the first side's score is filled in. A status of 0 shows "--", and otherwise a null
        // score also falls back to "--".
        if (MyStringUtil.isEmpty(data.vssecretUserId)) {
            UIHelper.hideViews(holder.ll2, holder.ll3);


            if (data.status == 0) {
                holder.fen_tv.setText("--");
            } else
                holder.fen_tv.setText(data.score != null ? data.score : "--");

        } else {
            UIHelper.showViews(holder.ll2, holder.ll3);

            if (data.status == 0) {
                holder.fen_tv.setText("--");
            } else
                holder.fen_tv.setText(data.score == null ? "--" : data.score);


            holder.name_tv2.setText(MyStringUtil.isEmptyToStr(data.vsteamName));

            // The opponent's status can override the flags set from the first side's status
            // because it runs later. For example, status 3 with vsstatus 3 ends with jinji 2 and
            // pkJinji 1, while status 3 with vsstatus -1 keeps jinji 1 and pkJinji 2. Statuses -1
            // and 4 both show the same eliminated label.
            switch (data.vsstatus) {
                case -1:
                    data.jinji = 1;
                    data.pkJinji = 2;
                    holder.zt_tv2.setText("淘汰");
                    holder.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);
                    break;
                case 0:
                    holder.zt_tv2.setText("等待");
                    holder.zt_tv2.setBackgroundResource(R.drawable.org_bg999);
                    break;
                case 1:
                    holder.zt_tv2.setText("比赛中");
                    holder.zt_tv2.setBackgroundResource(R.drawable.red_bg999);
                    break;
                case 2:
                    holder.zt_tv2.setText("结束");
                    holder.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);
                    break;
                case 3:
                    holder.zt_tv2.setText("晋级");
                    data.jinji = 2;
                    data.pkJinji = 1;
                    holder.zt_tv2.setBackgroundResource(R.drawable.green_999);
                    break;
                case 4:
                    data.jinji = 1;
                    data.pkJinji = 2;
                    holder.zt_tv2.setText("淘汰");
                    holder.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);
                    break;
            }


            switch (data.vsstatus) {
                case -1:
                    data.jinji = 1;
                    data.pkJinji = 2;
                    holder.zt_tv2.setText("淘汰");
                    holder.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);
                    break;
                case 0:
                    holder.zt_tv2.setText("等待");
                    holder.zt_tv2.setBackgroundResource(R.drawable.org_bg999);
                    break;
                case 1:
                    holder.zt_tv2.setText("比赛中");
                    holder.zt_tv2.setBackgroundResource(R.drawable.red_bg999);
                    break;
                case 2:
                    holder.zt_tv2.setText("结束");
                    holder.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);
                    break;
                case 3:
                    holder.zt_tv2.setText("晋级");
                    data.jinji = 2;
                    data.pkJinji = 1;
                    holder.zt_tv2.setBackgroundResource(R.drawable.green_999);
                    break;
                case 4:
                    data.jinji = 1;
                    data.pkJinji = 2;
                    holder.zt_tv2.setText("淘汰");
                    holder.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);
                    break;

            }

            // The opponent's score follows the same rule as the first side: "--" while waiting or
            // when the score is null.
            if (data.vsstatus == 0)
                holder.fen_tv2.setText("--");
            else
                holder.fen_tv2.setText(data.vsscore != null ? data.vsscore : "--");

        }


        // Tapping the first side's status area changes nothing unless scheduleStatus is 2 and
        // advanceStatus is 0 or 3. Selecting it sets jinji 1 and forces the opponent to pkJinji 2.
        // Tapping an already selected side sets jinji 2 and leaves pkJinji alone, so both sides
        // can end at 2. setNum runs even when the state does not allow edits.
        holder.zt_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (((CaipanzhangActivity) activity).caipanMangerBean.scheduleStatus == 2) {
                        if (((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 0 || ((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 3) {

                            if (data.jinji != 1) {
                                data.jinji = 1;

                                holder.zt_tv.setText("晋级");
                                holder.zt_tv.setBackgroundResource(R.drawable.green_999);

                                data.pkJinji = 2;
                                holder.zt_tv2.setText("淘汰");
                                holder.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);
                            } else {
                                data.jinji = 2;
                                holder.zt_tv.setText("淘汰");
                                holder.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                            }
                            // Storing the pair lets the next bind of a paired row restore this
                            // choice instead of recomputing it from the scores.
                            manualJinji.put(data, new int[]{data.jinji, data.pkJinji});
                        }
                    }

                    ((CaipanzhangActivity) activity).setNum();
                } catch (Exception e) {
                }
            }
        });

        // Mirrors the first handler for the opponent side: selecting sets pkJinji 1 and jinji 2,
        // and deselecting sets only pkJinji 2.
        holder.zt2_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (((CaipanzhangActivity) activity).caipanMangerBean.scheduleStatus == 2) {
                        if (((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 0 || ((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 3) {

                            if (data.pkJinji != 1) {
                                data.pkJinji = 1;

                                holder.zt_tv2.setText("晋级");
                                holder.zt_tv2.setBackgroundResource(R.drawable.green_999);

                                data.jinji = 2;
                                holder.zt_tv.setText("淘汰");
                                holder.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
                            } else {

                                data.pkJinji = 2;

                                holder.zt_tv2.setText("淘汰");
                                holder.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);

                            }
                            manualJinji.put(data, new int[]{data.jinji, data.pkJinji});
                        }
                    }
                    ((CaipanzhangActivity) activity).setNum();
                } catch (Exception e) {

                }


            }
        });
        // This runs on every bind in the editable state. For solo rows when jinji_num > 0 it
        // recomputes the flags, so a choice made by tapping lasts only until the row is bound
        // again. Paired rows keep the choice tapped above, else follow the scores. Any exception,
        // such as a non-numeric score, leaves the flags as the status switch set them.
        try {
            if (((CaipanzhangActivity) activity).caipanMangerBean.scheduleStatus == 2) {
                if (((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 0 || ((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 3) {

                    if (MyStringUtil.isEmpty(data.vssecretUserId)) {
                        CaipanzhangActivity a = (CaipanzhangActivity) activity;

                        if (a.jinji_num > 0) {
                            // Positions below jinji_num take jinji 1 and the rest take 2. With
                            // jinji_num 3, rows 0 to 2 get 1 and row 3 onward gets 2.
                            if (position < a.jinji_num) {

                                data.jinji = 1;
                            } else {

                                data.jinji = 2;
                            }
                        }
                    } else {

                        int[] manual = manualJinji.get(data);
                        if (manual != null) {
                            data.jinji = manual[0];
                            data.pkJinji = manual[1];
                        } else if (Integer.parseInt(MyStringUtil.isEmptyTo0(data.score)) <= Integer.parseInt(MyStringUtil.isEmptyTo0(data.vsscore))) {
                            data.jinji = 1;
                            data.pkJinji = 2;
                        } else {
                            data.jinji = 2;
                            data.pkJinji = 1;
                        }

                    }
                }
            }
        } catch (Exception e) {
        }

        // The flags decide the final labels and override the status text for values 1 and 2. Any
        // other value leaves the label the status switch chose.
        if (data.jinji == 1) {

            holder.zt_tv.setText("晋级");
            holder.zt_tv.setBackgroundResource(R.drawable.green_999);

        } else if (data.jinji == 2) {
            holder.zt_tv.setText("淘汰");
            holder.zt_tv.setBackgroundResource(R.drawable.gray_bg999);
        }


        if (data.pkJinji == 1) {

            holder.zt_tv2.setText("晋级");
            holder.zt_tv2.setBackgroundResource(R.drawable.green_999);

        } else if (data.pkJinji == 2) {
            holder.zt_tv2.setText("淘汰");
            holder.zt_tv2.setBackgroundResource(R.drawable.gray_bg999);
        }

            // When finalGradeFlag is set with scheduleStatus 2 and advanceStatus 2, ranking labels
            // replace the flag labels by position. Paired rows fill four places in two rows: row 0
            // gets champion and runner-up, and row 1 gets third and fourth. Solo rows take one
            // place each across rows 0 to 3. Any later row keeps its flag labels.
            if (mangerBean.finalGradeFlag && mangerBean.scheduleStatus == 2 && mangerBean.advanceStatus == 2) {


                switch (position) {
                    case 0:
                        holder.zt_tv.setText("冠军");
                        holder.zt_tv.setBackgroundResource(R.drawable.green_999);
                        if (MyStringUtil.isNotEmpty(data.vssecretUserId)) {
                            holder.zt_tv2.setText("亚军");
                            holder.zt_tv2.setBackgroundResource(R.drawable.green_999);
                        }
                        break;
                    case 1:
                        if (MyStringUtil.isNotEmpty(data.vssecretUserId)) {
                            holder.zt_tv.setText("季军");
                            holder.zt_tv.setBackgroundResource(R.drawable.green_999);
                            holder.zt_tv2.setText("殿军");
                            holder.zt_tv2.setBackgroundResource(R.drawable.green_999);
                        } else {
                            holder.zt_tv.setText("亚军");
                            holder.zt_tv.setBackgroundResource(R.drawable.green_999);
                        }

                        break;
                    case 2:
                        if (!MyStringUtil.isNotEmpty(data.vssecretUserId)) {
                            holder.zt_tv.setText("季军");
                            holder.zt_tv.setBackgroundResource(R.drawable.green_999);
                        }
                        break;
                    case 3:
                        if (!MyStringUtil.isNotEmpty(data.vssecretUserId)) {

                            holder.zt_tv.setText("殿军");
                            holder.zt_tv.setBackgroundResource(R.drawable.green_999);
                        }
                        break;
                }
        }

        // Tapping anywhere on the row posts a MessageEvent carrying the bound bean and the tag
        // "lljifu" on the default EventBus.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent("lljifu", data));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        View mItemView;
        @BindView(R.id.ll)
        View ll;
        @BindView(R.id.ll2)
        View ll2;
        @BindView(R.id.ll3)
        View ll3;
        @BindView(R.id.num_tv)
        TextView num_tv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.fen_tv)
        TextView fen_tv;
        @BindView(R.id.zt_tv)
        TextView zt_tv;
        @BindView(R.id.zt_ll)
        View zt_ll;
        @BindView(R.id.name_tv2)
        TextView name_tv2;
        @BindView(R.id.fen_tv2)
        TextView fen_tv2;
        @BindView(R.id.zt_tv2)
        TextView zt_tv2;
        @BindView(R.id.zt2_ll)
        View zt2_ll;


        public ViewHolder(View view) {
            super(view);
            this.mItemView = view;
            ButterKnife.bind(this, view);

        }


    }


}
