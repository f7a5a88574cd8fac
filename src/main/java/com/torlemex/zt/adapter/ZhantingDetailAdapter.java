/*
 * Lists TypeItemBean classification entries as name and value rows inflated from item_type_detail.
 * Binding only sets text, with no listeners or per-row state. The list is held by reference, so
 * the caller must call a notify method after changing it.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.bean.TypeItemBean;
import com.torlemex.zt.until.MyStringUtil;

import java.util.List;

public class ZhantingDetailAdapter extends RecyclerView.Adapter<ZhantingDetailAdapter.ViewHolder> {

    Activity activity;
    public ZhantingDetailAdapter(Activity activity, List<TypeItemBean> data) {
        this.mData = data;
        this.activity = activity;
    }

    List<TypeItemBean> mData;

    @Override
    public ZhantingDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_detail, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TypeItemBean bean = mData.get(position);
        holder.name_tv.setText(bean.classificationName);
        // The value text is classificationValue followed directly, with no separator, by whatever
        // MyStringUtil.isEmptyToStr returns for classificationUnit; the unit goes through that
        // helper rather than being appended as is.
        holder.value_tv.setText(bean.classificationValue+ MyStringUtil.isEmptyToStr(  bean.classificationUnit));

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the row's two TextViews; mItemView keeps the whole row view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.name_tv)
        TextView name_tv;
         @BindView(R.id.value_tv)
        TextView value_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
