/*
 * Lists songs for picking background music, one row per Song in the supplied list. Each row shows
 * the title, the artist where known, the duration and the album art. Tapping a row returns the
 * pick to the calling screen as a result and closes this activity. The activity passed in serves
 * as the Glide context, the artwork lookup context and the result target.
 */
package com.torlemex.zt.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.torlemex.zt.bean.Song;
import com.torlemex.zt.until.LocalMusicUtils;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.List;

public class MusicCheckAdapter extends RecyclerView.Adapter<MusicCheckAdapter.ViewHolder> {

    Activity activity;
    List<Song> mData;

    /**
     * 初始化一个适配器
     * 并传入要显示的数据
     */
    public MusicCheckAdapter(Activity activity, List<Song> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    /**
     * 用于创建ViewHolder实例的
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //当有新的ViewHolder实例创建的时候就会调用
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_music_check, parent, false);
        return new ViewHolder(view);
    }


    /**
     * 用于对RecyclerView子项数据进行赋值
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        //当RecyclerView滚到该子项的时候调用：

        if(position==0){
            // Only position 0 shows the top view; both branches run because recycled holders keep
            // their old visibility.
            UIHelper.showViews(viewHolder.top);
        }else {
            UIHelper.hideViews(viewHolder.top);
        }

        final Song data = mData.get(position);

        // A singer containing "unknown" in any case is left out. For example, singer "<Unknown>"
        // gives "Name" then the time on a second line. Other singers give "Name", then "Singer •
        // time".
        if (MyStringUtil.isEmptyToStr(data.singer).toLowerCase().contains("unknown")) {
            viewHolder.title_tv.setText(MyStringUtil.isEmptyToStr(data.getName()) + "\n" + UIHelper.formatDateStr(data.duration, "mm:ss"));
        } else {
            viewHolder.title_tv.setText(MyStringUtil.isEmptyToStr(data.getName()) + "\n" + data.singer + " • " + UIHelper.formatDateStr(data.duration, "mm:ss"));
        }


        // If the artwork fails to load, the default music icon is used; a loaded image gets
        // rounded corners of radius 10.
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.ugckit_ic_music_default);
        options.transform(new GlideRoundTransform(activity, 10));
        Glide.with(activity).load(LocalMusicUtils.getArtwork(activity, data.getId(), data.albumId, true, false))
                .apply(options)
                .into(viewHolder.fengmian_iv);

        // position is the value captured at bind time; the list must not change without a rebind,
        // or the result would refer to a different row.
        viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("bgm_position", position);
                intent.putExtra("bgm_path", data.path);
                intent.putExtra("bgm_name", data.name);
                // The caller receives result code 1 with the position, path and name, and the
                // activity closes at once.
                activity.setResult(1, intent);
                activity.finish();
            }
        });

    }

    /**
     * Non-static inner class; mItemView holds the whole row so the click listener covers all of
     * it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView  title_tv;
        @BindView(R.id.fengmian_iv)
        ImageView fengmian_iv;
        @BindView(R.id.top)
        View      top;
        View      mItemView;
        public ViewHolder(View view) {
            super(view);
            mItemView = view;
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
