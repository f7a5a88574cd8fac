/*
 * Shows the comment list for one item, identified by a videoId or a pid extra, and lets the user
 * like, delete, reply to and post comments. Each action chooses the normal or the "sport"
 * presenter call by which id is set. Results return through onSuccess keyed by a tag string, which
 * decides whether to refresh the list, fill in replies or clear the input. Editing happens in
 * PinglunInputDialog, which opens with the current draft. Its results come back as EventBus
 * messages handled in mainEventBus, which reload the list or one comment's replies.
 */
package com.torlemex.zt.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.R;
import com.torlemex.zt.adapter.PinglunAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ContentListBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.PinglunBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  评论ui
 */
public class PinglunDialogActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pinglun_tv)
    TextView pinglun_tv;
    @BindView(R.id.totalNum_tv)
    TextView totalNum_tv;
    PinglunAdapter adapter;
    /**
     * Where both ids are set, getData, getData(String), go and send prefer videoId, while zan and
     * delete check pid first.
     */
    public String videoId;
    public String pid;
    List<ContentListBean> list = new ArrayList<>();

    /**
     * Reply targets passed to the input dialog and sent with a new comment. Each is left out of
     * the request map when empty.
     */
    String commentId;
    String replyCommentId;
    String commentContent;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new PinglunAdapter(PinglunDialogActivity.this, list);
        recyclerView.setAdapter(adapter);
        videoId = getIntent().getStringExtra("videoId");
        pid = getIntent().getStringExtra("pid");
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getData();
    }

    void getData() {
        Map<String, Object> map = new HashMap<>();
        // A pageSize of 10000 asks for the whole list in one page. When neither id is set, no
        // request is made.
        map.put("pageSize", 10000);
        if (MyStringUtil.isNotEmpty(videoId)) {
            map.put("videoId", videoId);
            mPresenter.commentList(map);
        } else if (MyStringUtil.isNotEmpty(pid)) {
            map.put("pid", pid);
            mPresenter.sportcommentList(map);
        }

    }

    /**
     * Loads the replies of one comment. commentId also goes to the presenter, and onSuccess
     * matches it against getOtherStr() under the "commentListHui" tag.
     */
    public void getData(String commentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("pageSize", 10000);
        if (MyStringUtil.isNotEmpty(videoId)) {
            map.put("videoId", videoId);
            mPresenter.commentList(map,commentId);
        } else if (MyStringUtil.isNotEmpty(pid)) {
            map.put("pid", pid);
            mPresenter.sportcommentList(map,commentId);
        }
    }

    @Override
    public void onSuccess(BaseObjectBean s, String otherStr) {
        if ("deleteContent".equals(otherStr)) {
            UIHelper.toastMessage(getThis(), "删除成功");
        }
        if ("publishComment".equals(otherStr)) {
            // A posted comment clears the draft and reloads the full list, so the new entry and
            // count appear.
            pinglun_tv.setText("");
            getData();
        }
        if ("commentList".equals(otherStr)) {
            PinglunBean bean = (PinglunBean) s.getData();
            if (bean != null) {
                // For a totalNum of 12 this shows "12条评论". The same total, formatted by
                // MyStringUtil.toWan, is posted under the key videoId + "pinglun".
                totalNum_tv.setText(bean.totalNum + "条评论");

                EventBus.getDefault().post(new MessageEvent(videoId+"pinglun", MyStringUtil.toWan(bean.totalNum)));

                if (bean.contentList != null) {
                    list.clear();
                    list.addAll(bean.contentList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if ("commentListHui".equals(otherStr)) {
            PinglunBean bean = (PinglunBean) s.getData();
            if (bean != null) {

                // Replies go to the first top-level comment whose commentId equals the response's
                // getOtherStr(), which also gets iszhan set; the loop stops there. An empty reply
                // list changes nothing.
                if (bean.contentList != null&&bean.contentList.size()>0) {
                    for (int i = 0; i < list.size(); i++) {
                        if(s.getOtherStr().equals(list.get(i).commentId)){
                            list.get(i).huifuList = bean.contentList;
                            list.get(i).iszhan = true;
                            adapter.refresh();
                            break;
                        }
                    }
                }

            }
        }
    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing())
            getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public void onError(String s) {
        UIHelper.toastMessage(getThis(), "网络连接失败，请检查网络");
    }

    @Override
    public void onFail(String s) {
        UIHelper.toastMessage(getThis(), s);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @OnClick({R.id.back, R.id.back2, R.id.pinglun_ll, R.id.send_tv})
    public void onClick(View v) {
        // A true result from UIHelper.isSingle(500) ignores the click.
        if (UIHelper.isSingle(500)) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
            case R.id.back2:

                finish();
                break;
            case R.id.pinglun_ll:
                go();
                break;
            case R.id.send_tv:
                send();
                break;
        }

    }

    /**
     * Opens PinglunInputDialog with the current text as "str", the two reply ids, and videoId or
     * else pid.
     */
    void go() {
        Bundle bundle = new Bundle();
        bundle.putString("str", pinglun_tv.getText().toString());
        bundle.putString("commentId", commentId);
        bundle.putString("replyCommentId", replyCommentId);

        if (MyStringUtil.isNotEmpty(videoId)) {
            bundle.putString("videoId", videoId);
        } else if (MyStringUtil.isNotEmpty(pid)) {
            bundle.putString("pid", pid);
        }
        UIHelper.startActivity(getThis(), PinglunInputDialog.class, bundle);

    }

    public void zan(ContentListBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", bean.commentId);
        // flag is 2 when zanFlag is 0 and 1 for any other zanFlag. type is 2 for every comment
        // like.
        map.put("flag", bean.zanFlag == 0 ? 2 : 1);
        map.put("type", 2);

        if (MyStringUtil.isNotEmpty(pid)) {
            mPresenter.sportZan(map);
        } else {
            mPresenter.zan(map);
        }

    }

    public void delete(ContentListBean bean) {
        if (MyStringUtil.isNotEmpty(pid)) {
            mPresenter.sportDeleteContent(bean.commentId);
        } else {
            mPresenter.deleteContent(bean.commentId);
        }
    }

    void send() {
        commentContent = pinglun_tv.getText().toString();
        // Empty input stops with a prompt before any request is built.
        if (MyStringUtil.isEmpty(commentContent)) {
            UIHelper.toastMessage(getThis(), "请输入内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("commentContent", commentContent);
        if (MyStringUtil.isNotEmpty(commentId)) {
            map.put("commentId", commentId);
        }
        if (MyStringUtil.isNotEmpty(replyCommentId)) {
            map.put("replyCommentId", replyCommentId);
        }
        if (MyStringUtil.isNotEmpty(videoId)) {
            map.put("videoId", videoId);
            mPresenter.publishComment(map);
        } else if (MyStringUtil.isNotEmpty(pid)) {
            map.put("pid", pid);
            mPresenter.sportpublishComment(map);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        if ("ping".equals(messageEvent.getMessage())) {
            pinglun_tv.setText(MyStringUtil.isEmptyToStr(messageEvent.getData()));

        }
        if ("pingend".equals(messageEvent.getMessage())) {
            getData();
        }
        if ("huifuend".equals(messageEvent.getMessage())) {
            getData(messageEvent.getData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pinglun;
    }
}
