package com.torlemex.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.TargetList;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class JifenJishiItemAdapter extends RecyclerView.Adapter<JifenJishiItemAdapter.ViewHolder> {
    /**
     * Selected index. JifenJishiAdapter sets it to returnCheck() before attaching, and its buttons
     * read it to pick the target id.
     */
    int check;
    List<TargetList> mData;
    Activity activity;

  public int getCheck() {
        return check;
    }

    public void setType(int type) {
        this.type = type;
    }

    int type=-1;
    public void setCheck(int check) {
        this.check = check;
    }
    /**
     * 初始化
     * */
    public JifenJishiItemAdapter(Activity activity, List<TargetList> mData ) {
        this.mData=mData;
        this.activity=activity;
    }

    /**
     * 创建ViewHolder
     * */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jifen_jishi_item,parent,false);
        return new ViewHolder(view);
    }
    /**
     * 数据的绑定
     * */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final TargetList data=mData.get(position);
        // 0 is grey with no icon, 1 is green with the "zhong" icon, and 2 is red with the "tuo"
        // icon. These cells show no size text.
        switch (data.fallOff){
            case 0:
                UIHelper.hideViews(holder.zhong_iv);
                holder.rl.setBackgroundResource(R.drawable.graye2_bg999);
                break;
            case 1:
                holder.rl.setBackgroundResource(R.drawable.green_999);
                UIHelper.showViews(holder.zhong_iv);
                holder.zhong_iv.setImageResource(R.mipmap.icon_zhong);
                break;
            case 2:
                holder.rl.setBackgroundResource(R.drawable.redff7777_bg999);
                UIHelper.showViews(holder.zhong_iv);
                holder.zhong_iv.setImageResource(R.mipmap.icon_tuo);
                break;
        }
        // The check mark appears only on the selected cell and only when type is 1. Otherwise it
        // is invisible but still takes up space.
        if (check==position && type==1){
            UIHelper.showViews(holder.check_iv);
            Glide.with(activity).load(R.drawable.icon_check_g).into(holder.check_iv);
        }else {
            UIHelper.invisibleViews(holder.check_iv);
        }
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type!=1){
                    return;
                }

                // Selection is limited to the first unscored target or to targets already scored.
                // For fallOff values [1, 0, 0], returnCheck is 1, so taps on 0 or 1 select, while
                // a tap on 2 is ignored.
                if (position==returnCheck() || data.fallOff>0) {
                    check=position;
                    notifyDataSetChanged();
                }
            }
        });
    }
    //刷新
    public void refresh(){
        notifyDataSetChanged();
    }

   /**
    * Returns the index of the first target with fallOff 0, or the last index when every target is
    * scored. For an empty list it returns -1.
    */
   public int returnCheck(){
        for (int i = 0; i < mData.size(); i++) {
            if(mData.get(i).fallOff ==0){
                return i;
            }
        }
        return mData.size()-1;
    }

    /**
     * 总数
     * */
    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * 绑定视图
     * */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.zhong_iv)
        ImageView zhong_iv;
        @BindView(R.id.rl)
        View rl;
        @BindView(R.id.check_iv)
        ImageView check_iv;
        View mItemView;
        public ViewHolder(View itemView) {
            super(itemView);
            mItemView=itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
