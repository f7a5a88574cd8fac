/*
 * Shows contest entrants, each with name, certificate number and a check mark, and keeps a single
 * chosen position in check. A tap records the row's current adapter position and redraws every
 * row, so the mark leaves the previous choice. The activity reads the result with getCheck and can
 * set or clear it with setCheck. Rows are bound directly from the caller's XuanshouBean list.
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

import com.torlemex.zt.LeitaiPeopleActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.XuanshouBean;
import com.torlemex.zt.until.MyStringUtil;

import java.util.List;

/**
 * Entrants of a contest with a single-choice check mark. getCheck is the chosen row, -1 for none.
 */
public class LietaiPeopleAdapter extends RecyclerView.Adapter<LietaiPeopleAdapter.ViewHolder> {
    LeitaiPeopleActivity activity;
    List<XuanshouBean> mData;
    /**
     * Starts at -1: nothing is chosen until a row is tapped.
     */
    int check = -1;

    public LietaiPeopleAdapter(LeitaiPeopleActivity activity, List<XuanshouBean> list) {
        this.activity = activity;
        this.mData = list;
    }

    public int getCheck() {
        return check;
    }

    /**
     * Neither validates nor refreshes. Pass -1 to clear the choice, then call notifyDataSetChanged
     * so the rows show it.
     */
    public void setCheck(int check) {
        this.check = check;
    }

    @Override
    public LietaiPeopleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lietai_people, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        XuanshouBean bean = mData.get(position);
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(bean.name));
        // The entrant's certificate number, the same code the search takes.
        holder.code_tv.setText("参赛证编号：" + MyStringUtil.isEmptyToStr(bean.code));
        // The mark is derived from check on every bind. For example, with check at 2, only the row
        // at position 2 gets icon_check and all others get icon_uncheck.
        holder.check_iv.setImageResource(check == position ? R.mipmap.icon_check : R.mipmap.icon_uncheck);
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so a row that moved since it was bound
                // still stores its current index.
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
     * mItemView keeps the row root as the click target; ButterKnife fills the three views from
     * item_lietai_people.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.code_tv)
        TextView code_tv;
        @BindView(R.id.check_iv)
        ImageView check_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
