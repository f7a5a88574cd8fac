/*
 * Lists FensiBean users with avatar, nickname and a check mark, where any number of rows can be
 * ticked rather than one for the whole list. The selection lives in each bean's check flag, so it
 * survives scrolling and recycling and can be read back from the list. A tap flips the flag and
 * updates only that row's icon, without redrawing the rest.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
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
import com.torlemex.zt.R;
import com.torlemex.zt.bean.FensiBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;

import java.util.List;

/**
 * Users to invite, each with its own check mark: a tap flips the row's FensiBean.check, which the
 * screen collects when it sends the invite.
 */
public class TermYAdapter extends RecyclerView.Adapter<TermYAdapter.ViewHolder> {
    Activity activity;
    List<FensiBean> mData;

    public TermYAdapter(Activity activity, List<FensiBean> list) {
        this.activity = activity;
        this.mData = list;
    }

    @Override
    public TermYAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_term_y, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is captured as final so the tap changes the item bound here. A recycled holder
        // gets a new listener for its new bean on the next bind.
        final FensiBean bean = mData.get(position);
        Glide.with(activity).load(bean.headPic).apply(MyApp.getInstance().options).into(holder.head_iv);
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(bean.nickName));
        // Drawing the icon from bean.check on each bind keeps recycled rows in step with the data.
        holder.check_iv.setImageResource(bean.check ? R.mipmap.icon_check : R.mipmap.icon_uncheck);
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.check = !bean.check;
                // Only this row's icon is set again, since no other row's flag changes on this
                // tap.
                holder.check_iv.setImageResource(bean.check ? R.mipmap.icon_check : R.mipmap.icon_uncheck);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.check_iv)
        ImageView check_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
