/*
 * Shows a list of image choices in which a null entry stands for an add tile and any other entry
 * is an image URL loaded with rounded corners. Every row, the add tile included, reports its URL
 * and position to the MyListListener when tapped.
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
import com.bumptech.glide.request.RequestOptions;
import com.torlemex.zt.R;
import com.torlemex.zt.listener.MyListListener;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.List;

public class ImaChoiceAdapter extends RecyclerView.Adapter<ImaChoiceAdapter.ViewHolder> {


    List<String> mData;
    Activity activity;
    MyListListener listener;


    public ImaChoiceAdapter(Activity activity, List<String> arrayList, MyListListener listener) {
        this.activity = activity;
        this.mData = arrayList;
        this.listener=listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_choice, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String imgUrl = mData.get(position);

        // A null entry becomes the add tile. Glide.clear cancels any load still pending from the
        // recycled row, so an old image cannot arrive after the tile is drawn.
        if (imgUrl == null) {
            UIHelper.showViews(holder.add_tv);
            holder.add_ll.setBackgroundResource(R.drawable.grayf4_5);
            Glide.with(activity).clear(holder.img_iv);
            holder.img_iv.setImageDrawable(null);
        } else {
            UIHelper.hideViews(holder.add_tv);
            // The grey tile background is removed so the loaded image is shown without it.
            holder.add_ll.setBackground(null);
            // A fresh options object is built for each bind, applying GlideRoundTransform with a
            // value of 5.
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(activity, 5));
            Glide.with(activity).load(imgUrl).apply(options).into(holder.img_iv);
        }
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the add tile the listener receives null together with the position, which
                // lets the receiver tell the tile apart from a real image.
                listener.getString(imgUrl,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.add_ll)
        View add_ll;
        @BindView(R.id.img_iv)
        ImageView img_iv;
        @BindView(R.id.add_tv)
        TextView add_tv;

        public ViewHolder(View mItemView) {
            super(mItemView);
            this.mItemView = mItemView;
            ButterKnife.bind(this, mItemView);
        }
    }


}
