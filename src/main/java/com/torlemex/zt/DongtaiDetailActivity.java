/*
 * Shows one community post passed in the intent, with its author, text, attachments and like
 * count, and for approved posts its comment thread. initView fills the views from the DongtaiBean
 * and, when status is 2, asks the MainPresenter for comments. Results come back through onSuccess,
 * keyed by a tag string, and failures come back through onFail and onError. The bean is shared
 * state: likes, follows, comment counts and deletion change it and are posted over EventBus, and a
 * matching "dynamicCircleZan" event can replace it. Likes are shown on screen before the request
 * is sent, and zanPending records that they can still be rolled back.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torlemex.zt.adapter.DongtaiImaAdapter;
import com.torlemex.zt.adapter.PinglunAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ContentListBean;
import com.torlemex.zt.bean.DongtaiBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.PinglunBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.dialog.PinglunInputDialog;
import com.torlemex.zt.listener.MyListListener;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DongtaiDetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.zan_tv)
    TextView zan_tv;
    @BindView(R.id.ping_tv)
    TextView ping_tv;
    @BindView(R.id.ad_tv)
    View ad_tv;
    @BindView(R.id.pinglun_ll)
    View pinglun_ll;
    @BindView(R.id.pinglun_tv)
    TextView pinglun_tv;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line2)
    View line2;

    @BindView(R.id.dan_iv)
    ImageView dan_iv;
    @BindView(R.id.video_time_tv)
    TextView video_time_tv;
    @BindView(R.id.dan_rl)
    View dan_rl;
    @BindView(R.id.follow_v)
    View follow_v;
    @BindView(R.id.share_iv)
    ImageView share_iv;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter must be created and attached before the getData call near the end of this
        // method, which sends its request through mPresenter.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
         // The intent must carry a DongtaiBean under this key. The next line reads its fields with
         // no null check.
         dongtaiBean = (DongtaiBean) getIntent().getSerializableExtra("DongtaiBean");
        if (dongtaiBean.advertisingFlag){
            UIHelper.showViews(ad_tv);
        }else {
            UIHelper.hideViews(ad_tv);
        }
        // Status 3 shows the bean's reason in a tip dialog at once. The rest of the screen is
        // still built behind it.
        if (dongtaiBean.status ==3){//状态:2-已审核  3-审核失败
            UIHelper.showTipDialog(getThis(),true,"审核失败原因",dongtaiBean.reason,null);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 3));

        // Tapping a grid image opens the big-image screen at that position with isDetail set to
        // true. The single-attachment tap in onClick sends position 0 and no isDetail flag.
        DongtaiImaAdapter adapter = new DongtaiImaAdapter(getThis(), dongtaiBean.attachmentList, new MyListListener() {
            @Override
            public void getString(String str, int position) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("DongtaiBean",dongtaiBean);
                bundle.putInt("position",position);
                bundle.putBoolean("isDetail",true);
                UIHelper.startActivity(getThis(), DongtaiBigImageActivity.class,bundle);
            }

            @Override
            public void getBean(Object o, int position) {

            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.VERTICAL, false));
        // Assigns the field, not the local grid adapter declared above. PinglunAdapter is given
        // the same list instance that onSuccess later clears and refills, so notifying this
        // adapter is enough to show new comments.
        this.adapter = new PinglunAdapter(getThis(), list);
        recyclerView2.setAdapter(this.adapter);

        name_tv.setText(dongtaiBean.userNickname);



        Glide.with(getThis()).load(dongtaiBean.userHeadPic).apply(MyApp.getInstance().options).into(head_iv);
        content_tv.setText(dongtaiBean.contentInfo);

        // Attachment count picks the layout. Two or more use the three-column grid, exactly one
        // uses the larger dan_rl view, and null or empty hides both. For example, a post with 4
        // images shows the grid and hides dan_rl.
        if (dongtaiBean.attachmentList!=null&&dongtaiBean.attachmentList.size()>0){
            if (dongtaiBean.attachmentList.size()>1){
                UIHelper.showViews(recyclerView);
                UIHelper.hideViews(dan_rl);
            }else {
                UIHelper.hideViews(recyclerView);
                UIHelper.showViews(dan_rl);
                RequestOptions options = new RequestOptions();
                options.transform(new GlideRoundTransform(getThis(),6));

                // For a single attachment, type 1 loads the attachment url itself. Any other type
                // is treated as video: it loads converVideoUrl as the cover and shows
                // videoDuration formatted by getTime.
                if (dongtaiBean.attachmentType==1 ){//类型:1-图片  2-视频
                    UIHelper.hideViews(video_time_tv);
                    Glide.with(getThis()).load(dongtaiBean.attachmentList.get(0).url).apply(options).into(dan_iv);
                }else {
                    UIHelper.showViews(video_time_tv);
                    video_time_tv.setText(MyStringUtil.getTime(dongtaiBean.videoDuration));
                    Glide.with(getThis()).load(dongtaiBean.converVideoUrl).apply(options).into(dan_iv);
                }


            }
        }else {
            UIHelper.hideViews(dan_rl,recyclerView);
        }

        if (dongtaiBean.zanFlag){
            UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(),R.mipmap.icon_dianz_red),null,null,null);
        }else {
            UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(),R.mipmap.icon_dz),null,null,null);
        }
        zan_tv.setText(""+ dongtaiBean.zanNum);

        ping_tv.setText("评论（" + dongtaiBean.commentNum + "）");


        // When the logged-in user's community value equals the author's id, the follow button is
        // made invisible and the share icon is swapped. A share tap then opens showCaoDialog with
        // a delete option instead of sharing directly. With no logged-in user, followerFlag alone
        // decides.
        if (MyApp.getInstance().user!=null&&MyApp.getInstance().user.community.equals(dongtaiBean.communityUserId)){
            UIHelper.invisibleViews(follow_v);
            share_iv.setImageResource(R.mipmap.icon_sl);
        }else {
            if (dongtaiBean.followerFlag){
                UIHelper.hideViews(follow_v);
            }else {
                UIHelper.showViews(follow_v);
            }
        }

        // Only approved posts (status 2) load comments. Any other status hides the whole comment
        // and like area, so no comment request is ever sent for them.
        if (dongtaiBean.status==2){
            getData();
        }else {
            UIHelper.hideViews(pinglun_ll,zan_tv,line,ping_tv,recyclerView2,line2);
        }

    }

    public DongtaiBean dongtaiBean;
    List<ContentListBean> list = new ArrayList<>();
    PinglunAdapter adapter;
    /**
     * Reloads the post's top-level comments as one page of up to 10000 items. The response arrives
     * in onSuccess under the "dynamicCircleCommentList" tag.
     */
    void getData(){
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", 10000);
        params.put("id", dongtaiBean.id);
        mPresenter.dynamicCircleCommentList(params);
    }
    /**
     * Loads the replies under one comment. The comment id is passed to the presenter as an extra
     * argument, and onSuccess matches the "dynamicCircleCommentListHui" response to a list entry
     * through the object's getOtherStr value.
     */
    public void getData(String id){
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", id);
        params.put("pageSize", 10000);
        params.put("id", dongtaiBean.id);
        mPresenter.dynamicCircleCommentList(params,id);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_dongtai_detail;
    }

    @Override
    public void showLoading() {
        // Only shows the progress dialog when it is not already showing, so overlapping requests
        // do not stack dialogs.
        if (!getProgressDialog(this).isShowing())
            getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    /**
     * Each tag is tested independently rather than with else-if. Only the reply branch returns
     * early, and it does so once it has found its comment.
     */
    @Override
    public void onSuccess(BaseObjectBean object, String tag) {
        if ("deleteDynamicCircleContent".equals(tag)) {
            getData();
        }
        if ("deleteDynamicCircle".equals(tag)) {
            EventBus.getDefault().post(new MessageEvent("deleteDynamicCircle"));
            finish();
        }
        if ("dynamicCircleZan".equals(tag)) {
            // A confirmed like clears the pending flag, so a later error cannot roll it back. The
            // bean is then posted so other screens can update.
            zanPending = false;
            MessageEvent messageEvent = new MessageEvent("dynamicCircleZan");
            messageEvent.setO(dongtaiBean);
            EventBus.getDefault().post(messageEvent);
        }
        if ("follower".equals(tag)) {
            dongtaiBean.followerFlag=true;
            UIHelper.invisibleViews(follow_v);
        }
        if ("dynamicCircleCommentList".equals(tag)) {
            // Updates the visible count and the bean's commentNum from totalNum, then posts
            // "dynamicCirclePing" with the bean. The list is replaced only when contentList is
            // non-null; a null list leaves the old comments on screen.
            PinglunBean bean = (PinglunBean) object.getData();
            if (bean != null) {
                ping_tv.setText("评论（" + bean.totalNum + "）");

                dongtaiBean.commentNum = bean.totalNum;
                MessageEvent messageEvent=new MessageEvent("dynamicCirclePing");
                messageEvent.setO(dongtaiBean);
                EventBus.getDefault().post(messageEvent);
                if (bean.contentList != null) {
                    list.clear();
                    list.addAll(bean.contentList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if ("publishComment".equals(tag)) {
            pinglun_tv.setText("");
            getData();
        }
        if ("dynamicCircleCommentListHui".equals(tag)) {
            PinglunBean bean = (PinglunBean) object.getData();
            if (bean != null) {
                // Attaches the replies to the first comment whose commentId equals getOtherStr,
                // marks it iszhan, refreshes and stops. An empty reply list or no matching comment
                // leaves the list unchanged.
                if (bean.contentList != null && bean.contentList.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (object.getOtherStr().equals(list.get(i).commentId)) {
                            list.get(i).huifuList = bean.contentList;
                            list.get(i).iszhan =true;
                            adapter.refresh();
                            return;
                        }
                    }
                }
            }
        }

        // A published comment clears the draft text and reloads the list, so the new comment and
        // the new count come from the server.
        if ("dynamicCirclePublishComment".equals(tag)) {
            pinglun_tv.setText("");
            getData();
        }

    }


    String commentContent, commentId,replyCommentId;

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String msg) {
        // Delegates to onError first, so a failed like is rolled back before the toast appears.
        onError(msg);
        UIHelper.toastMessage(getThis(), msg);
    }

    /**
     * An error while a like request is pending restores the previous like state and count.
     */
    @Override
    public void onError(String msg) {
        // Undoes what zan applied. The flag is flipped back, and the count goes up if the post is
        // now liked or down, clamped at zero, if it is not. Example: a post at 5 is liked and
        // shows 6; on error the flag becomes false and the count returns to 5.
        if (zanPending) {
            zanPending = false;
            dongtaiBean.zanFlag = !dongtaiBean.zanFlag;
            dongtaiBean.zanNum = Math.max(0, dongtaiBean.zanNum + (dongtaiBean.zanFlag ? 1 : -1));
            UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(), dongtaiBean.zanFlag ? R.mipmap.icon_dianz_red : R.mipmap.icon_dz), null, null, null);
            zan_tv.setText("" + dongtaiBean.zanNum);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {

        // "ping" carries the draft text typed in the input screen and puts it into pinglun_tv.
        // send later reads it from there.
        if ("ping".equals(messageEvent.getMessage())) {
            pinglun_tv.setText(MyStringUtil.isEmptyToStr(messageEvent.getData()));
        }
        if ("pingend".equals(messageEvent.getMessage())) {
            getData();
        }
        // "huifuend" carries a comment id in its data and reloads that comment's replies through
        // getData(String).
        if ("huifuend".equals(messageEvent.getMessage())) {
            getData(messageEvent.getData());
        }

        if ("deleteDynamicCircle".equals(messageEvent.getMessage())) {
            finish();
        }
        if ("dynamicCircleZan".equals(messageEvent.getMessage())) {
            // When the event is for this post, the bean held here is replaced by the event's object.
            // Later like, follow and comment requests use that object's fields.
            DongtaiBean eventBean = (DongtaiBean) messageEvent.getO();
            // Events for other posts are ignored. This activity's own like success also posts this
            // event, and it matches here by id.
            if (!TextUtils.equals(dongtaiBean.id, eventBean.id)) {
                return;
            }
            dongtaiBean= eventBean;
            if (dongtaiBean.zanFlag){
                UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(),R.mipmap.icon_dianz_red),null,null,null);
            }else {
                UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(),R.mipmap.icon_dz),null,null,null);
            }
            zan_tv.setText(""+ dongtaiBean.zanNum);
        }
    }
    @OnClick({R.id.back, R.id.send_tv,R.id.pinglun_ll,R.id.zan_tv,R.id.name_tv,R.id.dan_rl,R.id.follow_v,R.id.share_iv,R.id.head_iv})
    public void onClick(View view) {
        // Every click is ignored when UIHelper.Single(500) returns true. Otherwise closeKeyWord
        // runs before the click is dispatched.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.name_tv:
            case R.id.head_iv:{
                Bundle bundle=new Bundle();
                bundle.putString("communityUserId",dongtaiBean.communityUserId);
                UIHelper.startActivity(getThis(), PeopleActivity.class,bundle);
            }
                break;
            case R.id.share_iv:
                if (MyApp.getInstance().user!=null&&MyApp.getInstance().user.community.equals(dongtaiBean.communityUserId)){
                    showCaoDialog();
                }else {
                    share();
                }

                break;
            case R.id.follow_v:
                follow();
                break;
            case R.id.dan_rl:
                Bundle bundle = new Bundle();
                bundle.putSerializable("DongtaiBean",dongtaiBean);
                bundle.putInt("position",0);
                UIHelper.startActivity(getThis(), DongtaiBigImageActivity.class,bundle);
                break;
            case R.id.zan_tv:
                // Liking needs a logged-in user. Without one, the login screen opens and the bean
                // is left unchanged.
                if (MyApp.getInstance().user!=null) {
                    zan();
                }else {
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);
                }
                break;
            case R.id.pinglun_ll:
                go();
                break;
            case R.id.send_tv:
                send();
                break;
            default:
                break;
        }
    }
    /**
     * Holds the encoded share thumbnail after the first successful load, so later shares skip the
     * Glide request.
     */
    byte[] shareBitmap;
    /**
     * On first use, loads the launcher image as a bitmap, stores its bytes and opens the share
     * dialog from the callback. If the load fails, it shares with no thumbnail and leaves
     * shareBitmap null, so the next share tries the load again.
     */
    void share(){
        if (shareBitmap==null){
            Glide.with(this)
                    .asBitmap()
                    .load(R.mipmap.ic_launcher_f)
                    .into(new SimpleTarget<Bitmap>(){
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            shareBitmap=UIHelper.bmpToByteArray(resource,false);
                            UIHelper.shareDialog(getThis(), dongtaiBean.shareUrl, dongtaiBean.userNickname+"的动态", dongtaiBean.contentInfo, shareBitmap);
                        }
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            UIHelper.shareDialog(getThis(), dongtaiBean.shareUrl, dongtaiBean.userNickname+"的动态", dongtaiBean.contentInfo, null);
                        }
                    });

        }else {
            UIHelper.shareDialog(getThis(), dongtaiBean.shareUrl, dongtaiBean.userNickname+"的动态", dongtaiBean.contentInfo, shareBitmap);
        }
    }
    /**
     * The owner's menu. Sharing is offered only for approved posts (status 2), and deleting is
     * always offered. The content view and the transparent background are set on the window after
     * show().
     */
    public Dialog showCaoDialog() {
        View inflate = LayoutInflater.from(getThis()).inflate(R.layout.popup_share_delete, null);
        Dialog dialog = UIHelper.getDialog(getThis(),inflate, Gravity.TOP);



        TextView share_tv =inflate.findViewById(R.id.share_tv);
        TextView delete_tv =inflate.findViewById(R.id.delete_tv);
        View back =inflate.findViewById(R.id.back);
        View line =inflate.findViewById(R.id.line);

        if (dongtaiBean.status!=2){
            UIHelper.hideViews(share_tv,line);
        }

        share_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                share();
            }
        });
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                delete();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(inflate);
        window.setBackgroundDrawable(new ColorDrawable(0));

        return dialog;
    }
    /**
     * Deletes the whole post. On success, onSuccess posts "deleteDynamicCircle" and closes this
     * screen.
     */
    void delete(){
        Map<String, Object> params = new HashMap<>();
        params.put("id", dongtaiBean.id);
        mPresenter.deleteDynamicCircle(params);
    }
    /**
     * Deletes one comment by contentId. On success, onSuccess reloads the full comment list.
     */
    public void deletePing(String contentId){
        Map<String, Object> params = new HashMap<>();
        params.put("contentId", contentId);
        mPresenter.deleteDynamicCircleContent(params);

    }
    /**
     * Sends followStatus 1 for the author. The follow button is hidden only in onSuccess, after
     * the server confirms.
     */
    void follow(){
        Map<String, Object> params = new HashMap<>();
        params.put("communityUserId", dongtaiBean.communityUserId);
        params.put("followStatus", 1);
        mPresenter.follower(params);
    }
    /**
     * Opens the comment input screen with the current draft and the post id. Its results come back
     * as the "ping" and "pingend" events.
     */
    void go() {
        Bundle bundle = new Bundle();
        bundle.putString("str", pinglun_tv.getText().toString());
        bundle.putString("dongtai", dongtaiBean.id);
        UIHelper.startActivity(getThis(), PinglunInputDialog.class, bundle);
    }
    /**
     * Applies the like or unlike on screen before the request. Flag 1 means like and 2 means
     * unlike. zanPending is set just before the call so onError can revert it. Example: an unliked
     * post at 0 becomes liked at 1 and sends flag 1.
     */
    void zan(){
        dongtaiBean.zanFlag=!dongtaiBean.zanFlag;
        if (dongtaiBean.zanFlag){
            dongtaiBean.zanNum++;
            UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(),R.mipmap.icon_dianz_red),null,null,null);
        }else {
            dongtaiBean.zanNum--;
            // Clamps the count at zero when unliking, so a post showing 0 never goes negative.
            if (dongtaiBean.zanNum<0){
                dongtaiBean.zanNum=0;
            }
            UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(),R.mipmap.icon_dz),null,null,null);
        }
        zan_tv.setText(""+ dongtaiBean.zanNum);
        Map<String, Object> params = new HashMap<>();
        params.put("businessId", dongtaiBean.id);
        params.put("flag", dongtaiBean.zanFlag?1:2);
        params.put("type", 1);//1为动态  2为评论
        zanPending = true;
        mPresenter.dynamicCircleZan(params);
    }

    boolean zanPending;
    /**
     * Likes or unlikes a comment (type 2) with a flag the caller chooses. It does not touch
     * zanPending or the post's own like state, so a failure here is not rolled back by onError.
     */
    public void zanPing(String id,int flag){

        Map<String, Object> params = new HashMap<>();
        params.put("businessId", id);
        params.put("flag", flag);
        params.put("type", 2);//1为动态  2为评论
        mPresenter.dynamicCircleZan(params);
    }
    void send() {
        commentContent = pinglun_tv.getText().toString();

        // An empty draft opens the input screen instead of sending. Otherwise the text is
        // published, and the "dynamicCirclePublishComment" success clears the draft and reloads
        // the comments.
        if (MyStringUtil.isEmpty(commentContent)) {
            go();
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("commentContent", commentContent);
            params.put("id", dongtaiBean.id);
            mPresenter.dynamicCirclePublishComment(params);
        }

    }
}
