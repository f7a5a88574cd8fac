/*
 * Shows referee candidates in a RecyclerView, each row with avatar, name, phone and a check mark,
 * and tracks one chosen row by its position. A tap stores that row's adapter position in check and
 * redraws the whole list, so the mark moves from the old row to the new one. The caller reads the
 * choice with getCheck and may preset or reset it with setCheck. mData is the list reference the
 * caller passed in, so the rows follow that list.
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
import com.torlemex.zt.CaipanAddActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.CaipanBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;

import java.util.List;

/**
 * Referee candidates with a single-choice check mark. getCheck is the chosen row, -1 for none.
 */
public class CiapanAddAdapter extends RecyclerView.Adapter<CiapanAddAdapter.ViewHolder> {
    /**
     * Used as the Glide context when loading avatars.
     */
    CaipanAddActivity activity;
    List<CaipanBean> mData;
    /**
     * Starts at -1: nothing is chosen until a row is tapped.
     */
    int check = -1;

    public CiapanAddAdapter(CaipanAddActivity activity, List<CaipanBean> list) {
        this.activity = activity;
        this.mData = list;
    }

    public int getCheck() {
        return check;
    }

    /**
     * No range check is made: a value outside the list leaves every row unchecked. The list is not
     * redrawn here, so the caller must refresh it for the change to show.
     */
    public void setCheck(int check) {
        this.check = check;
    }

    @Override
    public CiapanAddAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ciapan_add, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CaipanBean bean = mData.get(position);
        // Glide loads headPic into the avatar using the shared request options held by MyApp.
        Glide.with(activity).load(bean.headPic).apply(MyApp.getInstance().options).into(holder.head_iv);
        // The real name is shown when known, else the nickname.
        holder.name_tv.setText(MyStringUtil.isNotEmpty(bean.realName) ? bean.realName : MyStringUtil.isEmptyToStr(bean.nickName));
        holder.phone_tv.setText(MyStringUtil.isEmptyToStr(bean.mobile));
        // The mark is recomputed from check on every bind, so a recycled holder never shows a mark
        // left over from another row.
        holder.check_iv.setImageResource(check == position ? R.mipmap.icon_check : R.mipmap.icon_uncheck);
        // A new listener is set on each bind, replacing the one a recycled holder had for its
        // earlier row.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebinding every row clears the mark from the previously chosen one.
                check = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the row root for the click listener plus the four views that ButterKnife fills from
     * item_ciapan_add.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.phone_tv)
        TextView phone_tv;
        @BindView(R.id.check_iv)
        ImageView check_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
