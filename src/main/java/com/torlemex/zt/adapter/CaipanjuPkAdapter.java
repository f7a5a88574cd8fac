/*
 * Shows one row per XuanshouBean as a head-to-head pair: the left player against the "vs" player,
 * each with name, avatar, count, score, wins and a status badge. onBindViewHolder first sets the
 * advance flags jinji (left) and pkJinji (right) from each side's status code. Then, while the
 * host CaipanzhangActivity's caipanMangerBean has scheduleStatus 2 and advanceStatus 0 or 3, a
 * remembered tap or the win counts override those flags. Last, it paints both badges from the
 * flags. Tapping a badge in that editable state flips the flags, stores them in manualJinji so
 * later binds keep the choice, and calls the activity's setNum. setMangerBean must run before the
 * first bind, because binding dereferences mangerBean.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.CaipanzhangActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.UIHelper;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CaipanjuPkAdapter extends RecyclerView.Adapter<CaipanjuPkAdapter.ViewHolder> {
    /**
     * The rows, one match per element. Binding writes jinji and pkJinji back into these beans, so
     * the flags live on the data and not on the views.
     */
    List<XuanshouBean> mData;
    /**
     * Used as the Glide context. It is also cast to CaipanzhangActivity for the editable checks;
     * those casts sit inside try blocks, so with any other activity, taps and overrides silently
     * do nothing.
     */
    Activity activity;
    /**
     * Kept apart from the activity's caipanMangerBean and read only for the final-placing labels.
     */
    CaipanMangerBean mangerBean;
    /**
     * Keyed by object identity, not equals, so each match bean keeps its own tapped pair {jinji,
     * pkJinji}. A new bean with equal contents starts with no manual choice.
     */
    private final Map<XuanshouBean, int[]> manualJinji = new IdentityHashMap<>();

    public void setMangerBean(CaipanMangerBean mangerBean) {
        this.mangerBean = mangerBean;
    }

    public CaipanjuPkAdapter(Activity activity, List<XuanshouBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public CaipanjuPkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saishi_chengji_pai_pk, parent, false);
        CaipanjuPkAdapter.ViewHolder viewHolder = new CaipanjuPkAdapter.ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final CaipanjuPkAdapter.ViewHolder holder, final int position) {

        // Even positions get white and odd ones an off-white, which gives alternating row stripes.
        if (position % 2 == 0) {
            holder.ll.setBackgroundColor(0xffffffff);
        } else holder.ll.setBackgroundColor(0xfffffcfa);

        final XuanshouBean data = mData.get(position);
        holder.name_tv.setText(data.name);
        Glide.with(activity).load(data.headPic).apply(MyApp.getInstance().options).into(holder.head_iv);
        // The count is joined to a suffix, so number 7 shows "7中".
        holder.total_tv.setText(data.number + "中");
        holder.zhong_tv.setText(data.score);

        holder.name_tv2.setText(data.vsname);
        Glide.with(activity).load(data.vsheadPic).apply(MyApp.getInstance().options).into(holder.head_iv2);
        holder.total_tv2.setText(data.vsnumber + "中");
        holder.zhong_tv2.setText(data.vsscore);


        // The count and score are blanked only when both sides are waiting (status 0). If either
        // side has started, both sides show their values.
        if (data.status == 0 && data.vsstatus == 0) {
            holder.total_tv.setText("--");
            holder.zhong_tv.setText("");

            holder.total_tv2.setText("--");
            holder.zhong_tv2.setText("");
        }


        // The wins row is shown on every bind. The counts are shown as plain text, so winNumber 3
        // shows "3".
        UIHelper.showViews(holder.ju_ll);
        holder.ji_tv.setText("" + data.winNumber);
        holder.ji_tv2.setText("" + data.vswinNumber);

        // Left status codes map to badges: -1 eliminated, 0 waiting, 1 playing, 2 ended, 3
        // advanced. Codes -1 and 3 also set the flags: left advancing means jinji 1 and pkJinji 2,
        // and left eliminated is the reverse. Any other code leaves the flags as they already were
        // on the bean.
        switch (data.status) {
            case -1:
                data.jinji = 2;
                data.pkJinji = 1;

                holder.status_tv.setText("淘汰");
                holder.status_tv.setBackgroundResource(R.drawable.gray_bg999);
                break;
            case 0:
                holder.status_tv.setText("等待");
                holder.status_tv.setBackgroundResource(R.drawable.org_bg999);

                break;
            case 1:
                holder.status_tv.setText("比赛中");
                holder.status_tv.setBackgroundResource(R.drawable.red_bg999);

                break;
            case 2:
                holder.status_tv.setText("结束");
                holder.status_tv.setBackgroundResource(R.drawable.gray_bg999);

                break;
            case 3:
                holder.status_tv.setText("晋级");
                holder.status_tv.setBackgroundResource(R.drawable.green_999);
                data.jinji = 1;
                data.pkJinji = 2;
                break;

        }
        // The right side's switch runs second, so its flags win when both sides set them. For
        // example, status 3 with vsstatus 3 ends at jinji 2 and pkJinji 1. Code 4 is handled the
        // same as -1.
        switch (data.vsstatus) {
            case -1:
                data.jinji = 1;
                data.pkJinji = 2;
                holder.status_tv2.setText("淘汰");
                holder.status_tv2.setBackgroundResource(R.drawable.gray_bg999);
                break;
            case 0:
                holder.status_tv2.setText("等待");
                holder.status_tv2.setBackgroundResource(R.drawable.org_bg999);

                break;
            case 1:
                holder.status_tv2.setText("比赛中");
                holder.status_tv2.setBackgroundResource(R.drawable.red_bg999);

                break;
            case 2:
                holder.status_tv2.setText("结束");
                holder.status_tv2.setBackgroundResource(R.drawable.gray_bg999);

                break;
            case 3:
                holder.status_tv2.setText("晋级");
                data.jinji = 2;
                data.pkJinji = 1;
                holder.status_tv2.setBackgroundResource(R.drawable.green_999);
                break;
            case 4:
                data.jinji = 1;
                data.pkJinji = 2;
                holder.status_tv2.setText("淘汰");
                holder.status_tv2.setBackgroundResource(R.drawable.gray_bg999);
                break;

        }
        // Listeners are replaced on every bind and capture this row's data and holder, so a
        // recycled holder always acts on the bean it now shows.
        holder.status_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Taps act only while the activity's bean has scheduleStatus 2 and
                    // advanceStatus 0 or 3. Any exception, such as a failed cast or a null bean,
                    // is swallowed, so the tap has no effect.
                    if (((CaipanzhangActivity) activity).caipanMangerBean.scheduleStatus == 2 &&
                            (((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 0 || ((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 3)) {
                        // Advancing the left side also eliminates the right. Tapping again
                        // eliminates only the left and leaves pkJinji as it was, so jinji 1 /
                        // pkJinji 2 becomes jinji 2 / pkJinji 2.
                        if (data.jinji != 1) {
                            data.jinji = 1;
                            holder.status_tv.setText("晋级");
                            holder.status_tv.setBackgroundResource(R.drawable.green_999);

                            data.pkJinji = 2;
                            holder.status_tv2.setText("淘汰");
                            holder.status_tv2.setBackgroundResource(R.drawable.gray_bg999);
                        } else {
                            data.jinji = 2;
                            holder.status_tv.setText("淘汰");
                            holder.status_tv.setBackgroundResource(R.drawable.gray_bg999);
                        }
                        // Storing the pair lets the override on the next bind restore this choice
                        // instead of recomputing it from wins.
                        manualJinji.put(data, new int[]{data.jinji, data.pkJinji});

                        ((CaipanzhangActivity) activity).setNum();
                    }
                } catch (Exception e) {

                }
            }
        });

        holder.status_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (((CaipanzhangActivity) activity).caipanMangerBean.scheduleStatus == 2 &&
                            (((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 0 || ((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 3)) {

                        // Mirrors the left badge: advancing the right side eliminates the left,
                        // and a second tap eliminates only the right.
                        if (data.pkJinji != 1) {
                            data.pkJinji = 1;
                            holder.status_tv2.setText("晋级");
                            holder.status_tv2.setBackgroundResource(R.drawable.green_999);

                            data.jinji = 2;
                            holder.status_tv.setText("淘汰");
                            holder.status_tv.setBackgroundResource(R.drawable.gray_bg999);
                        } else {
                            data.pkJinji = 2;
                            holder.status_tv2.setText("淘汰");
                            holder.status_tv2.setBackgroundResource(R.drawable.gray_bg999);
                        }
                        manualJinji.put(data, new int[]{data.jinji, data.pkJinji});

                        ((CaipanzhangActivity) activity).setNum();
                    }
                } catch (Exception e) {

                }
            }
        });
        // Under the same editable condition, the referee's tapped choice, or else wins, decide who
        // advances and overwrite the flags from both switches. Ties favour the left side: 3 wins
        // vs 3 wins gives jinji=1.
        try {
            if (((CaipanzhangActivity) activity).caipanMangerBean.scheduleStatus == 2 && (((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 0 || ((CaipanzhangActivity) activity).caipanMangerBean.advanceStatus == 3)) {
                // A bean that is not the same object, for example one from a reloaded list, finds
                // no entry here and falls back to comparing wins.
                int[] manual = manualJinji.get(data);
                if (manual != null) {
                    data.jinji = manual[0];
                    data.pkJinji = manual[1];
                } else if (data.winNumber >= data.vswinNumber) {
                    data.jinji = 1;
                    data.pkJinji = 2;
                } else {
                    data.jinji = 2;
                    data.pkJinji = 1;
                }
            }
        } catch (Exception e) {

        }
        // The final flags repaint both badges over the text the status switches chose. A flag that
        // is neither 1 nor 2 keeps the switch's text.
        if (data.jinji == 1) {
            holder.status_tv.setText("晋级");
            holder.status_tv.setBackgroundResource(R.drawable.green_999);
        } else if (data.jinji == 2) {
            holder.status_tv.setText("淘汰");
            holder.status_tv.setBackgroundResource(R.drawable.gray_bg999);
        }

        if (data.pkJinji == 1) {
            holder.status_tv2.setText("晋级");
            holder.status_tv2.setBackgroundResource(R.drawable.green_999);
        } else if (data.pkJinji == 2) {
            holder.status_tv2.setText("淘汰");
            holder.status_tv2.setBackgroundResource(R.drawable.gray_bg999);
        }
        // Final placings replace the badges only on positions 0 and 1. This needs this adapter's
        // mangerBean to have finalGradeFlag set, scheduleStatus 2 and advanceStatus 2. Row 0 shows
        // champion and runner-up, row 1 third and fourth, and all other rows keep their advance
        // badges.
        if (mangerBean.finalGradeFlag && mangerBean.scheduleStatus == 2 && mangerBean.advanceStatus == 2) {
            switch (position) {
                case 0:
                    holder.status_tv.setText("冠军");
                    holder.status_tv.setBackgroundResource(R.drawable.green_999);
                    holder.status_tv2.setText("亚军");
                    holder.status_tv2.setBackgroundResource(R.drawable.green_999);
                    break;
                case 1:
                    holder.status_tv.setText("季军");
                    holder.status_tv.setBackgroundResource(R.drawable.green_999);
                    holder.status_tv2.setText("殿军");
                    holder.status_tv2.setBackgroundResource(R.drawable.green_999);
                    break;
            }
        }


        // A tap on the row outside the badges posts a MessageEvent tagged "lljifu" on the default
        // EventBus, carrying this match's bean.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent("lljifu", data));
            }
        });

    }


    @Override
    public int getItemCount() {
        // One row per match, so mData must not be null.
        return mData.size();
    }

    /**
     * Non-static holder. Its annotated fields are filled by ButterKnife.bind in the constructor,
     * through the matching generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row root, kept so the row click listener can be attached to it.
         */
        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.total_tv)
        TextView total_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;

        @BindView(R.id.zhong_tv)
        TextView zhong_tv;
        @BindView(R.id.status_tv)
        TextView status_tv;

        @BindView(R.id.name_tv2)
        TextView name_tv2;
        @BindView(R.id.total_tv2)
        TextView total_tv2;
        @BindView(R.id.head_iv2)
        ImageView head_iv2;
        @BindView(R.id.zhong_tv2)
        TextView zhong_tv2;
        @BindView(R.id.status_tv2)
        TextView status_tv2;

        @BindView(R.id.ju_ll)
        View ju_ll;
        @BindView(R.id.ji_tv)
        TextView ji_tv;
        @BindView(R.id.ji_tv2)
        TextView ji_tv2;
        @BindView(R.id.ll)
        View ll;

        @BindView(R.id.f_ll)
        View f_ll;
        @BindView(R.id.s_ll)
        View s_ll;


    }
}
