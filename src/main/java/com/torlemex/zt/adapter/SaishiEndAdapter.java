/*
 * Lists SaishiEndItem entries, each showing its itemName and either an image loaded from its url
 * or a placeholder view. A tap on a row hands that entry to SaishiEndActivity.uploadVideo. The
 * adapter keeps the caller's list without copying, and the list must be non-null because
 * getItemCount reads its size.
 */
package com.torlemex.zt.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torlemex.zt.R;
import com.torlemex.zt.SaishiEndActivity;
import com.torlemex.zt.bean.SaishiEndItem;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.List;

public class SaishiEndAdapter extends RecyclerView.Adapter<SaishiEndAdapter.ViewHolder> {

    SaishiEndActivity activity;
    List<SaishiEndItem> mData;
    Dialog dialog;

    public SaishiEndAdapter(SaishiEndActivity activity, List<SaishiEndItem> data) {
        this.activity = activity;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.item_saishi_end, parent, false );
        ViewHolder viewHolder = new ViewHolder( view );
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the last row hides its divider. For example, with three items, position 2 hides
        // line while 0 and 1 show it. Both branches run because holders are recycled.
        if(position==mData.size()-1){
            UIHelper.invisibleViews( holder.line );
        }else {
            UIHelper.showViews( holder.line );
        }
        final SaishiEndItem data = mData.get( position );
        holder.title_tv.setText( data.itemName );
        // When url is non-empty, the image view is shown and filled through Glide with a
        // rounded-corner transform, and v_tv is hidden. Otherwise the two are swapped. Both views
        // are always set so a recycled row never keeps the previous item's state.
        if (MyStringUtil.isNotEmpty( data.url )) {
            UIHelper.invisibleViews( holder.v_tv );
            UIHelper.showViews( holder.video_iv );
            RequestOptions options = new RequestOptions();
            options.transform( new GlideRoundTransform( activity, 5 ) );
            // Glide is tied to the activity, so requests follow that activity's lifecycle.
            Glide.with( activity )
                    .load( data.url )
                    .apply( options )
                    .into(holder.video_iv );
        } else {
            UIHelper.showViews( holder.v_tv );
            UIHelper.invisibleViews( holder.video_iv );
        }

        // The listener is replaced on every bind so a tap uploads for the entry currently shown.
        holder.rl.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              activity.uploadVideo( data );
            }
        } );

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A non-static inner holder whose annotated fields ButterKnife.bind fills from the row root.
     * mItemView keeps that root.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        @BindView(R.id.rl)
        View rl;
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.v_tv)
        View v_tv;
        @BindView(R.id.video_iv)
        ImageView video_iv;

        public ViewHolder(View itemView) {
            super( itemView );
            mItemView = itemView;
            ButterKnife.bind( this, itemView );
        }
    }

}
