/*
 * Shows a list of TargetList rows where each row's marker image follows its fallOff value and one
 * position carries the animated check image. The checked index lives in the adapter's check field
 * and is read on every bind. A row tap, when type is not 3 and the host is a CaipanPkActivity,
 * reports the row's id and type to that activity, moves check to that row and redraws all rows.
 * returnCheck decides which row without a marker may still be picked.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.CaipanPkActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.TargetList;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class JifenJishiItemPkAdapter extends RecyclerView.Adapter<JifenJishiItemPkAdapter.ViewHolder> {

    /**
     * Index of the checked row; it starts at 0, so the first row shows the check image until it is
     * moved.
     */
    int check=0;
    Activity activity;
    List<TargetList> mData;
    int type=1;//类型为3时不能选择
    public JifenJishiItemPkAdapter(Activity activity, List<TargetList> mData) {
        this.mData = mData;
        this.activity=activity;
    }
    /**
     * Only stores the index; rows change only after refresh() or another notify call.
     */
    public void setCheck(int check){
        this.check=check;
    }
    public int getCheck(){
        return this.check;
    }
    public void setType(int type){
        this.type=type;
    }
    @Override
    public JifenJishiItemPkAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_jifen_jishi_item_pk, viewGroup, false);
        return new JifenJishiItemPkAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JifenJishiItemPkAdapter.ViewHolder holder, final int position) {
        final TargetList data=mData.get(position);

        // fallOff 0 hides the marker and 1 or 2 pick one of two images; any other value leaves the
        // marker as the recycled holder last had it.
        switch (data.fallOff){
            case 0:
                UIHelper.hideViews(holder.zhong_iv);
                break;
            case 1:
                UIHelper.showViews(holder.zhong_iv);
                holder.zhong_iv.setImageResource(R.mipmap.jifen_zhong);
                break;
            case 2:
                UIHelper.showViews(holder.zhong_iv);
                holder.zhong_iv.setImageResource(R.mipmap.jifen_tuo);
                break;
        }
         if(check==position){
             UIHelper.showViews(holder.check_iv);
             Glide.with(activity)
                     .load(R.drawable.icon_aaaaa)
                     .into(holder.check_iv);
         }else{
             UIHelper.invisibleViews(holder.check_iv);
         }
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type==3){
                    return;
                }
                if(activity instanceof CaipanPkActivity) {
                    // A row may be picked if it has a marker or is the row returnCheck gives, e.g.
                    // fallOff [1,0,0] lets rows 0 and 1 be picked but not row 2.
                    if(position == returnCheck()||data.fallOff>0){
                        ((CaipanPkActivity) activity).setId(data.id,type);
                        check = position;
                        // Rebinding every row moves the check image and gives each listener its
                        // current position.
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }
    public void refresh(){
        notifyDataSetChanged();
    }
    /**
     * Returns the index of the first row with fallOff 0, or the last index if none has it, e.g.
     * [1,0,0] gives 1, [1,2] gives 1 and an empty list gives -1.
     */
    public int returnCheck(){
        for(int j=0;j<mData.size();j++){
            if(mData.get(j).fallOff==0){
                return j;
            }
        }
        return mData.size()-1;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View mItemView;
        @BindView(R.id.check_iv)
        ImageView check_iv;
        @BindView(R.id.zhong_iv)
        ImageView zhong_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
