/*
 * Shows filter options as selectable labels, with one highlighted at a time through the check
 * index. When the host is CaipanjuActivity, a tap writes the chosen filter into its
 * competitionArea or gender field, chosen by type, then calls getData to reload. Position 0 stands
 * for no filter and is stored as null. Set type before taps occur, since the tap handler reads it.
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

import com.torlemex.zt.CaipanjuActivity;
import com.torlemex.zt.R;

import java.util.List;

public class ZhuGuolvAdapter extends RecyclerView.Adapter<ZhuGuolvAdapter.ViewHolder> {

    Activity activity;

    public ZhuGuolvAdapter(Activity activity, List<String> data) {
        this.mData = data;
        this.activity = activity;
    }



    List<String> mData;
    /**
     * Highlighted position; it is 0 by default, so the first label starts selected.
     */
    int check = 0;
int type;
    public void setType(int type) {
        this.type = type;
    }

    public int getCheck() {
        return check;
    }

    /**
     * Moves the highlight without notifying the adapter or changing the activity's filter, so the
     * caller must refresh the list itself.
     */
    public void setCheck(int check) {
        this.check = check;
    }

    @Override
    public ZhuGuolvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhu_guolv, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.name_tv.setText(mData.get(position));
        // The selected label gets white text on green_999, and every other label gets gray text on
        // grayd6_line999. Both branches run, so a recycled row loses an old highlight.
        if (check == position) {
            holder.name_tv.setTextColor(0xffffffff);
            holder.name_tv.setBackgroundResource(R.drawable.green_999);
        } else {
            holder.name_tv.setTextColor(0xff707070);
            holder.name_tv.setBackgroundResource(R.drawable.grayd6_line999);
        }
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check = position;
                notifyDataSetChanged();
                // Hosts other than CaipanjuActivity only see the highlight change.
                if (activity instanceof CaipanjuActivity) {
                    // type 1 sets competitionArea to the tapped label; any other type sets gender
                    // to "1" when the label equals "男" and "0" otherwise. Example: for labels
                    // [first, "男", "女"], tapping position 2 sets gender to "0", and tapping 0
                    // clears it to null.
                    if (type == 1) {
                        if (position == 0) {
                            ((CaipanjuActivity) activity).competitionArea = null;
                        } else {
                            ((CaipanjuActivity) activity).competitionArea = mData.get(position);
                        }
                    } else {

                        if (position == 0) {
                            ((CaipanjuActivity) activity).gender = null;
                        } else {
                            ((CaipanjuActivity) activity).gender = "" + (mData.get(position).equals("男") ? 1 : 0);
                        }
                    }
                    ((CaipanjuActivity) activity).getData();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.name_tv)
        TextView name_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
