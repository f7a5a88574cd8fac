/*
 * Lists map points of interest (PoiItem) for AddressChoiceActivity and marks one as chosen. The
 * chosen row is tracked only by its title in check, so rows are compared by title, not by
 * identity. A tap stores the tapped title, redraws every row so the mark moves, and then reports
 * the item to activity.dianji.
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

import com.amap.api.services.core.PoiItem;
import com.torlemex.zt.AddressChoiceActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;

public class WeizhiAdapter extends RecyclerView.Adapter<WeizhiAdapter.ViewHolder> {
    AddressChoiceActivity activity;
    ArrayList<PoiItem> arrayList;
    /**
     * Holds the title of the chosen item. While it is null, no row's title equals it, so no mark
     * is shown.
     */
    String check;

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public WeizhiAdapter(AddressChoiceActivity activity,ArrayList<PoiItem> arrayList){
        this.activity = activity;
        this.arrayList = arrayList;
    }
    @NonNull
    @Override
    public WeizhiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weizhi, parent,
                false);
        WeizhiAdapter.ViewHolder holder = new WeizhiAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WeizhiAdapter.ViewHolder holder, int position) {
        // Every row whose title equals check gets the mark, so two points with the same title are
        // marked together.
        if (arrayList.get(position).getTitle().equals(check)) {
            UIHelper.showViews(holder.checked_iv);
        }else {
            UIHelper.invisibleViews(holder.checked_iv);
        }
        holder.text.setText(arrayList.get(position).getTitle());
        // City name and snippet are joined with no separator.
        holder.address_tv.setText(arrayList.get(position).getCityName()+arrayList.get(position).getSnippet());
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // check is updated before notifyDataSetChanged so the redraw moves the mark to
                // this row. The activity is told only after the redraw has been requested.
                check = arrayList.get(position).getTitle();
                notifyDataSetChanged();
                activity.dianji(arrayList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checked_iv)
        ImageView checked_iv;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.address_tv)
        TextView address_tv;
        View mItemView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this,itemView);
        }
    }
}
