/*
 * Lists PdfBean score entries, each showing its scoreName and a clear icon. Tapping the icon opens
 * a confirmation dialog. Confirming removes that entry from the caller's list and refreshes the
 * whole RecyclerView.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.app.Dialog;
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
import com.torlemex.zt.bean.PdfBean;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class PdfAdapter extends RecyclerView.Adapter<PdfAdapter.ViewHolder> {
    List<PdfBean> mData;
    Activity activity;
    /**
     * Last dialog opened by any row; its confirm button dismisses whatever this field holds when
     * clicked.
     */
    Dialog dialog;
    public PdfAdapter(Activity activity, List<PdfBean> data) {
        this.activity = activity;
        mData = data;
    }

    @NonNull
    @Override
    public PdfAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf, parent, false);

        return new PdfAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PdfAdapter.ViewHolder holder, int position   ) {
        PdfBean data = mData.get(position);

        // isEmptyToStr keeps a missing scoreName from reaching setText directly.
        holder.title_tv.setText(MyStringUtil.isEmptyToStr(data.scoreName));
        holder.clear_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = UIHelper.showTipDialog(activity, false, "是否删除成绩？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured when this row was bound. The full refresh
                        // below rebinds every row, so listeners pick up shifted indexes. For
                        // example, removing index 1 of three entries moves the last entry to index
                        // 1, and its new listener captures 1.
                        mData.remove(position);
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });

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
        @BindView(R.id.clear_iv)
        ImageView clear_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
