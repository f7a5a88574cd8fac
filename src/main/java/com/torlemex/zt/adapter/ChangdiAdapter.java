/*
 * Lists ChangdiBean venues with a cover image, title, address and distance label, and opens
 * ChangdiDetailActivity for the tapped venue. Opening a venue needs a signed-in user: when MyApp
 * has no user, the tap opens the login screen instead. The distance label is filled by
 * UIHelper.getJuli and passed to the detail screen only when it is not empty.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torlemex.zt.ChangdiDetailActivity;
import com.torlemex.zt.LoginAliActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.bean.ChangdiBean;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.List;

public class ChangdiAdapter extends RecyclerView.Adapter<ChangdiAdapter.ViewHolder> {

    List<ChangdiBean> mData;
    Activity activity;

    public ChangdiAdapter(Activity activity, List<ChangdiBean> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_changdi, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Only the first row shows top. The other rows must hide it explicitly, because a recycled
        // holder may have shown it at position 0.
        if (position == 0) {
            UIHelper.showViews(holder.top);
        } else UIHelper.hideViews(holder.top);
        final ChangdiBean data = mData.get(position);
        Glide.with(activity).load(data.placeCoverPic).into(holder.bg_iv);
        holder.name_tv.setText(MyStringUtil.isEmptyToStr(data.placeTitle));
        holder.city_tv.setText(MyStringUtil.isEmptyToStr(data.address));
        // getJuli writes the distance into juli_tv from the bean. The click handler later reads it
        // back from that view, not from the bean.
        UIHelper.getJuli(activity,holder.juli_tv,data);

        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user check runs at tap time, so signing in after the list is bound is enough
                // to open details.
                if (MyApp.getInstance().user == null) {
                    UIHelper.startActivity(activity, LoginAliActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("detailUrl", data.detailUrl);
                bundle.putString("pid", data.pid);
                bundle.putString("img", data.placeCoverPic);
                bundle.putString("placeTitle", data.placeTitle);
                bundle.putString("address", data.address);
                // Reading juli_tv when the tap happens forwards whatever distance text the view
                // holds at that moment. Empty text leaves the "distance" key out.
                if (MyStringUtil.isNotEmpty(holder.juli_tv.getText().toString())){
                    bundle.putString("distance", holder.juli_tv.getText().toString());
                }

                UIHelper.startActivity(activity, ChangdiDetailActivity.class, bundle);
            }
        });
    }
    /**
     * Rebinds every visible row from the same list reference, which also reruns getJuli for each
     * of them.
     */
    public void refresh(){
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row per venue, so mData must not be null.
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;


        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.city_tv)
        TextView city_tv;
        @BindView(R.id.juli_tv)
        TextView juli_tv;
        @BindView(R.id.bg_iv)
        ImageView bg_iv;
        @BindView(R.id.top)
        View top;

    }
}
