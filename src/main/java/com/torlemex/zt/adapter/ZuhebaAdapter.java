/*
 * Lists ListBean entries for SaichengGeCanActivity; each row shows a bean's id and name. All four
 * TextViews in a row forward taps, together with the row's bean, to the activity's zuhe method.
 * The activity field has the concrete type because zuhe is declared there, so this adapter needs
 * that activity as its host. The list is held by reference, so the caller must notify the adapter
 * after changing it.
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
import com.torlemex.zt.SaichengGeCanActivity;
import com.torlemex.zt.bean.ListBean;

import java.util.List;

public class ZuhebaAdapter extends RecyclerView.Adapter<ZuhebaAdapter.ViewHolder> {

    SaichengGeCanActivity activity;

    public ZuhebaAdapter(SaichengGeCanActivity activity, List<ListBean> data) {
        this.mData = data;
        this.activity = activity;
    }

    List<ListBean> mData;
int type;
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public ZuhebaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zuheba, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

ListBean bean = mData.get(position);
        // Only size_tv and fen_tv get text here. size_tv2 and fen_tv2 keep whatever the row layout
        // gives them and serve as extra tap targets.
        holder.size_tv.setText(    bean.id );
        holder.fen_tv.setText(  bean.name);
        // Listeners are replaced on each bind and capture the current bean and holder. Taps on
        // size_tv and size_tv2 both pass size_tv to zuhe, and taps on fen_tv and fen_tv2 both pass
        // fen_tv, so the activity always receives the primary TextView of the tapped pair.
        holder.size_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.zuhe(holder.size_tv, bean);
            }
        });
        holder.size_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.zuhe(holder.size_tv, bean);
            }
        });
        holder.fen_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.zuhe(holder.fen_tv, bean);
            }
        });
        holder.fen_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.zuhe(holder.fen_tv, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.size_tv)
        TextView size_tv;
        @BindView(R.id.size_tv2)
        TextView size_tv2;
        @BindView(R.id.fen_tv)
        TextView fen_tv;
        @BindView(R.id.fen_tv2)
        TextView fen_tv2;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
