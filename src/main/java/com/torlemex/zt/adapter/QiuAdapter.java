/*
 * Shows one image per TargetList entry in a RecyclerView, with the drawable chosen from the
 * entry's fallOff value. The list is held by reference, so a caller that changes it must notify
 * the adapter itself. onCreateViewHolder inflates item_qiu, and the ViewHolder fills its image
 * field through ButterKnife before any bind.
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

import com.torlemex.zt.R;
import com.torlemex.zt.bean.TargetList;

import java.util.List;

public class QiuAdapter extends RecyclerView.Adapter<QiuAdapter.ViewHolder> {
  List<TargetList> mData;

  public QiuAdapter(List<TargetList> mData) {
    this.mData = mData;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_qiu, viewGroup, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // fallOff 1 and 2 each have their own icon; every other value, such as 0 or 3, falls back to
    // icon_yuan.
    TargetList targetList = mData.get(position);
    if (targetList.fallOff==1) {
      holder.qiu_iv.setImageResource(R.mipmap.icon_lp1);
    } else if (targetList.fallOff==2) {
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

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      mItemView = itemView;
      // Binding fills qiu_iv, which onBindViewHolder then uses without a null check.
      ButterKnife.bind(this, mItemView);
    }
  }
}
