/*
 * Lists plain strings in a RecyclerView, inflating item_csz for each one and writing the string
 * into its name cell. The rows have no click handling. The list passed in is used as given, so
 * getItemCount reports its size at each call.
 */
package com.torlemex.zt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlemex.zt.R;
import com.torlemex.zt.until.MyStringUtil;

import java.util.List;

/**
 * Project names on the participation certificate, one cell each.
 */
public class CszAdapter extends RecyclerView.Adapter<CszAdapter.ViewHolder> {
    List<String> mData;

    public CszAdapter(List<String> list) {
        this.mData = list;
    }

    @Override
    public CszAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_csz, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position maps straight to the string at the same index of mData.
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(mData.get(position)));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * ButterKnife fills name_tv from the inflated row; binding throws if item_csz lacks that id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
