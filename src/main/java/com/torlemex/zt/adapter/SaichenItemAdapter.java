/*
 * Shows the schedules of one card as a grid of names. Each item offers a delete action, which is
 * handed back to the owning SaichengMangerActivity, and an item click that opens a screen chosen
 * from the schedule's flags and the activity's type and courseRight. Every screen receives pid,
 * the card's projectName under "pro" and the schedule under "SaichenBean". For that reason
 * setSaichenListBean must be called before any item is clicked.
 */
package com.torlemex.zt.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.CaipanjuActivity;
import com.torlemex.zt.CaipanyuanActivity;
import com.torlemex.zt.CaipanzhangActivity;
import com.torlemex.zt.ChuangguanCaipanActivity;
import com.torlemex.zt.FuhuoAddActivity;
import com.torlemex.zt.LeitaiAddActivity;
import com.torlemex.zt.LeitaiCaipanYuanActivity;
import com.torlemex.zt.LeitaiCaipanZhangActivity;
import com.torlemex.zt.LeitaiCaipanjuActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SaichengAddActivity;
import com.torlemex.zt.SaichengMangerActivity;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.SaichenListBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class SaichenItemAdapter extends RecyclerView.Adapter<SaichenItemAdapter.ViewHolder> {
  List<SaichenBean> mData;
  SaichengMangerActivity activity;

  public void setSaichenListBean(SaichenListBean saichenListBean) {
    this.saichenListBean = saichenListBean;
  }

  /**
   * The parent card, read only inside the item click handler; if it is left null, a click throws
   * when projectName is read.
   */
  SaichenListBean saichenListBean;

  public SaichenItemAdapter(SaichengMangerActivity activity, List<SaichenBean> mData) {
    this.mData = mData;
    this.activity = activity;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_saichen_item, viewGroup, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // The listeners below capture this element, so each click acts on the schedule that was bound
    // to the row.
    SaichenBean data = mData.get(position);
    holder.scheduleName_tv.setText(MyStringUtil.isEmptyToStr(data.scheduleName));
    holder.delete_iv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only the scheduleId is passed; the activity decides how to remove the item and refresh
        // the list.
        activity.delete(data.scheduleId);
      }
    });
    // Types 1, 2 and 3 hide the delete icon; any other value, for example 0 or 4, shows it. Both
    // branches are needed because recycled holders keep their old visibility.
    if (activity.type > 0 && activity.type<4) {
      UIHelper.hideViews(holder.delete_iv);
    } else {
      UIHelper.showViews(holder.delete_iv);
    }
    // The screen is chosen in a fixed order: contestFlag first, then resurgenceFlag, then
    // courseRight. Within each branch, types 1, 2 and 3 open their own screens, and any other type
    // opens an add screen.
    holder.mItemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", activity.pid);
        bundle.putString("pro", saichenListBean.projectName);
        bundle.putSerializable("SaichenBean", data);
        // A schedule with contestFlag set goes down this branch even if resurgenceFlag is also
        // set; for example, type 2 then opens LeitaiCaipanZhangActivity.
        if (data.contestFlag) {
          if (activity.type == 1) {
            UIHelper.startActivity(activity, LeitaiCaipanjuActivity.class, bundle);
          } else if (activity.type == 2) {
            UIHelper.startActivity(activity, LeitaiCaipanZhangActivity.class, bundle);
          } else if (activity.type == 3) {
            UIHelper.startActivity(activity, LeitaiCaipanYuanActivity.class, bundle);
          } else {
            UIHelper.startActivity(activity, LeitaiAddActivity.class, bundle);
          }
        } else {
          if (data.resurgenceFlag) {
            // isfuhuo is added only on this branch, so the shared Caipan screens can tell a revive
            // schedule from a normal one.
            bundle.putBoolean("isfuhuo", true);
            if (activity.type == 1) {
              UIHelper.startActivity(activity, CaipanjuActivity.class, bundle);
            } else if (activity.type == 2) {
              UIHelper.startActivity(activity, CaipanzhangActivity.class, bundle);
            } else if (activity.type == 3) {
              UIHelper.startActivity(activity, CaipanyuanActivity.class, bundle);
            } else {
              UIHelper.startActivity(activity, FuhuoAddActivity.class, bundle);
            }
          } else {
            // With courseRight 2, type does not choose the screen. Instead it is passed as isJu,
            // which is true only for 1, together with the whole card and isFirst, which is true
            // only for the row at position 0 when it was bound.
            if (activity.courseRight == 2) {
              bundle.putBoolean("isJu", activity.type == 1);
              bundle.putSerializable("SaichenListBean", saichenListBean);
              bundle.putBoolean("isFirst", position == 0);
              UIHelper.startActivity(activity, ChuangguanCaipanActivity.class, bundle);
            } else {
              // Same type mapping as the revive branch but without isfuhuo, and the default for
              // any other type is SaichengAddActivity.
              if (activity.type == 1) {
                UIHelper.startActivity(activity, CaipanjuActivity.class, bundle);
              } else if (activity.type == 2) {
                UIHelper.startActivity(activity, CaipanzhangActivity.class, bundle);
              } else if (activity.type == 3) {
                UIHelper.startActivity(activity, CaipanyuanActivity.class, bundle);
              } else {
                UIHelper.startActivity(activity, SaichengAddActivity.class, bundle);
              }
            }

          }
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    // The count follows the card's schedule list, which SaichenAdapter passes in unchanged.
    return mData.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.scheduleName_tv)
    TextView scheduleName_tv;
    @BindView(R.id.delete_iv)
    ImageView delete_iv;
    View mItemView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      mItemView = itemView;
      // Binding fills the name and delete views used in onBindViewHolder, while mItemView takes
      // the whole-row click.
      ButterKnife.bind(this, mItemView);
    }
  }

}
