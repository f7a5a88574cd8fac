package com.torlemex.zt.video;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseActivity;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Step between a recorded, picked or drafted video and the publish screen. Editing the video
 * itself is the UGC SDK's work on a device; here the file goes on as it is, with the cover, the
 * draft's description and vid, and the conversion flag under the keys PublishActivity reads.
 */
public class TCVideoEditerActivity extends BaseActivity {
    @BindView(R.id.fengmian_iv)
    ImageView fengmian_iv;

    String mVideoPath, mCoverPath, desc, vid;
    boolean convertFlag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tc_video_editer;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mVideoPath = getIntent().getStringExtra("key_video_editer_path");
        mCoverPath = getIntent().getStringExtra("coverpath");
        desc = getIntent().getStringExtra("desc");
        vid = getIntent().getStringExtra("vid");
        convertFlag = getIntent().getBooleanExtra("convertFlag", false);
        // Without a cover the first frame of the video itself is shown.
        Glide.with(this).load(MyStringUtil.isNotEmpty(mCoverPath) ? mCoverPath : mVideoPath).into(fengmian_iv);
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
                if (MyStringUtil.isEmpty(mVideoPath)) {
                    UIHelper.toastMessage(getThis(), "视频文件不存在");
                    return;
                }
                Intent intent = new Intent(this, PublishActivity.class);
                intent.putExtra("key_video_editer_path", mVideoPath);
                intent.putExtra("coverpath", mCoverPath);
                intent.putExtra("desc", desc);
                intent.putExtra("vid", vid);
                intent.putExtra("convertFlag", convertFlag);
                startActivity(intent);
                break;
        }
    }

    /**
     * Publishing or saving a draft closes the editor too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        if ("videoFinish".equals(messageEvent.getMessage())) {
            finish();
        }
    }
}
