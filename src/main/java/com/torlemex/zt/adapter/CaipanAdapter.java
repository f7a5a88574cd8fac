/*
 * Lists entries with a name and a head picture, each row with a delete action that
 * CaipanMangerActivity handles. The adapter never changes mData itself. A delete click hands the
 * stored type and the row's position to activity.delete, which does the removal. setType sets the
 * value sent with each delete.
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

import com.bumptech.glide.Glide;
import com.torlemex.zt.CaipanMangerActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.CaipanBeanAdd;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;

import java.util.List;

public class CaipanAdapter extends RecyclerView.Adapter<CaipanAdapter.ViewHolder> {
    List<CaipanBeanAdd> mData;
    CaipanMangerActivity activity;
    /**
     * Passed unchanged to activity.delete on every click. Java's default makes it 0 until setType
     * runs.
     */
    int type;

    public void setType(int type) {
        this.type = type;
    }

    public CaipanAdapter(CaipanMangerActivity activity, List<CaipanBeanAdd> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public CaipanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caipan, parent, false);
        return new CaipanAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CaipanAdapter.ViewHolder holder, int position) {
        CaipanBeanAdd bean = mData.get(position);
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(bean.name));
        // Glide.with(activity) ties the image request to the activity's lifecycle. The request
        // options come from the app-wide MyApp instance.
        Glide.with(activity).load(bean.headPic)
                .apply(MyApp.getInstance().options)
                .into(holder.head_iv);
        // position is captured when the row is bound, so the index sent to delete is the row's
        // index at that bind.
        holder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除裁判
                activity.delete(type, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.delete_tv)
        TextView delete_tv;
        View mItemView;

        public ViewHolder(View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this, mItemView);
        }
    }
}
