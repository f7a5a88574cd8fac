/*
 * Shows a list of color integers as swatches in a RecyclerView and reports which one was tapped.
 * onCreateViewHolder inflates one row layout, onBindViewHolder gives each integer its matching
 * background drawable, and a tap on the row passes that same integer to the listener set through
 * setOnItemClickListener. The constructor's list supplies both the item count and the value for
 * each bind.
 */
package com.tencent.qcloud.ugckit.module.effect.bubble;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.ugckit.R;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {
    private OnItemClickListener mListener;
    /**
     * The list is kept by reference, so later changes the caller makes to it affect getItemCount
     * and later binds.
     */
    List<Integer> mData;

    public ColorAdapter(List<Integer> mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and passing parent still
        // lets the item XML's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ugckit_item_bubble_color, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The Integer is unboxed for the switch, so a null element throws; a value matching no
        // case sets no background, and a recycled holder keeps whatever it showed before.
        switch (mData.get(position)) {
            case 0xFFFFFFFF: {
                holder.color_tv.setBackgroundResource(R.drawable.ffffff_999);
                break;
            }
            case 0xFFFAC650: {
                holder.color_tv.setBackgroundResource(R.drawable.fac650_999);
                break;
            }
            case 0xFFF9C651: {
                holder.color_tv.setBackgroundResource(R.drawable.f9c651_999);
                break;
            }
            case 0xFFFE905F: {
                holder.color_tv.setBackgroundResource(R.drawable.fe905f_999);
                break;
            }
            case 0xFFEEDAFF: {
                holder.color_tv.setBackgroundResource(R.drawable.eedaff_999);
                break;
            }
            case 0xFFCC8325: {
                holder.color_tv.setBackgroundResource(R.drawable.cc8325_999);
                break;
            }
            case 0xFF958FFB: {
                holder.color_tv.setBackgroundResource(R.drawable.b958ffb_999);
                break;
            }
            case 0xFF90CAF8: {
                holder.color_tv.setBackgroundResource(R.drawable.b90caf8_999);
                break;
            }
            case 0xFF9BCD74: {
                holder.color_tv.setBackgroundResource(R.drawable.g9bcd74_999);
                break;
            }
            case 0xFF6EAEC9: {
                holder.color_tv.setBackgroundResource(R.drawable.b6eaec9_999);
                break;
            }
            case 0xFF5B7EF6: {
                holder.color_tv.setBackgroundResource(R.drawable.b5b7ef6_999);
                break;
            }
            case 0xFF43AA8C: {
                holder.color_tv.setBackgroundResource(R.drawable.g43aa8c_999);
                break;
            }
            case 0xFF2B8496: {
                holder.color_tv.setBackgroundResource(R.drawable.b2b8496_999);
                break;
            }
            case 0xFFF84145: {
                holder.color_tv.setBackgroundResource(R.drawable.f84145_999);
                break;
            }
            case 0xFF95291F: {
                holder.color_tv.setBackgroundResource(R.drawable.r95291f_999);
                break;
            }
            case 0xFF000000: {
                holder.color_tv.setBackgroundResource(R.drawable.black0_999);
                break;
            }
        }
        // A new listener is set on each bind, so a recycled row reports the value at its current
        // position. setOnItemClickListener must be called before any tap, since mListener is used
        // without a null check.
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(mData.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int color);
    }


    /**
     * Holds the row view and its color_tv child so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        View color_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            color_tv = itemView.findViewById(R.id.color_tv);

        }
    }
}
