/*
 * Renders one card per SaichenListBean: a title built from the entry's kind and project name, an
 * optional three-column grid of its schedules, and two action links that open add screens. Whether
 * the links show depends on state read from the owning SaichengMangerActivity at bind time, namely
 * its type and the commonBean flags. Cards already on screen only pick up changes to that state
 * after refresh. Each card that has schedules gets a fresh SaichenItemAdapter, which shares the
 * same activity and receives the card's bean.
 */
package com.torlemex.zt.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.FuhuoAddActivity;
import com.torlemex.zt.LeitaiAddActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SaichengMangerActivity;
import com.torlemex.zt.bean.SaichenListBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class SaichenAdapter extends RecyclerView.Adapter<SaichenAdapter.ViewHolder> {
  List<SaichenListBean> mData;
  /**
   * Read during binding for type, commonBean and pid, and used as the context that the click
   * handlers start activities from.
   */
  SaichengMangerActivity activity;

  public SaichenAdapter(SaichengMangerActivity activity, List<SaichenListBean> mData) {
    this.mData = mData;
    this.activity = activity;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_saichen, viewGroup, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    SaichenListBean data = mData.get(position);
    // With no schedules, the card's kind comes from data.type; otherwise it comes from the first
    // schedule's scheduleType, so a card is labelled by its first schedule alone.
    if (data.scheduleList == null || data.scheduleList.isEmpty()) {
      // The first label is used when type is 1 and the second for any other value.
      holder.title_tv.setText((data.type == 1 ? "个人" : "团队") + MyStringUtil.isEmptyToStr(data.projectName) + "赛程");
      UIHelper.hideViews(holder.recyclerView);
      // The links can appear only for kind 1 while activity.type is below 1. If commonBean is
      // null, both links are hidden; otherwise each link follows its own flag, reviveFlag for
      // fuhuo_tv and arenaFlag for leitai_tv.
      if (data.type == 1 && activity.type<1) {
        if (activity.commonBean!=null) {
          if (activity.commonBean.reviveFlag) {
            UIHelper.showViews(holder.fuhuo_tv);
          } else {
            UIHelper.hideViews(holder.fuhuo_tv);
          }
          if (activity.commonBean.arenaFlag) {
            UIHelper.showViews(holder.leitai_tv);
          } else {
            UIHelper.hideViews(holder.leitai_tv);
          }
        }else {
          UIHelper.hideViews(holder.fuhuo_tv, holder.leitai_tv);
        }
      } else {
        UIHelper.hideViews(holder.fuhuo_tv, holder.leitai_tv);
      }
    } else {
      holder.title_tv.setText((data.scheduleList.get(0).scheduleType == 1 ? "个人" : "团队") + MyStringUtil.isEmptyToStr(data.projectName) + "赛程");
      UIHelper.showViews(holder.recyclerView);
      // A new layout manager and a new adapter are set on every bind, so a recycled holder never
      // shows the previous card's schedules.
      holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
      SaichenItemAdapter saichenItemAdapter = new SaichenItemAdapter(activity, data.scheduleList);
      // Item clicks in the nested adapter read projectName from this bean, so it must be set
      // before the grid can be clicked.
      saichenItemAdapter.setSaichenListBean(data);
      holder.recyclerView.setAdapter(saichenItemAdapter);
      // Same visibility rule as in the empty branch, keyed on the first schedule's scheduleType.
      if (data.scheduleList.get(0).scheduleType == 1 && activity.type<1) {
        if (activity.commonBean!=null) {
          if (activity.commonBean.reviveFlag) {
            UIHelper.showViews(holder.fuhuo_tv);
          } else {
            UIHelper.hideViews(holder.fuhuo_tv);
          }
          if (activity.commonBean.arenaFlag) {
            UIHelper.showViews(holder.leitai_tv);
          } else {
            UIHelper.hideViews(holder.leitai_tv);
          }
        }else {
          UIHelper.hideViews(holder.fuhuo_tv, holder.leitai_tv);
        }
      } else {
        UIHelper.hideViews(holder.fuhuo_tv, holder.leitai_tv);
      }

    }

    // Listeners are set on every bind, even when a link is hidden, and replace the previous card's
    // listener on a recycled holder. Both links send the activity's pid, this card's projectName
    // under "pro" and its projectId.
    holder.fuhuo_tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", activity.pid);
        bundle.putString("pro", data.projectName);
        bundle.putString("projectId", data.projectId);
        UIHelper.startActivity(activity, FuhuoAddActivity.class, bundle);
      }
    });
    holder.leitai_tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", activity.pid);
        bundle.putString("pro", data.projectName);
        bundle.putString("projectId", data.projectId);
        // The bundle is identical to the one sent by the revive link; only the target screen
        // differs.
        UIHelper.startActivity(activity, LeitaiAddActivity.class, bundle);
      }
    });
  }

  @Override
  public int getItemCount() {
    return mData.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.fuhuo_tv)
    TextView fuhuo_tv;
    @BindView(R.id.leitai_tv)
    TextView leitai_tv;
    View mItemView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      mItemView = itemView;
      ButterKnife.bind(this, mItemView);
    }
  }

  /**
   * Rebinds every card, which reads the activity state again and rebuilds each nested grid and its
   * adapter.
   */
  public void refresh() {
    notifyDataSetChanged();
  }

}
