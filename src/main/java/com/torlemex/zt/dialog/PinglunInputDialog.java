package com.torlemex.zt.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Comment input shown as a dialog, for a video ("videoId"), a competition ("pid"), a post
 * ("dongtai") or an exhibition ("zhanting"). With "commentId" it replies to that comment (and to
 * "replyCommentId" inside its thread, addressed to "userName"). A top-level comment starts from the
 * caller's draft "str" and gives its text back as "ping" when the dialog closes; publishing posts
 * "pingend", a reply "huifuend" with the comment id whose replies are to be reloaded.
 */
public class PinglunInputDialog extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.pinglun_et)
    EditText pinglun_et;

    String commentId, replyCommentId, userName;
    String videoId, pid, dongtai, zhanting;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        commentId = getIntent().getStringExtra("commentId");
        replyCommentId = getIntent().getStringExtra("replyCommentId");
        userName = getIntent().getStringExtra("userName");
        videoId = getIntent().getStringExtra("videoId");
        pid = getIntent().getStringExtra("pid");
        dongtai = getIntent().getStringExtra("dongtai");
        zhanting = getIntent().getStringExtra("zhanting");
        if (MyStringUtil.isNotEmpty(commentId)) {
            pinglun_et.setHint("回复 " + MyStringUtil.isEmptyToStr(userName));
        } else {
            pinglun_et.setHint("说点什么...");
            pinglun_et.setText(MyStringUtil.isEmptyToStr(getIntent().getStringExtra("str")));
            pinglun_et.setSelection(pinglun_et.getText().length());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pinglun_et.requestFocus();
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(pinglun_et, InputMethodManager.SHOW_FORCED);
            }
        }, 200);
    }

    @OnClick({R.id.back, R.id.send_tv})
    public void onClick(View view) {
        if (UIHelper.isSingle(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send_tv:
                send();
                break;
        }
    }

    /**
     * Each host has its own publish call; the post and exhibition calls name their host "id".
     */
    void send() {
        String commentContent = pinglun_et.getText().toString();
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
        } else if (MyStringUtil.isNotEmpty(dongtai)) {
            map.put("id", dongtai);
            mPresenter.dynamicCirclePublishComment(map);
        } else if (MyStringUtil.isNotEmpty(zhanting)) {
            map.put("id", zhanting);
            mPresenter.exhibitionPublishComment(map);
        }
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String tag) {
        // The text is cleared first, so the draft handed back on close is empty.
        pinglun_et.setText("");
        if (MyStringUtil.isNotEmpty(commentId)) {
            EventBus.getDefault().post(new MessageEvent("huifuend", commentId));
        } else {
            EventBus.getDefault().post(new MessageEvent("pingend"));
        }
        finish();
    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public void onError(String msg) {
        UIHelper.toastMessage(getThis(), "网络连接失败，请检查网络");
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a top-level comment mirrors the caller's draft; a reply's text is not the draft.
        if (MyStringUtil.isEmpty(commentId)) {
            EventBus.getDefault().post(new MessageEvent("ping", pinglun_et.getText().toString()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pinglun_input;
    }
}
