/*
 * Fills a four-column grid with the device's videos from PickerManagerKit. On next, it opens
 * TCVideoEditerActivity with the chosen file's path, its thumbnail as the cover and convertFlag
 * true, then closes itself. The adapter and this activity share the videos list, and
 * adapter.getCheck() is the index into it.
 */
package com.torlemex.zt.video;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.qcloud.ugckit.module.picker.data.PickerManagerKit;
import com.tencent.qcloud.ugckit.module.picker.data.TCVideoFileInfo;
import com.torlemex.zt.R;
import com.torlemex.zt.adapter.VideoPickerAdapter;
import com.torlemex.zt.base.BaseActivity;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one video stored on the device and hands it to the editor, as a finished recording is.
 * The picked file was not made by the recorder, so it goes on marked for conversion.
 */
public class TCVideoPickerActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * getCheck() is below zero while nothing is chosen.
     */
    VideoPickerAdapter adapter;
    /**
     * Filled before the adapter is built, so the grid and the check index refer to the same list.
     */
    List<TCVideoFileInfo> videos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tc_video_picker;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ArrayList<TCVideoFileInfo> data = PickerManagerKit.getInstance(getThis()).getAllVideo();
        // A null result from getAllVideo is treated like an empty list: the grid stays empty and
        // the toast below shows.
        if (data != null) {
            videos.addAll(data);
        }
        adapter = new VideoPickerAdapter(this, videos);
        recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 4));
        recyclerView.setAdapter(adapter);
        if (videos.size() == 0) {
            UIHelper.toastMessage(getThis(), "没有找到本地视频");
        }
    }

    @OnClick({R.id.back, R.id.next_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next_tv:
                // With no video chosen, next only toasts and the screen stays open.
                if (adapter.getCheck() < 0) {
                    UIHelper.toastMessage(getThis(), "请选择视频");
                    return;
                }
                // The check index reads from videos, the same list the adapter draws.
                TCVideoFileInfo info = videos.get(adapter.getCheck());
                Intent intent = new Intent(this, TCVideoEditerActivity.class);
                intent.putExtra("key_video_editer_path", info.getFilePath());
                intent.putExtra("coverpath", info.getThumbPath());
                intent.putExtra("convertFlag", true);
                startActivity(intent);
                // Closing here means going back from the editor skips the picker.
                finish();
                break;
        }
    }
}
