/*
 * Shows one DongtaiBean from the intent full screen, either as a swipeable pager of photo
 * fragments or as a single video played by a TXVodPlayer. The author, text, like count and comment
 * count are overlaid on top. initView reads the intent extras and decides the mode and which
 * controls the current user sees; the lifecycle callbacks then drive the player only for video
 * posts. Like, follow and delete requests go through MainPresenter, whose replies arrive in
 * onSuccess keyed by a tag string, or in onError and onFail. Results are posted on the EventBus so
 * other screens can update the same item.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.torlemex.zt.adapter.HomeVideoAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.DongtaiBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.fragment.PhotoFragment;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 大图
 */
public class DongtaiBigImageActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.vp1)
    ViewPager2 viewPager;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.follow_v)
    View follow_v;
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.zan_tv)
    TextView zan_tv;
    @BindView(R.id.ping_tv)
    TextView ping_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.cao_ll)
    View cao_ll;
    @BindView(R.id.share_iv)
    ImageView share_iv;
    @BindView(R.id.video_view)
    TXCloudVideoView video_view;

    /**
     * Read from the "DongtaiBean" extra and dereferenced at once in initView, so the extra must be
     * present. Like and follow changes are written back into this object, and the same object is
     * what gets posted on the EventBus.
     */
    DongtaiBean dongtaiBean;

    /**
     * When true, the comment button closes this screen instead of opening DongtaiDetailActivity.
     */
    boolean isDetail;//详情
    /**
     * Index of the photo to open first, from the "position" extra, defaulting to 0.
     */
    int position;

    @Override
    public void initView() {
        // Binding must happen before any view field is used below, and the presenter is attached
        // so its replies reach this activity.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        isDetail = getIntent().getBooleanExtra("isDetail", false);
        position = getIntent().getIntExtra("position", 0);

        dongtaiBean = (DongtaiBean) getIntent().getSerializableExtra("DongtaiBean");
        name_tv.setText(dongtaiBean.userNickname);
        Glide.with(getThis()).load(dongtaiBean.userHeadPic).apply(MyApp.getInstance().options).into(head_iv);
        content_tv.setText(dongtaiBean.contentInfo);


        // The like icon mirrors zanFlag: the red icon when liked and the outline icon otherwise.
        // zan() and onError use the same pair.
        if (dongtaiBean.zanFlag) {
            UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(), R.mipmap.icon_dianz_red), null, null, null);
        } else {
            UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(), R.mipmap.icon_aixin_w), null, null, null);
        }
        zan_tv.setText("" + dongtaiBean.zanNum);
        ping_tv.setText("评论（" + dongtaiBean.commentNum + "）");

        // The viewer owns the post when the logged-in user's community id equals the post's
        // communityUserId; the follow button is then made invisible but keeps its space. Otherwise
        // it is hidden only when the post is already followed, and with no logged-in user the else
        // branch is taken.
        if (MyApp.getInstance().user != null && MyApp.getInstance().user.community.equals(dongtaiBean.communityUserId)) {
            UIHelper.invisibleViews(follow_v);
        } else {
            if (dongtaiBean.followerFlag) {
                UIHelper.hideViews(follow_v);
            } else {
                UIHelper.showViews(follow_v);
            }
        }
        // Sets the comment count again as a bare number, replacing the labelled text set just
        // above.
        ping_tv.setText("" + dongtaiBean.commentNum);
        // attachmentType 1 means photos, with one PhotoFragment per attachment url. Any other
        // value is treated as video, and only the first attachment url is played.
        if (dongtaiBean.attachmentType == 1) {
            UIHelper.showViews(viewPager);
            UIHelper.hideViews(video_view);
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < dongtaiBean.attachmentList.size(); i++) {
                fragments.add(new PhotoFragment(dongtaiBean.attachmentList.get(i).url));
            }
            HomeVideoAdapter adapter = new HomeVideoAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
            viewPager.setAdapter(adapter);
            // Keeps the "current/total" counter in step with swipes. Page indexes start at 0, so
            // the third of five pages shows "3/5".
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position1) {
                    super.onPageSelected(position1);
                    title_tv.setText(position1 + 1 + "/" + fragments.size());
                }
            });
            viewPager.setCurrentItem(position);
            // Also set directly, because setCurrentItem(0) on a pager already at page 0 selects no
            // new page. With position 0 and 3 photos the title reads "1/3".
            title_tv.setText(position + 1 + "/" + fragments.size());
        } else {
            UIHelper.hideViews(viewPager);
            UIHelper.showViews(video_view);
            title_tv.setText("");
            // The player is created only in this branch, so later uses of mVodPlayer are guarded
            // by the attachment type.
            mVodPlayer = new TXVodPlayer(getThis());
            mVodPlayer.setRenderMode(1);
            mVodPlayer.setRenderRotation(0);
            mVodPlayer.setPlayerView(video_view);
            mVodPlayer.startVodPlay(dongtaiBean.attachmentList.get(0).url);
        }
        // Owners get a different share icon, and tapping it opens the share/delete dialog instead
        // of sharing directly.
        if (MyApp.getInstance().user != null && MyApp.getInstance().user.community.equals(dongtaiBean.communityUserId)) {
            share_iv.setImageResource(R.mipmap.icon_sl);
        }
        // The row cao_ll is shown only for status 2, and showCaoDialog applies the same rule to
        // its share option.
        if (dongtaiBean.status != 2) {
            UIHelper.hideViews(cao_ll);
        }
    }


    /**
     * Created in initView only for non-photo posts and stays null in photo mode.
     */
    TXVodPlayer mVodPlayer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only type 2 stops the player and destroys the video view; in photo mode mVodPlayer is
        // null.
        if (dongtaiBean.attachmentType == 2) {
            mVodPlayer.stopPlay(true);
            video_view.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback follows the activity, resuming here and pausing in onPause, for video posts
        // only.
        if (dongtaiBean.attachmentType == 2) {
            mVodPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dongtaiBean.attachmentType == 2) {
            mVodPlayer.pause();
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void showLoading() {
        // The dialog is shown only if it is not already visible, so overlapping requests don't
        // call show() again.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean data, String tag) {
        // The tag names the presenter call that succeeded, and each tag is handled on its own.
        if ("follower".equals(tag)) {
            // Following only goes one way here: follow() sends followStatus 1, and success only
            // ever sets followerFlag to true.
            dongtaiBean.followerFlag = true;
            UIHelper.invisibleViews(follow_v);
        }
        if ("deleteDynamicCircle".equals(tag)) {
            // The event lets other screens drop the deleted post before this screen closes.
            EventBus.getDefault().post(new MessageEvent("deleteDynamicCircle"));
            finish();
        }

        if ("dynamicCircleZan".equals(tag)) {
            // Clearing the flag ends the window in which onError would roll the like back. The
            // posted event carries the bean with its already-updated flag and count.
            zanPending = false;
            MessageEvent event = new MessageEvent("dynamicCircleZan");
            event.setO(dongtaiBean);
            EventBus.getDefault().post(event);
        }

    }

    /**
     * True from sending a like request until its success or error reply; onError checks it to
     * decide whether to undo the change made on the screen.
     */
    boolean zanPending;

    /**
     * 点赞
     */
    void zan() {
        // Flag, count and icon change before the request is sent, so the screen reacts at once,
        // and onError reverses the change if the request fails. The count is clamped, so unliking
        // at 0 stays at 0.
        dongtaiBean.zanFlag = !dongtaiBean.zanFlag;
        if (dongtaiBean.zanFlag) {
            dongtaiBean.zanNum++;
            UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(), R.mipmap.icon_dianz_red), null, null, null);
        } else {
            dongtaiBean.zanNum--;
            if (dongtaiBean.zanNum < 0) {
                dongtaiBean.zanNum = 0;
            }
            UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(), R.mipmap.icon_aixin_w), null, null, null);
        }
        zan_tv.setText("" + dongtaiBean.zanNum);
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", dongtaiBean.id);
        // flag is 1 when the post is now liked and 2 when it is unliked. For example, liking a
        // post with 4 likes shows 5 and sends flag 1.
        map.put("flag", dongtaiBean.zanFlag ? 1 : 2);
        map.put("type", 1);
        zanPending = true;
        mPresenter.dynamicCircleZan(map);
    }

    /**
     * 关注
     */
    void follow() {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("communityUserId", dongtaiBean.communityUserId);
        map1.put("followStatus", 1);
        mPresenter.follower(map1);
    }

    @OnClick({R.id.back, R.id.follow_v, R.id.zan_tv, R.id.ping_tv, R.id.share_iv, R.id.video_view})
    public void onClick(View view) {
        // Taps for which UIHelper.Single(500) returns true are dropped.
        if (UIHelper.Single(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.zan_tv://点赞
                // Likes and follows need a logged-in user; without one, the login screen opens and
                // no request is sent.
                if (MyApp.getInstance().user != null) {
                    zan();
                } else {
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);
                }
                break;
            case R.id.follow_v://关注

                if (MyApp.getInstance().user != null) {
                    follow();
                } else {
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);
                }
                break;
            case R.id.ping_tv:
                if (isDetail) {
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DongtaiBean", dongtaiBean);
                    UIHelper.startActivity(getThis(), DongtaiDetailActivity.class, bundle);
                }
                break;
            case R.id.share_iv:
                if (MyApp.getInstance().user != null && MyApp.getInstance().user.community.equals(dongtaiBean.communityUserId)) {
                    showCaoDialog();
                } else {
                    share();
                }
                break;
            case R.id.video_view:
                // Photo posts have no player, so taps on the video view are ignored for them.
                if (dongtaiBean.attachmentType == 1) {
                    return;
                }
                if (mVodPlayer.isPlaying()) {
                    mVodPlayer.pause();
                } else {
                    mVodPlayer.resume();
                }
                break;
        }
    }

    /**
     * Builds a top-anchored dialog from popup_share_delete with share, delete and back actions,
     * each of which dismisses the dialog first. The dialog is returned already shown.
     */
    public Dialog showCaoDialog() {
        View view = LayoutInflater.from(getThis()).inflate(R.layout.popup_share_delete, null);
        Dialog dialog = UIHelper.getDialog(getThis(), view, Gravity.TOP);
        TextView share_tv = view.findViewById(R.id.share_tv);
        TextView delete_tv = view.findViewById(R.id.delete_tv);
        View back_v = view.findViewById(R.id.back);
        View line = view.findViewById(R.id.line);

        // Posts whose status is not 2 lose the share action and its divider, leaving only delete
        // and back.
        if (dongtaiBean.status != 2) {
            UIHelper.hideViews(share_tv, line);
        }

        share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                share();
            }
        });
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                delete();
            }
        });
        back_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The window's content view and transparent background are set after show().
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(view);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    /**
     * 删除动态
     */
    void delete() {
        // The reply arrives in onSuccess as "deleteDynamicCircle", which posts an event and closes
        // the screen.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("id", dongtaiBean.id);
        mPresenter.deleteDynamicCircle(parmas);
    }

    /**
     * Launcher-icon bytes used as the share thumbnail, loaded once and reused by later shares.
     */
    byte[] shareBitmap;

    void share() {
        // The first share loads the icon through Glide and opens the share dialog from the
        // callback. If loading fails, the dialog opens with a null image and nothing is cached, so
        // the next share tries the load again.
        if (shareBitmap == null) {
            Glide.with(this).asBitmap().load(R.mipmap.ic_launcher_f).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    UIHelper.shareDialog(getThis(), dongtaiBean.shareUrl, dongtaiBean.userNickname + "的动态", dongtaiBean.contentInfo, null);
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    shareBitmap = UIHelper.bmpToByteArray(resource, false);
                    UIHelper.shareDialog(getThis(), dongtaiBean.shareUrl, dongtaiBean.userNickname + "的动态", dongtaiBean.contentInfo, shareBitmap);
                }
            });
        } else {
            UIHelper.shareDialog(getThis(), dongtaiBean.shareUrl, dongtaiBean.userNickname + "的动态", dongtaiBean.contentInfo, shareBitmap);
        }
    }

    /**
     * An error while a like request is pending restores the previous like state and count.
     */
    @Override
    public void onError(String msg) {
        // Rollback example: liking at 3 set the flag to true and the count to 4; here the flag
        // becomes false and the count max(0, 4 - 1) = 3. Errors from other requests leave the like
        // state untouched.
        if (zanPending) {
            zanPending = false;
            dongtaiBean.zanFlag = !dongtaiBean.zanFlag;
            dongtaiBean.zanNum = Math.max(0, dongtaiBean.zanNum + (dongtaiBean.zanFlag ? 1 : -1));
            UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(), dongtaiBean.zanFlag ? R.mipmap.icon_dianz_red : R.mipmap.icon_aixin_w), null, null, null);
            zan_tv.setText("" + dongtaiBean.zanNum);
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String info) {
        // A failure goes through onError, so a pending like is rolled back as well, and the
        // message is then shown as a toast.
        onError(info);
        UIHelper.toastMessage(getThis(), info);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dontaibig_image;
    }
}
