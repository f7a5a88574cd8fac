/*
 * Shows one exhibition item passed in through the intent as a serialized ZhantingBean: a banner of
 * its attachments, the owner's name and avatar, descriptive text, a specification grid and, for
 * status 2 items, a comment list with a draft box. initView renders the intent copy at once and
 * requests a fresh detail record. onSuccess then swaps in the server copy and re-renders it
 * through initData. Every request builds a parameter map and goes through MainPresenter, whose
 * results come back to onSuccess keyed by an action string. EventBus messages from other screens
 * trigger reloads, fill the draft or close the screen.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torlemex.zt.adapter.PinglunAdapter;
import com.torlemex.zt.adapter.ZhantingDetailAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.bean.ContentListBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.PinglunBean;
import com.torlemex.zt.bean.ZhantingBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.dialog.PinglunInputDialog;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.MyLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhantingDetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * Starts as the intent extra and is replaced by each non-null detail reply; the request
     * methods read its id, so it must be set before they run.
     */
    public ZhantingBean zhantingBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_zhanting_detail;
    }


    @BindView(R.id.name_tv)
    TextView name_tv;

    @BindView(R.id.head_iv)
    ImageView head_iv;


    @BindView(R.id.follow_v)
    View follow_v;
    @BindView(R.id.banner)
    public Banner banner;


    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    @BindView(R.id.ping_tv)
    TextView ping_tv;

    @BindView(R.id.pinglun_tv)
    TextView pinglun_tv;


    @BindView(R.id.pinglun_ll)
    View pinglun_ll;


    @BindView(R.id.share_iv)
    ImageView share_iv;

    PinglunAdapter adapter;

    @BindView(R.id.line)
    View line;

    @BindView(R.id.line2)
    View line2;

    @BindView(R.id.pro_name_tv)
    TextView pro_name_tv;

    @BindView(R.id.zhidi_tv)
    TextView zhidi_tv;

    /**
     * Backing list handed to PinglunAdapter in initView; it is cleared and refilled in place so
     * the adapter keeps seeing the same instance.
     */
    List<ContentListBean> list = new ArrayList<>();

    ZhantingDetailAdapter detailAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.content_tv)
    TextView content_tv;

    /**
     * The same instance is handed to the banner by useBanner, so initView and initData both clear
     * and refill it before restarting the banner.
     */
    List<CommonBean> imgs = new ArrayList<>();


    @Override
    public void initView() {
        // Views must be bound first: the layout managers, adapters and banner set up below all
        // touch bound fields.
        ButterKnife.bind(this);
        // The presenter is created and attached here, so these two lines must stay ahead of
        // getData and getDetail, which call mPresenter.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);

        // The cast assumes the caller stored a ZhantingBean under this key; its fields are read
        // straight after.
        zhantingBean = (ZhantingBean) getIntent().getSerializableExtra("ZhantingBean");

        // A status 3 item opens a tip dialog at once showing the bean's reason text.
        if (zhantingBean.status == 3) {
            UIHelper.showTipDialog(getThis(), true, "审核失败原因", zhantingBean.reason, null);
        }

        imgs.clear();
        imgs.addAll(zhantingBean.attachmentList);

        recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 2));

        recyclerView2.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new PinglunAdapter(getThis(), list);
        recyclerView2.setAdapter(adapter);

        // Deferred through the banner's message queue so it runs after this setup pass; 377 and
        // 375 go to UIHelper.setBiliLayoutParams as given.
        banner.post(new Runnable() {
            @Override
            public void run() {
                UIHelper.setBiliLayoutParams(banner, 377, 375);
            }
        });


        useBanner();
        // Only status 2 loads comments; any other status hides the draft row, the comment header,
        // the list and both divider lines.
        if (zhantingBean.status == 2) {
            getData();
        } else {
            UIHelper.hideViews(pinglun_ll, line, ping_tv, recyclerView2, line2);
        }


        // Requested for every status; its reply replaces zhantingBean and re-renders through
        // initData.
        getDetail();


    }


    /**
     * Fills every bound view from the current zhantingBean; returns without change when it is
     * null.
     */
    void initData() {
        if (zhantingBean == null) {
            return;
        }

        name_tv.setText(zhantingBean.userNickname);
        Glide.with(getThis()).load(zhantingBean.userHeadPic).apply(MyApp.getInstance().options).into(head_iv);

        // Ownership test: when the logged-in user's community value equals communityUserId,
        // follow_v becomes invisible but keeps its space and share_iv gets icon_sl, matching
        // onClick, which opens the owner menu for the same test. Otherwise follow_v shows only
        // while followerFlag is false.
        if (MyApp.getInstance().user != null && MyApp.getInstance().user.community.equals(zhantingBean.communityUserId)) {
            UIHelper.invisibleViews(follow_v);
            share_iv.setImageResource(R.mipmap.icon_sl);
        } else {
            if (zhantingBean.followerFlag) {
                UIHelper.hideViews(follow_v);
            } else {
                UIHelper.showViews(follow_v);
            }
        }

        imgs.clear();
        imgs.addAll(zhantingBean.attachmentList);
        useBanner();

        if (zhantingBean.status != 2) {
            UIHelper.hideViews(pinglun_ll, line, ping_tv, recyclerView2, line2);
        }


        pro_name_tv.setText(zhantingBean.exhibitionName);
        zhidi_tv.setText(zhantingBean.tclassificationName);
        content_tv.setText(zhantingBean.exhibitionDesc);

        // A null or empty specificationList hides the grid; otherwise a new ZhantingDetailAdapter
        // is built on each call.
        if (zhantingBean.specificationList != null && zhantingBean.specificationList.size() > 0) {
            UIHelper.showViews(recyclerView);
            detailAdapter = new ZhantingDetailAdapter(getThis(), zhantingBean.specificationList);
            recyclerView.setAdapter(detailAdapter);
        } else {
            UIHelper.hideViews(recyclerView);
        }

    }


    /**
     * 轮播图
     */
    public void useBanner() {
        // Applies style, loader, the current imgs, the stack animation and a 5000 ms autoplay
        // delay, then start(); it runs from initView and again after each detail reply so the
        // refilled imgs are shown.
        banner.setBannerStyle(1);
        banner.setImageLoader(new MyLoader());
        banner.setImages(imgs);
        banner.setBannerAnimation(Transformer.Stack);
        banner.setDelayTime(5000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6).start();

    }


    /**
     * Loads the replies under one comment, passing commentId to the presenter as a second
     * argument. The exhibitionCommentListHui branch of onSuccess compares getOtherStr with each
     * entry's commentId.
     */
    public void getData(String commentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10000);
        map.put("commentId", commentId);
        map.put("id", zhantingBean.id);
        mPresenter.exhibitionCommentList(map, commentId);
    }


    /**
     * Reloads every top-level comment: pageSize 10000 asks for them in one page, and onSuccess
     * replaces list with the result.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10000);
        map.put("id", zhantingBean.id);
        mPresenter.exhibitionCommentList(map);
    }


    /**
     * onSuccess replaces zhantingBean only when the returned data is non-null, so a null reply
     * leaves the intent copy on screen.
     */
    void getDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10000);
        map.put("id", zhantingBean.id);
        mPresenter.exhibitionDetail(map);
    }


    /**
     * Opens the comment input screen with the current draft as str and the item id as zhanting; a
     * later ping event writes its data back into pinglun_tv.
     */
    void go() {
        Bundle bundle = new Bundle();
        bundle.putString("str", pinglun_tv.getText().toString());
        bundle.putString("zhanting", zhantingBean.id);
        UIHelper.startActivity(getThis(), PinglunInputDialog.class, bundle);
    }


    /**
     * businessId carries the comment id, flag the caller's status and type is fixed at 2.
     */
    public void zanPing(String commentId, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", commentId);
        map.put("flag", status);
        map.put("type", 2);
        mPresenter.exhibitionZan(map);
    }


    /**
     * Shows the dialog only if it is not already showing, so overlapping requests don't call show
     * twice.
     */
    @Override
    public void showLoading() {
        if (!this.getProgressDialog(this).isShowing()) {
            this.getProgressDialog(this).show();
        }
    }


    @Override
    public void hideLoading() {
        this.getProgressDialog(getThis()).dismiss();
    }


    /**
     * These ids match the seven views the binding class forwards here. When UIHelper.Single(500L)
     * returns true the click is dropped before the keyboard is closed or any case runs.
     */
    @OnClick({R.id.follow_v, R.id.name_tv, R.id.head_iv, R.id.send_tv, R.id.back, R.id.pinglun_ll, R.id.share_iv})
    public void onClick(View v) {
        if (UIHelper.Single(500L)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());

        switch (v.getId()) {

            case R.id.back:
                finish();

                break;

            case R.id.pinglun_ll:
                go();
                break;

            case R.id.follow_v:
                follow();

                break;

            // For the owner the return skips share(), and the share, edit and delete menu opens
            // instead.
            case R.id.share_iv:
                if (MyApp.getInstance().user != null && MyApp.getInstance().user.community.equals(zhantingBean.communityUserId)) {

                    showCaoDialog();

                    return;
                }

                share();


                break;

            // Name and avatar both open PeopleActivity for the item's owner via communityUserId.
            case R.id.name_tv:
            case R.id.head_iv:
                Bundle bundle = new Bundle();
                bundle.putString("communityUserId", zhantingBean.communityUserId);
                UIHelper.startActivity(getThis(), PeopleActivity.class, bundle);

                break;
            // Posts the draft, or opens the input screen when the draft is empty.
            case R.id.send_tv:
                send();
                break;


        }
    }

    /**
     * Launcher icon bytes for the share card: the first share loads them with Glide and later
     * shares reuse them. A failed load opens the dialog with null and leaves this null, so the
     * next share tries again.
     */
    byte[] shareBitmap;

    /**
     * The share title is userNickname plus a fixed suffix, the summary is exhibitionName and the
     * link is shareUrl.
     */
    void share() {
        if (shareBitmap == null) {
            Glide.with(this).asBitmap()
                    .load(R.mipmap.ic_launcher_f)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            shareBitmap = UIHelper.bmpToByteArray(resource, false);
                            UIHelper.shareDialog(getThis(), zhantingBean.shareUrl, zhantingBean.userNickname + "的展厅", zhantingBean.exhibitionName, shareBitmap);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            UIHelper.shareDialog(getThis(), zhantingBean.shareUrl, zhantingBean.userNickname + "的展厅", zhantingBean.exhibitionName, null);

                        }
                    });
        } else {
            UIHelper.shareDialog(getThis(), zhantingBean.shareUrl, zhantingBean.userNickname + "的展厅", zhantingBean.exhibitionName, shareBitmap);

        }

    }

    /**
     * Owner menu built from popup_share_delete and anchored at the top. Share shows only for
     * status 2 and edit for any status but 1; e.g. status 3 shows edit and delete and hides share.
     */
    public Dialog showCaoDialog() {
        View view = LayoutInflater.from(getThis()).inflate(R.layout.popup_share_delete, null);
        Dialog dialog = UIHelper.getDialog(getThis(), view, Gravity.TOP);

        TextView share_tv = view.findViewById(R.id.share_tv);
        TextView delete_tv = view.findViewById(R.id.delete_tv);
        View back = view.findViewById(R.id.back);
        View line = view.findViewById(R.id.line);
        TextView edit_tv = view.findViewById(R.id.edit_tv);
        View line2 = view.findViewById(R.id.line2);


        if (zhantingBean.status != 2) {
            UIHelper.hideViews(share_tv, line);
        }

        if (zhantingBean.status != 1) {
            UIHelper.showViews(edit_tv, line2);
        } else {
            UIHelper.hideViews(edit_tv, line2);
        }

        // Passes the current bean under key zhantingBean to FazhuangTingActivity.
        edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("zhantingBean", zhantingBean);
                UIHelper.startActivity(getThis(), FazhuangTingActivity.class, bundle);


            }
        });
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

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // The inflated view is set again as window content after show(), and ColorDrawable(0)
        // gives the window a transparent background.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    /**
     * A successful reply posts a deleteExhibition MessageEvent and finishes this screen.
     */
    void delete() {


        Map<String, Object> map = new HashMap<>();
        map.put("id", zhantingBean.id);
        mPresenter.deleteExhibition(map);
    }


    /**
     * A successful reply reloads the comment list through getData.
     */
    public void deletePing(String contentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("contentId", contentId);
        mPresenter.deleteExhibitionContent(map);
    }


    /**
     * followStatus is always 1 here; on success onSuccess sets followerFlag and makes follow_v
     * invisible without reloading the detail.
     */
    void follow() {
        Map<String, Object> map = new HashMap<>();
        map.put("communityUserId", zhantingBean.communityUserId);
        map.put("followStatus", 1);
        mPresenter.follower(map);
    }


    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String s) {

    }

    /**
     * Each action is tested with its own if; only the reply branch can return early.
     */
    @Override
    public void onSuccess(BaseObjectBean datas, String action) {
        if ("exhibitionDetail".equals(action)) {
            ZhantingBean son = (ZhantingBean) datas.getData();
            if (son != null) {
                zhantingBean = son;
                initData();
            }
        }

        if ("deleteExhibitionContent".equals(action)) {
            getData();
        }

        if ("deleteExhibition".equals(action)) {
            EventBus.getDefault().post(new MessageEvent("deleteExhibition"));
            finish();
        }

        if ("follower".equals(action)) {
            zhantingBean.followerFlag = true;
            UIHelper.invisibleViews(follow_v);
        }


        // The header is updated from totalNum; the list is replaced only when contentList is
        // non-null, so a null contentList keeps the old rows under a new count.
        if ("exhibitionCommentList".equals(action)) {
            PinglunBean son = (PinglunBean) datas.getData();
            if (son != null) {
                ping_tv.setText("评论（" + son.totalNum + "）");
                if (son.contentList != null) {
                    list.clear();
                    list.addAll(son.contentList);
                    adapter.notifyDataSetChanged();
                }
            }
        }


        if ("publishComment".equals(action)) {
            pinglun_tv.setText("");
            getData();

        }


        // Attaches the replies to the first comment whose commentId equals getOtherStr, marks it
        // expanded with iszhan, refreshes and returns. An empty or null reply list changes
        // nothing, and getOtherStr must be non-null for the equals call.
        if ("exhibitionCommentListHui".equals(action)) {
            PinglunBean son = (PinglunBean) datas.getData();
            if (son != null) {
                if (son.contentList != null && son.contentList.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (datas.getOtherStr().equals(list.get(i).commentId)) {
                            list.get(i).huifuList = son.contentList;
                            list.get(i).iszhan = true;
                            adapter.refresh();
                            return;
                        }
                    }

                }
            }
        }


        // Like publishComment, clears the draft and reloads every comment so the new one appears.
        if ("exhibitionPublishComment".equals(action)) {
            pinglun_tv.setText("");
            getData();

        }


    }


    String commentId;

    String replyCommentId;
    String commentContent;

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);

    }


    @Override
    protected void onResume() {
        super.onResume();
        UIHelper.closeKeyWord(getThis());

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Runs on the main thread. zhantingF refetches the detail, ping fills the draft with the event
     * data (made non-null by isEmptyToStr), pingend reloads every comment, huifuend reloads
     * replies with the data as the comment id, and deleteDynamicCircle closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        if ("zhantingF".equals(event.getMessage())) {
            getDetail();
        }

        if ("ping".equals(event.getMessage())) {
            pinglun_tv.setText(MyStringUtil.isEmptyToStr(event.getData()));
        }


        if ("pingend".equals(event.getMessage())) {
            getData();
        }

        if ("huifuend".equals(event.getMessage())) {
            getData(event.getData());
        }


        if ("deleteDynamicCircle".equals(event.getMessage())) {
            finish();
        }


    }


    /**
     * Keeps the draft in commentContent; when MyStringUtil.isEmpty reports it empty, the input
     * screen opens instead of a request being sent.
     */
    void send() {

        commentContent = pinglun_tv.getText().toString();

        if (MyStringUtil.isEmpty(commentContent))

        {

            go();
            return;
        }


        Map<String, Object> map = new HashMap<>();
        map.put("commentContent", commentContent);
        map.put("id", zhantingBean.id);
        mPresenter.exhibitionPublishComment(map);

    }

}
