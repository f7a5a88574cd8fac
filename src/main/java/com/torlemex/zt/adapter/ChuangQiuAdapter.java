/*
 * Draws one marker image per TargetList entry, picking the icon from its fallOff value. The list
 * is held as passed in, its size is the item count, and each bind only sets the image and, in two
 * cases, its visibility.
 */
package com.torlemex.zt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.bean.TargetList;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class ChuangQiuAdapter extends RecyclerView.Adapter<ChuangQiuAdapter.ViewHolder> {


    List<TargetList> mData;


    public ChuangQiuAdapter(List<TargetList> mData) {
        this.mData = mData;

    }

    @Override
    public ChuangQiuAdapter.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        // 直接创建一个ViewHolder，在ViewHolder中实例化布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qiu22, parent, false);
        return new ChuangQiuAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {


        TargetList bean = mData.get(position);

        // fallOff 1 shows the view with icon_lp1 and 2 shows it with icon_hy1; any other value,
        // such as 0, falls to icon_yuan without changing visibility.
        if (bean.fallOff == 1) {
            UIHelper.showViews(holder.qiu_iv);
            holder.qiu_iv.setImageResource(R.mipmap.icon_lp1);
        } else if (bean.fallOff == 2) {

            UIHelper.showViews(holder.qiu_iv);
            holder.qiu_iv.setImageResource(R.mipmap.icon_hy1);

        } else {

            holder.qiu_iv.setImageResource(R.mipmap.icon_yuan);
        }

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.qiu_iv)
        ImageView qiu_iv;


        View mItemView;


        public ViewHolder(View itemView) {
            super(itemView);
            this.mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
