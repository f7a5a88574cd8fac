/*
 * Shows one row per ScheduleParams item: a header with the item name, a count of leading struck
 * targets and the score, and a nested 10-column grid of that item's targets handled by
 * JifenJishiItemAdapter. When type is 1, binding also appends an empty target to the item's list
 * and shows the two action buttons, whose clicks send a fallOff code plus the selected target's id
 * to ChuangguanJifenActivity.jifen. setType does not refresh rows; type is read only inside
 * onBindViewHolder. Binding changes the targetList of the beans passed in, so the caller's data is
 * changed in place.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.ChuangguanJifenActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.ScheduleParams;
import com.torlemex.zt.bean.TargetList;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChuangguanJifenAdapter extends RecyclerView.Adapter<ChuangguanJifenAdapter.ViewHolder> {

    List<ScheduleParams> mData;

    Activity activity;
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Read on every bind: 1 adds the placeholder target and shows cao_ll, and any other value
     * hides it; it is also forwarded to each nested item adapter.
     */
    int type;

    public ChuangguanJifenAdapter(Activity activity, List<ScheduleParams> mData){
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chuangguan_jifen, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Only the first row shows the line view; the else branch is needed because a recycled
        // holder may have been bound at position 0.
        if(position==0){
            UIHelper.showViews(holder.line);
        }else{
            UIHelper.hideViews(holder.line);
        }
        final ScheduleParams data = mData.get(position);
        holder.pro_tv.setText(data.competitionItemName);
        // Counts targets from the start of the list until the first with fallOff 0; e.g. fallOff
        // values 1, 2, 0, 1 give 2, and an empty list gives 0.
        int fallOff = 0;
        for(int i=0;i<data.targetList.size();i++){
            if(data.targetList.get(i).fallOff!=0){
                fallOff++;
            }else{
                break;
            }
        }
        holder.totai_tv.setText(fallOff+"中"+data.win);
        holder.win_tv.setText(""+data.score);

        if(type==1) {
            // append an empty target after the last scored one so the next shot can be recorded
            if(data.targetList.size()==0||data.targetList.get(data.targetList.size() - 1).fallOff != 0){
                TargetList targetList = new TargetList();
                targetList.fallOff = 0;
                // The new target copies score and targetSize from the first target; for an empty
                // list they keep TargetList's defaults.
                if(data.targetList.size()!=0) {
                    targetList.score = data.targetList.get(0).score;
                    targetList.targetSize =  data.targetList.get(0).targetSize;
                }
                try {
                    if(data.targetList.size()!=0) {
                        // Ids have two comma-separated parts and the second is bumped by one, e.g.
                        // a last id "3,7" gives "3,8", while an empty list starts at "1,1". If the
                        // id has no numeric second part, the exception is caught and the list is
                        // left unchanged.
                        String[] strings = data.targetList.get(data.targetList.size() - 1).id.split(",");
                        targetList.id = strings[0] + "," + (Integer.parseInt(strings[1]) + 1);
                    }else{
                        targetList.id = "1,1";
                    }
                    data.targetList.add(targetList);
                }catch (Exception e){

                }
            }
            UIHelper.showViews(holder.cao_ll);
        }else{
            UIHelper.hideViews(holder.cao_ll);
        }
        // A new item adapter and layout manager are made on every bind, so the grid's selection is
        // taken from returnCheck each time rather than kept across rebinding.
        final JifenJishiItemAdapter adapter = new JifenJishiItemAdapter(activity,data.targetList);
        adapter.setType(type);
        UIHelper.showViews(holder.recyclerView,holder.totai_tv,holder.win_tv);
        holder.recyclerView.setLayoutManager(new GridLayoutManager(activity,10));
        adapter.setCheck(adapter.returnCheck());
        holder.recyclerView.setAdapter(adapter);
        // Scrolls the 10-column grid so the selected target is in view.
        holder.recyclerView.scrollToPosition(adapter.getCheck());

        // adapter.check is read when clicked, not at bind time, so the id sent is that of
        // whichever target is selected then. This button sends fallOff 2 and zhong_tv sends 1;
        // clicks do nothing unless the host is ChuangguanJifenActivity.
        holder.tuo_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity instanceof ChuangguanJifenActivity) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("fallOff", 2);
                    map.put("id", data.targetList.get(adapter.check).id);
                    ((ChuangguanJifenActivity) activity).jifen(map);
                }
            }
        });
        holder.zhong_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity instanceof ChuangguanJifenActivity) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("fallOff", 1);
                    map.put("id", data.targetList.get(adapter.check).id);
                    ((ChuangguanJifenActivity) activity).jifen(map);
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.line)
        View line;
        @BindView(R.id.pro_tv)
        TextView pro_tv;
        @BindView(R.id.totai_tv)
        TextView totai_tv;
        @BindView(R.id.win_tv)
        TextView win_tv;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.cao_ll)
        View cao_ll;
        @BindView(R.id.tuo_tv)
        TextView tuo_tv;
        @BindView(R.id.zhong_tv)
        TextView zhong_tv;
        View mItemView;
        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
