/*
 * Shows a list of CommonBean entries as text rows built from each bean's reasonStr, and passes the
 * tapped bean to the owning JubaoFirstActivity through go. The adapter keeps no selection state of
 * its own. The list belongs to the caller, so changes to it show only after the caller notifies
 * the adapter.
 */
package com.torlemex.zt.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.JubaoFirstActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.until.MyStringUtil;

import java.util.List;

public class JubaoAdapter extends RecyclerView.Adapter<JubaoAdapter.ViewHolder> {
        List<CommonBean> mData;
        Dialog dialog;
        JubaoFirstActivity activity;
        public JubaoAdapter(JubaoFirstActivity activity, List<CommonBean> mData) {
        this.activity=activity;
        this.mData = mData;
        }

@Override
public JubaoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_jubao, viewGroup, false);
        return new JubaoAdapter.ViewHolder(view);
        }

@Override
public void onBindViewHolder(JubaoAdapter.ViewHolder holder, int position) {
        final CommonBean data=mData.get(position);
        // The reason text is passed through MyStringUtil.isEmptyToStr before it is set on the row.
        holder.title_tv.setText(MyStringUtil.isEmptyToStr(data.reasonStr));
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
   // data is the bean captured at bind time, so if the list changes, a row passes its old bean
   // until it is rebound.
   activity.go(data);
        }
        });
        }

@Override
public int getItemCount() {
        return mData.size();
        }

class ViewHolder extends RecyclerView.ViewHolder {

    View mItemView;
    @BindView(R.id.title_tv)
    TextView title_tv;


    public ViewHolder(View itemView) {
        super(itemView);
        mItemView = itemView;
        ButterKnife.bind(this, itemView);
    }
}
}
