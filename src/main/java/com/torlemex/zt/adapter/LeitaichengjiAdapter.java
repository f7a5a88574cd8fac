/*
 * Fills list rows that compare two competitors, the user side and the vs side, for one round taken
 * from a JifenBean's pkScheduleParams. When a bean has more than one round, a horizontal
 * SaishiPkjuAdapter lists the rounds, and a forward scan picks the round that is displayed and
 * checked. The chosen round's two target lists are copied, may each gain one extra trailing entry,
 * and feed two JifenJishiItemPkAdapter instances, of which at most one keeps a checked position. A
 * result panel and a sign button are then shown or hidden, the sign button depending on whether
 * the logged-in user's community matches either side's secret user id.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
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
import com.torlemex.zt.R;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.PkScheduleParams;
import com.torlemex.zt.bean.TargetList;
import com.torlemex.zt.dialog.SignDialog;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class LeitaichengjiAdapter extends RecyclerView.Adapter<LeitaichengjiAdapter.ViewHolder> {
    /**
     * Used as the context for Glide loads, layout managers and child adapters, and as the launcher
     * for SignDialog.
     */
    Activity activity;
    /**
     * Holds the caller's list by reference, so changes to that list show up in getItemCount and
     * binding.
     */
    List<JifenBean> mData;

    public LeitaichengjiAdapter(Activity activity, List<JifenBean> item_datas) {
        this.mData = item_datas;
        this.activity = activity;
    }

    @Override
    public LeitaichengjiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the parent
        // still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leitai_chengji, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LeitaichengjiAdapter.ViewHolder holder, final int position) {
        // Each bean must carry at least one round, since get(0) throws on an empty
        // pkScheduleParams.
        final JifenBean judgeBean = mData.get(position);
        PkScheduleParams pkScheduleParams = judgeBean.pkScheduleParams.get(0);
        if (judgeBean.pkScheduleParams.size() > 1) {
            UIHelper.showViews(holder.ju_ll,holder.ji_tv);
            holder.ju_recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            SaishiPkjuAdapter saishiPkjuAdapter = new SaishiPkjuAdapter(activity, judgeBean.pkScheduleParams);
            saishiPkjuAdapter.setHolder(holder);
            // Scans rounds in order, and each round with pkStatus above 0 becomes the displayed
            // and checked one, so the last of the leading started rounds wins. Example: statuses
            // [2,2,0,0] with bean status 1 select index 1 at i=1, then index 2 at i=2 through the
            // else branch, and the loop stops there.
            for (int i = 0; i < judgeBean.pkScheduleParams.size(); i++) {
                if (judgeBean.pkScheduleParams.get(i).pkStatus > 0) {
                    pkScheduleParams = judgeBean.pkScheduleParams.get(i);
                    saishiPkjuAdapter.setCheck(i);
                } else if (i == 0 || judgeBean.pkScheduleParams.get(i - 1).pkStatus != 2 || judgeBean.status != 1) {
                    break;
                } else {
                    // the round after a finished one is the current one
                    pkScheduleParams = judgeBean.pkScheduleParams.get(i);
                    saishiPkjuAdapter.setCheck(i);
                    break;
                }
            }
            // Both setCheck calls come before the adapter is attached, so the selection is already
            // in place when the round list first binds.
            holder.ju_recyclerView.setAdapter(saishiPkjuAdapter);
        } else {
            UIHelper.hideViews(holder.ju_ll);
        }
        // Shows the bean-level tally of both sides, for example winNumber 2 and vswinNumber 1 give
        // "2 比 1".
        holder.ji_tv.setText(judgeBean.winNumber + " 比 " + judgeBean.vswinNumber);
        // Fresh lists are used so that appending an extra entry below does not alter the round's
        // own userScheduleData or vsuserScheduleData.
        final List<TargetList> userScheduleData = new ArrayList<TargetList>();
        final List<TargetList> vsuserScheduleData = new ArrayList<TargetList>();
        userScheduleData.clear();
        userScheduleData.addAll(pkScheduleParams.userScheduleData);
        Glide.with(activity).load(judgeBean.headPic).apply(MyApp.getInstance().options).into(holder.head_iv);
        holder.name_tv.setText(judgeBean.name);
        holder.bianhao_tv.setText("编号：" + judgeBean.competitionNo);
        // Appending "" turns the number into a String, so the CharSequence overload of setText is
        // used instead of the one that takes a resource id.
        holder.num_tv.setText(pkScheduleParams.totalNumber + "");
        holder.win_tv.setText(pkScheduleParams.winNumber + "");
        vsuserScheduleData.clear();
        vsuserScheduleData.addAll(pkScheduleParams.vsuserScheduleData);
        Glide.with(activity).load(judgeBean.vsheadPic).apply(MyApp.getInstance().options).into(holder.head_iv2);
        holder.name_tv2.setText(judgeBean.vsname);
        holder.bianhao_tv2.setText("编号：" + judgeBean.vscompetitionNo);
        holder.num_tv2.setText(pkScheduleParams.vstotalNumber+"");
        holder.win_tv2.setText(pkScheduleParams.vswinNumber+"");
        //是否需要增加落空
        if (userScheduleData.get(userScheduleData.size() - 1).fallOff != 0) {
            TargetList targetList = new TargetList();
            targetList.fallOff = 0;
            targetList.score = userScheduleData.get(0).score;
            targetList.targetSize = userScheduleData.get(0).targetSize;
            try {
                String[] oStrings = userScheduleData.get(userScheduleData.size() - 1).id.split(",");
                targetList.id = oStrings[0] + "," + (Integer.parseInt(oStrings[1]) + 1);
                userScheduleData.add(targetList);
            } catch (Exception e) {

            }
        }
        // Same trailing-entry rule for the vs side, applied separately, so one side can gain an
        // entry while the other does not.
        if (vsuserScheduleData.get(vsuserScheduleData.size() - 1).fallOff != 0) {
            TargetList targetList = new TargetList();
            targetList.fallOff = 0;
            targetList.score = vsuserScheduleData.get(0).score;
            targetList.targetSize = vsuserScheduleData.get(0).targetSize;
            try {
                String[] oStrings = vsuserScheduleData.get(vsuserScheduleData.size() - 1).id.split(",");
                targetList.id = oStrings[0] + "," + (Integer.parseInt(oStrings[1]) + 1);
                vsuserScheduleData.add(targetList);
            } catch (Exception e) {

            }
        }
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        JifenJishiItemPkAdapter seatAdapter = new JifenJishiItemPkAdapter(activity, userScheduleData);
        // Types 1 and 2 tell the two JifenJishiItemPkAdapter instances which side they draw.
        seatAdapter.setType(1);
        holder.recyclerView2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        final JifenJishiItemPkAdapter vsseatAdapter = new JifenJishiItemPkAdapter(activity, vsuserScheduleData);
        vsseatAdapter.setType(2);
        // Only the side with the smaller returnCheck value keeps its checked position, and the
        // other gets -1; on a tie the user side wins, so values 3 and 5 leave the user side
        // checked at 3.
        if (seatAdapter.returnCheck() <= vsseatAdapter.returnCheck()) {
            seatAdapter.setCheck(seatAdapter.returnCheck());
            vsseatAdapter.setCheck(-1);
        } else {
            vsseatAdapter.setCheck(vsseatAdapter.returnCheck());
            seatAdapter.setCheck(-1);
        }
        holder.recyclerView.setAdapter(seatAdapter);
        holder.recyclerView2.setAdapter(vsseatAdapter);
        // Scrolling happens after setAdapter so each list jumps to whatever position its adapter
        // reports from getCheck.
        holder.recyclerView.scrollToPosition(seatAdapter.getCheck());
        holder.recyclerView2.scrollToPosition(vsseatAdapter.getCheck());
        // The result panel appears only for multi-round beans whose displayed round has pkStatus
        // 2. Each side is labelled on its own, so both sides can show 胜利 or both 失败; any win
        // status other than 1 counts as 失败.
        if (judgeBean.pkScheduleParams.size() > 1) {
            if (pkScheduleParams.pkStatus == 2) {
                UIHelper.showViews(holder.shu_ll);
                if (pkScheduleParams.winStatus == 1) {
                    holder.f_tv.setText("胜利");
                    holder.f_tv.setBackgroundResource(R.drawable.green_999);
                } else {
                    holder.f_tv.setText("失败");
                    holder.f_tv.setBackgroundResource(R.drawable.graycb_bg999);
                }
                if (pkScheduleParams.vswinStatus == 1) {
                    holder.s_tv.setText("胜利");
                    holder.s_tv.setBackgroundResource(R.drawable.green_999);
                } else {
                    holder.s_tv.setText("失败");
                    holder.s_tv.setBackgroundResource(R.drawable.graycb_bg999);
                }
            } else {
                UIHelper.hideViews(holder.shu_ll);
            }
        } else {
            UIHelper.hideViews(holder.shu_ll);
        }
        // Hidden first on every bind because holders are reused, so a row cannot keep a sign
        // button made visible for an earlier bean.
        UIHelper.hideViews(holder.sign_tv);
        // secretUserId must be non-null here because equals is called on it, while the vs check
        // below calls equals on the user's community, so a null vssecretUserId just fails the
        // match.
        if (judgeBean.secretUserId.equals(MyApp.getInstance().user.community)) {
            if (MyStringUtil.isNotEmpty(judgeBean.signUrl)) {
                UIHelper.showViews(holder.sign_tv);
                holder.sign_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The chosen side's sign image URL reaches SignDialog under the "imgUrl"
                        // key.
                        bundle.putString("imgUrl", judgeBean.signUrl);
                        UIHelper.startActivity(activity, SignDialog.class, bundle);
                    }
                });
            }

        } else if (MyApp.getInstance().user.community.equals(judgeBean.vssecretUserId)) {
            if (MyStringUtil.isNotEmpty(judgeBean.vsSignUrl)) {
                UIHelper.showViews(holder.sign_tv);
                holder.sign_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imgUrl", judgeBean.vsSignUrl);
                        UIHelper.startActivity(activity, SignDialog.class, bundle);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Size is read live from the shared list on each call.
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ju_ll)
        View ju_ll;
        @BindView(R.id.ji_tv)
        TextView ji_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.bianhao_tv)
        TextView bianhao_tv;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.ju_recyclerView)
        RecyclerView ju_recyclerView;
        @BindView(R.id.num_tv)
        TextView num_tv;
        @BindView(R.id.win_tv)
        TextView win_tv;
        @BindView(R.id.head_iv2)
        ImageView head_iv2;
        @BindView(R.id.name_tv2)
        TextView name_tv2;
        @BindView(R.id.bianhao_tv2)
        TextView bianhao_tv2;
        @BindView(R.id.recyclerView2)
        RecyclerView recyclerView2;
        @BindView(R.id.num_tv2)
        TextView num_tv2;
        @BindView(R.id.win_tv2)
        TextView win_tv2;
        @BindView(R.id.shu_ll)
        View shu_ll;
        @BindView(R.id.f_tv)
        TextView f_tv;
        @BindView(R.id.s_tv)
        TextView s_tv;
        @BindView(R.id.sign_tv)
        TextView sign_tv;

        /**
         * Keeps the row's root view next to the bound children.
         */
        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, this.mItemView);
        }


    }
}
