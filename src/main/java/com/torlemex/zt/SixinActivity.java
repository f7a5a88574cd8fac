/*
 * Runs a private chat with the user named by the intent's communityUserId. initView fills the
 * header, attaches LiaotianAdapter to the shared list, and starts a full fetch through
 * jumpPrivateMsg. A repeating CountDownTimer then polls through jumpPrivateMsg2 while the activity
 * is resumed. onSuccess dispatches by tag: a full fetch replaces the list and scrolls down, a poll
 * replaces it only when the newest message id changed, and a sent message clears the input and
 * triggers a full fetch. Sending needs sixinListBean, which only a successful fetch fills, and
 * onDestroy cancels the timer.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torlemex.zt.adapter.LiaotianAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SixinBean;
import com.torlemex.zt.bean.SixinListBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.dialog.SixinDialog;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SixinActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sl)
    NestedScrollView sl;
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.pinglun_et)
    TextView pinglun_et;
    LiaotianAdapter adapter;
    /**
     * Shared with the adapter. It is always cleared and refilled in place, so the adapter's
     * reference stays valid.
     */
    List<SixinBean> list = new ArrayList<>();
    String communityUserId;
    String head;
    String name;
    CountDownTimer countDownTimer;
    /**
     * Latest fetched session, null until a fetch returns data. Its sessionId is needed for sending
     * and for opening the input dialog.
     */
    SixinListBean sixinListBean;
    /**
     * Read from the intent, defaulting to false. It decides whether tapping the avatar or name
     * opens the profile screen or closes this one.
     */
    public boolean isSixin;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        communityUserId = getIntent().getStringExtra("communityUserId");
        head = getIntent().getStringExtra("head");
        name = getIntent().getStringExtra("name");
        isSixin = getIntent().getBooleanExtra("isSixin",false);
        Glide.with(getThis()).load(MyStringUtil.isEmptyToStr(head))
                .apply(MyApp.getInstance().options)
                .into(head_iv);
        name_tv.setText(MyStringUtil.isEmptyToStr(name));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setStackFromEnd(true);
        // With reverseLayout, item 0 of the list is drawn at the bottom of the RecyclerView.
        linearLayoutManager.setReverseLayout(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new LiaotianAdapter(this, list);
        adapter.setUserid(communityUserId);
        recyclerView.setAdapter(adapter);
        // 每3秒轮询一次新消息，结束后重新开始
        countDownTimer = new CountDownTimer(60 * 1000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // After onDestroy nulls the field, any late callback neither polls nor restarts
                // the timer.
                if (countDownTimer != null) {
                    // info is true only between onResume and onPause, so the timer keeps running
                    // in the background but sends no polls.
                    if (info) {
                        jumpPrivateMsg2();
                    }
                }
            }

            @Override
            public void onFinish() {
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
        };
        countDownTimer.start();
        // Initial full fetch; its response comes back under the tag "jumpPrivateMsg".
        jumpPrivateMsg();
    }

    /**
     * False until the first onResume.
     */
    boolean info;

    @Override
    protected void onResume() {
        super.onResume();
        info = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        info = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sixin;
    }
    String sessionId;
    String id;
    /**
     * sessionId and id are added only when non-empty. A pageSize of 100000 on page 1 asks for the
     * whole history in a single page.
     */
    void jumpPrivateMsg(){
        Map<String, Object> map = new HashMap<>();
        map.put("communityUserId", communityUserId);
        if (MyStringUtil.isNotEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        if (MyStringUtil.isNotEmpty(id)) {
            map.put("id", id );
        }
        map.put("pageSize", 100000);
        map.put("pageIndex", 1);
        mPresenter.jumpPrivateMsg(map);
    }

    /**
     * Sends the same parameters as jumpPrivateMsg. Only the presenter method differs, so the reply
     * arrives tagged "jumpPrivateMsg2" and goes through the change check in onSuccess.
     */
    void jumpPrivateMsg2(){
        Map<String, Object> map = new HashMap<>();
        map.put("communityUserId", communityUserId);
        if (MyStringUtil.isNotEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        if (MyStringUtil.isNotEmpty(id)) {
            map.put("id", id );
        }
        map.put("pageSize", 100000);
        map.put("pageIndex", 1);
        mPresenter.jumpPrivateMsg2(map);
    }


    @OnClick({
            R.id.back,R.id.send_tv,R.id.head_iv,R.id.name_tv,R.id.pinglun_et,R.id.share_iv
    })
    public void onClick(View view) {
        // Returns without acting whenever UIHelper.Single(500) reports true. The keyboard is
        // closed before any action.
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());

        switch (view.getId()) {
            case R.id.share_iv:
            {
                Bundle bundle = new Bundle();
                // The report screen receives type 3 and the other user's id as businessId.
                bundle.putInt("type", 3);
                bundle.putString("businessId", communityUserId);
                UIHelper.startActivity(getThis(), JubaoFirstActivity.class, bundle);
            }
            break;
            case R.id.back://返回
            {
                finish();
            }
            break;
            case R.id.pinglun_et:
            {
                // Tapping the input opens SixinDialog with the current text instead of editing in
                // place. The "sixin" and "sixinEnd" events in mainEventBus refill the input and
                // refresh the chat.
                if (sixinListBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("communityUserId", communityUserId);
                bundle.putString("sessionId", sixinListBean.sessionId);
                bundle.putString("content", pinglun_et.getText().toString());
                UIHelper.startActivity(getThis(), SixinDialog.class, bundle);
            }
            break;
            case R.id.send_tv://发送
            {
                send();
            }
            break;
            case R.id.head_iv://头像
            case R.id.name_tv://名字
            {
                // The avatar and name share one action.
                if(isSixin){
                    Bundle bundle = new Bundle();
                    bundle.putString("communityUserId",communityUserId);
                    UIHelper.startActivity(getThis(), PeopleActivity.class,bundle);
                }else{
                    finish();
                }

            }
            break;

        }
    }
    /**
     * Does nothing until a session is known. Empty text opens the input dialog instead of sending;
     * otherwise the content, user id and session id go to the presenter.
     */
    void send(){
        if(sixinListBean == null){
            return;
        }
        String content = pinglun_et.getText().toString();
        if(MyStringUtil.isEmpty(content)){
            Bundle bundle = new Bundle();
            bundle.putString("communityUserId", communityUserId);
            bundle.putString("sessionId", sixinListBean.sessionId);
            bundle.putString("content", pinglun_et.getText().toString());
            UIHelper.startActivity(getThis(), SixinDialog.class, bundle);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("communityUserId", communityUserId);
        map.put("sessionId", sixinListBean.sessionId);
        mPresenter.sendPrivateMsg(map);

    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean userInfoBean, String tag) {
        if ("jumpPrivateMsg".equals(tag)) {
            // A full fetch replaces the list whenever the reply has data and a message list, even
            // an empty one.
            SixinListBean sixinListBean_ = (SixinListBean) userInfoBean.getData();
            if (sixinListBean_ != null) {
                sixinListBean = sixinListBean_;
                if (sixinListBean.messageList != null) {
                    list.clear();
                    list.addAll(sixinListBean.messageList);
                    adapter.notifyDataSetChanged();
                    // Posted so the scroll runs after the RecyclerView has laid out the new rows;
                    // scrolling at once would use the old content height.
                    sl.post(new Runnable() {
                        @Override
                        public void run() {
                            sl.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }
        }

        if ("jumpPrivateMsg2".equals(tag)) {
            SixinListBean sixinListBean_ = (SixinListBean) userInfoBean.getData();
            if (sixinListBean_ != null) {
                // Poll replies that have no data or an empty message list are ignored.
                if (sixinListBean_.messageList != null && sixinListBean_.messageList.size() > 0) {
                    if(sixinListBean != null && sixinListBean.messageList != null && sixinListBean.messageList.size() != 0){
                        // 最后一条消息未变化时不刷新
                        if(sixinListBean_.messageList.get(sixinListBean_.messageList.size()-1).id.equals(sixinListBean.messageList.get(sixinListBean.messageList.size()-1).id)){
                            return;
                        }
                        // Changed messages replace the list without scrolling, so the view stays
                        // where the user left it.
                        sixinListBean = sixinListBean_;
                        if (sixinListBean.messageList != null) {
                            list.clear();
                            list.addAll(sixinListBean.messageList);
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        // With no earlier messages, the first poll that has data replaces the list
                        // and scrolls to the bottom, as a full fetch does.
                        sixinListBean = sixinListBean_;
                        if (sixinListBean.messageList != null) {
                            list.clear();
                            list.addAll(sixinListBean.messageList);
                            adapter.notifyDataSetChanged();
                            sl.post(new Runnable() {
                                @Override
                                public void run() {
                                    sl.fullScroll(View.FOCUS_DOWN);
                                }
                            });
                        }
                    }
                }
            }
        }
        if ("sendPrivateMsg".equals(tag)) {
            // After a send succeeds, the input is cleared and a full fetch brings in the new
            // message and scrolls down.
            pinglun_et.setText("");
            jumpPrivateMsg();
        }



    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String str) {
        UIHelper.toastMessage(getThis(), str);
    }

    @Override
    public void onError(String error_msg) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent mainEvent) {
        // A "sixin" event copies its data into the input. A "sixinEnd" event triggers a full
        // fetch.
        if ("sixin".equals(mainEvent.getMessage())) {
            pinglun_et.setText(MyStringUtil.isEmptyToStr(mainEvent.getData()));
        }
        if ("sixinEnd".equals(mainEvent.getMessage())) {

            jumpPrivateMsg();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, and nulling the field makes any callback already queued
        // skip its poll and restart.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
