/*
 * Lists TargetList entries, each with an image chosen from fallOff, its score as text, and one of
 * two side views alternating in blocks of five positions. The isSmail flag picks both the item
 * layout and the image for entries whose fallOff is not 1. It should therefore be set before the
 * RecyclerView creates holders, because holders that already exist keep the layout they were
 * inflated with.
 */
package com.torlemex.zt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.bean.TargetList;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class QiuSizeAdapter extends RecyclerView.Adapter<QiuSizeAdapter.ViewHolder> {
  List<TargetList> mData;

  public QiuSizeAdapter(List<TargetList> mData) {
    this.mData = mData;
  }
  /**
   * Read by both onCreateViewHolder and onBindViewHolder; setSmail does not notify the adapter, so
   * rows already shown keep their old layout and image.
   */
  boolean isSmail;

  public void setSmail(boolean smail) {
    isSmail = smail;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
    View view;
    if (isSmail) {
      view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_qiusize2, viewGroup, false);
    } else {
      view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_qiusize, viewGroup, false);
    }
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    TargetList targetList = mData.get(position);
    // fallOff 1 gets icon_cc whatever isSmail is; any other fallOff gets icon_hy1 when isSmail is
    // set and icon_yuan otherwise.
    if (targetList.fallOff==1) {
        holder.qiu_iv.setImageResource(R.mipmap.icon_cc);
    } else if (targetList.fallOff==2) {
      if (isSmail) {
        holder.qiu_iv.setImageResource(R.mipmap.icon_hy1);
      } else {
        holder.qiu_iv.setImageResource(R.mipmap.icon_yuan);
      }
    } else {
      if (isSmail) {
        holder.qiu_iv.setImageResource(R.mipmap.icon_hy1);
      } else {
        holder.qiu_iv.setImageResource(R.mipmap.icon_yuan);
      }
    }
    // Appending "" turns score into its string form, since setText needs text and not a resource
    // id.
    holder.fen_tv.setText(targetList.score + "");
    // the first five of every ten items show the right-hand view, the next five the left-hand one
    if (position % 10 < 5) {
      UIHelper.showViews(holder.right);
      UIHelper.hideViews(holder.left);
    } else {
      // For example, position 17 gives 17 % 10 = 7, so left shows and right hides. Each branch
      // sets both views because a recycled holder keeps the visibility of its previous row.
      UIHelper.showViews(holder.left);
      UIHelper.hideViews(holder.right);
    }

  }

  @Override
  public int getItemCount() {
    return mData.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.qiu_iv)
    ImageView qiu_iv;
    @BindView(R.id.fen_tv)
    TextView fen_tv;
    View mItemView;
    @BindView(R.id.left)
    View left;
    @BindView(R.id.right)
    View right;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      mItemView = itemView;
      ButterKnife.bind(this, mItemView);
    }
  }
}
