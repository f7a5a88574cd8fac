/*
 * Shows one selectable chip per PkScheduleParams round and keeps the highlighted index in check.
 * If setHolder has supplied a LeitaichengjiAdapter.ViewHolder, a tap fills that holder from the
 * tapped round through initDa. Otherwise the tap is passed as ju_check(position) to the hosting
 * CaipanPkActivity or SaichengChengjiActivity, and each of those paths has its own pkStatus gate.
 * Each accepted selection calls notifyDataSetChanged, so every chip redraws its colors against the
 * new check.
 */
package com.torlemex.zt.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.CaipanPkActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SaichengChengjiActivity;
import com.torlemex.zt.bean.PkScheduleParams;
import com.torlemex.zt.bean.TargetList;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class SaishiPkjuAdapter extends RecyclerView.Adapter<SaishiPkjuAdapter.ViewHolder> {

    List<PkScheduleParams> mData;
    Activity activity;
    /**
     * Index of the highlighted round; it starts at 0, so the first round is selected before any
     * tap, and setCheck lets the host move it.
     */
    int check=0;
    public SaishiPkjuAdapter(Activity activity, List<PkScheduleParams> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    /**
     * Optional target for initDa; whether it is null decides which branch the click handler takes.
     */
    LeitaichengjiAdapter.ViewHolder holders;

    public void setCheck(int value){
        this.check = value;
    }
    public int getCheck(){
        return check;
    }

    public void setHolder(LeitaichengjiAdapter.ViewHolder holders){
        this.holders = holders;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_saishi_pk_ju, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PkScheduleParams data = mData.get(position);
        // Labels are 1-based, so position 0 shows 第1局 and position 2 shows 第3局.
        holder.ju_tv.setText("第"+(position+1)+"局");
        if (check==position){
            // In CaipanPkActivity, binding the selected round also writes pkStatus 2 into the
            // round before it, so the selected round itself keeps satisfying the click gate below.
            if (activity instanceof CaipanPkActivity){
                if (position != 0 && mData.get(position - 1).pkStatus != 2) {
                    mData.get(position-1).pkStatus=2;
                }
            }
            holder.ju_tv.setTextColor(Color.WHITE);
            holder.ju_tv.setBackgroundResource(R.drawable.green_999);
        }else{
            holder.ju_tv.setTextColor(0xFF979797);
            holder.ju_tv.setBackgroundResource(R.drawable.grayd2_line_bg999);
        }
        // The listener captures position and data from this bind; each selection change calls
        // notifyDataSetChanged, which rebinds the rows with fresh listeners.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holders != null) {
                    check = position;
                    notifyDataSetChanged();
                    initDa(data);
                } else {
                    if (activity instanceof CaipanPkActivity) {
                        // A round after the first can be chosen only once the previous round has
                        // pkStatus 2; for example, with statuses [2, 1, 0], rounds 0 and 1 respond
                        // to taps and round 2 is ignored.
                        if (position != 0) {
                            if (mData.get(position - 1).pkStatus != 2) {
                                return;
                            }
                        }
                        check = position;
                        notifyDataSetChanged();
                        ((CaipanPkActivity) activity).ju_check(position);
                    }
                    if (activity instanceof SaichengChengjiActivity) {
                        // Rounds with pkStatus 0 cannot be selected here, whatever their position.
                        if (data.pkStatus == 0) {
                            return;
                        }
                        check = position;
                        notifyDataSetChanged();
                        ((SaichengChengjiActivity) activity).ju_check(position);
                    }
                }
            }
        });
    }
    /**
     * Both userScheduleData and vsuserScheduleData must be non-empty, because the first and last
     * entries of each copy are read; working on copies means entries appended below never reach
     * params.
     */
    void initDa(PkScheduleParams params){
        List<TargetList> list = new ArrayList<>();
        List<TargetList> list1 = new ArrayList<>();
        list.clear();
        list.addAll(params.userScheduleData);
        holders.num_tv.setText(""+params.totalNumber);
        holders.win_tv.setText(""+params.winNumber);
        list1.clear();
        list1.addAll(params.vsuserScheduleData);
        holders.num_tv2.setText(""+params.vstotalNumber);
        holders.win_tv2.setText(""+params.vswinNumber);
        // If the last entry's fallOff is non-zero, one more entry is appended with fallOff 0, the
        // first entry's score and targetSize, and an id whose second comma-separated part is one
        // higher: a last id of "3,5" gives "3,6". An id with no second part, or a non-numeric one,
        // throws inside the try, and then nothing is appended.
        if (list.get(list.size()-1).fallOff!=0){
            TargetList targetList = new TargetList();
            targetList.fallOff=0;
            targetList.score = list.get(0).score;
            targetList.targetSize = list.get(0).targetSize;
            try{
                String[] xx = list.get(list.size()-1).id.split(",");
                targetList.id = xx[0]+","+(Integer.parseInt(xx[1])+1);
                list.add(targetList);
            }catch (Exception e){}
        }
        // Same extension, applied to the opponent's list.
        if (list1.get(list1.size()-1).fallOff!=0){
            TargetList targetList = new TargetList();
            targetList.fallOff=0;
            targetList.score = list1.get(0).score;
            targetList.targetSize = list1.get(0).targetSize;
            try{
                String[] xx = list1.get(list1.size()-1).id.split(",");
                targetList.id = xx[0]+","+(Integer.parseInt(xx[1])+1);
                list1.add(targetList);
            }catch (Exception e){}
        }
        holders.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        JifenJishiItemPkAdapter jj = new JifenJishiItemPkAdapter(activity, list);
        jj.setType(1);
        holders.recyclerView2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        JifenJishiItemPkAdapter jj2 = new JifenJishiItemPkAdapter(activity, list1);
        jj2.setType(2);
        // Only one of the two lists keeps a highlighted index: the adapter with the smaller
        // returnCheck() value keeps it, ties go to the user's list, and the other is set to -1.
        if (jj.returnCheck() <= jj2.returnCheck()) {
            jj.setCheck(jj.returnCheck());
            jj2.setCheck(-1);
        } else {
            jj2.setCheck(jj2.returnCheck());
            jj.setCheck(-1);
        }
        holders.recyclerView.setAdapter(jj);
        holders.recyclerView2.setAdapter(jj2);
        holders.recyclerView.scrollToPosition(jj.getCheck());
        holders.recyclerView2.scrollToPosition(jj2.getCheck());
        // Result labels are shown only when the round's pkStatus is 2; a winStatus or vswinStatus
        // of 1 shows 胜利 on green, and any other value shows 失败 on gray.
        if (params.pkStatus == 2) {
            UIHelper.showViews(holders.shu_ll);
            if (params.winStatus == 1) {
                holders.f_tv.setText("胜利");
                holders.f_tv.setBackgroundResource(R.drawable.green_999);
            } else {
                holders.f_tv.setText("失败");
                holders.f_tv.setBackgroundResource(R.drawable.graycb_bg999);
            }
            if (params.vswinStatus == 1) {
                holders.s_tv.setText("胜利");
                holders.s_tv.setBackgroundResource(R.drawable.green_999);
            } else {
                holders.s_tv.setText("失败");
                holders.s_tv.setBackgroundResource(R.drawable.graycb_bg999);
            }
        }else{
            UIHelper.hideViews(holders.shu_ll);
        }
    }
    public void refresh(){
       notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View mItemView;
        @BindView(R.id.ju_tv)
        TextView ju_tv;
        public ViewHolder(@NonNull View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this, mItemView);
        }
    }
}
