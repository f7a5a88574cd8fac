/*
 * Shows a list of CommonBean images as grid cells, and draws a null entry as an add cell. Each
 * bind picks the image or add look, hides the delete area and attaches listeners that capture the
 * entry and its position. A tap passes the url, or null, and the position to the MyListListener. A
 * long press in FadongtaiActivity or FazhuangTingActivity toggles the delete area of an image
 * cell, and its delete button removes that entry and keeps a trailing null.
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
import com.torlemex.zt.FadongtaiActivity;
import com.torlemex.zt.FazhuangTingActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.listener.MyListListener;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.List;

import static com.torlemex.zt.until.UIHelper.hideViews;
import static com.torlemex.zt.until.UIHelper.showViews;

public class DongtaiImaAdapter extends RecyclerView.Adapter<DongtaiImaAdapter.ViewHolder> {
    Activity activity;
    List<CommonBean> mData;
    /**
     * Only getString is called from here, once for each cell tap.
     */
    MyListListener listener;

    public DongtaiImaAdapter(Activity activity, List<CommonBean> mData, MyListListener listener) {
        this.activity = activity;
        this.mData = mData;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DongtaiImaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dongtai_ima, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DongtaiImaAdapter.ViewHolder holder, int position) {
        CommonBean imgUrl = mData.get(position);
        // clear cancels any load still heading into the reused ImageView. Setting the drawable to
        // null then keeps an earlier image from showing in the add cell.
        if (imgUrl == null) {
            showViews(holder.add_tv);
            holder.add_ll.setBackgroundResource(R.drawable.grayf4_5);
            Glide.with(activity).clear(holder.img_iv);
            holder.img_iv.setImageDrawable(null);
        } else {
            hideViews(holder.add_tv);
            // Removes the gray background that a reused holder may carry from an add cell.
            holder.add_ll.setBackground(null);
            RequestOptions options = new RequestOptions();
            options.transform(new GlideRoundTransform(activity, 5));
            Glide.with(activity).load(imgUrl.url).apply(options).into(holder.img_iv);
        }
        // Hidden on every bind so that a delete area toggled open on one entry does not reappear
        // on another entry after reuse.
        hideViews(holder.delete_rl);
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgUrl != null) {
                    listener.getString(imgUrl.url, position);
                } else {
                    listener.getString(null, position);
                }
            }
        });
        holder.mItemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns true in every host, which consumes the long press so that no tap follows
                // it. The delete area toggles only in the two composing activities, and only for
                // image cells.
                if (activity instanceof FadongtaiActivity || activity instanceof FazhuangTingActivity) {
                    if (imgUrl != null) {
                        if (holder.delete_rl.getVisibility() == View.GONE) {
                            showViews(holder.delete_rl);
                        } else {
                            hideViews(holder.delete_rl);
                        }
                    }
                }
                return true;
            }
        });

        holder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the removal a null is appended when the last entry is an image. For
                // example, [a, b, c] with b deleted becomes [a, c, null], while [a, b, null] with
                // a deleted becomes [b, null]. The full rebind then renews every captured
                // position.
                mData.remove(position);
                if (mData.get(mData.size() - 1) != null) {
                    mData.add(null);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        ImageView img_iv;
        @BindView(R.id.add_tv)
        TextView add_tv;

        @BindView(R.id.delete_tv)
        View delete_tv;
        @BindView(R.id.delete_rl)
        View delete_rl;
        @BindView(R.id.add_ll)
        View add_ll;
        View mItemView;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

    }
}
