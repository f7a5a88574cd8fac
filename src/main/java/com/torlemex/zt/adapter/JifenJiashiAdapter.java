/*
 * Shows one row per integer state code, styling each by code, and marks a single selected row
 * whose position is kept in check. Tapping a row moves check to that row and redraws the whole
 * list. Because check is an int field, it starts at 0, so the first row is marked until setCheck
 * changes it. Setting it to -1 marks no row and makes taps do nothing.
 */
package com.torlemex.zt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.CaipanJiashiActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class JifenJiashiAdapter extends RecyclerView.Adapter<JifenJiashiAdapter.ViewHolder> {

    /**
     * Position of the marked row, or -1 when selection is switched off.
     */
    int check;//选中的位置

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    List<Integer> mData;
    CaipanJiashiActivity activity;

    public JifenJiashiAdapter(CaipanJiashiActivity activity, List<Integer> mData) {
        this.mData = mData;
        this.activity = activity;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jiashi, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int data = mData.get(position);
        // Codes 0, 1 and 2 choose the background and badge. Any other value matches no case, so
        // the row keeps whatever styling it had from an earlier bind.
        switch (data) {
            case 0://正常裁判
                UIHelper.hideViews(holder.zhong_iv);
                holder.rl.setBackgroundResource(R.drawable.graye2_bg999);
                break;
            case 1://中选投票
                holder.rl.setBackgroundResource(R.drawable.green_999);
                UIHelper.showViews(holder.zhong_iv);
                holder.zhong_iv.setImageResource(R.mipmap.icon_zhong);
                break;
            case 2://脱选投票
                holder.rl.setBackgroundResource(R.drawable.redff7777_bg999);
                UIHelper.showViews(holder.zhong_iv);
                holder.zhong_iv.setImageResource(R.mipmap.icon_tuo);
                break;
        }

        // The check mark is shown only on the row whose position equals check; every other row
        // goes through UIHelper.invisibleViews.
        if (check == position) {
            UIHelper.showViews(holder.check_iv);
            Glide.with(activity).load(R.drawable.icon_check_g).into(holder.check_iv);
        } else {
            UIHelper.invisibleViews(holder.check_iv);
        }


        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While check is -1 no tap can change the selection.
                if (check==-1) return;
                check = position;
                // A full refresh is needed so the previously marked row is rebound and loses its
                // check mark.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.rl)
        View rl;
        @BindView(R.id.zhong_iv)
        ImageView zhong_iv;
        @BindView(R.id.check_iv)
        ImageView check_iv;

        public ViewHolder(View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this, mItemView);
        }
    }


}
