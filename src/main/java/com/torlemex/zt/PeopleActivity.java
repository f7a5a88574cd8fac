/*
 * Shows another user's profile page, identified by the communityUserId intent extra, with a
 * three-column grid that lists either that user's videos or their collected items. initView binds
 * the views, attaches a MainPresenter and sends the first video and profile requests. Every
 * response comes back through onSuccess, keyed by a flag string. The video and collect responses
 * fill the shared list behind the adapter and update the tab labels, while the profile response
 * stores userInfo and draws the header through initData. The selected tab is held only in the text
 * colors of zuoping_num and shoucang_num, and the follow branch of onSuccess reads that color to
 * choose which list to reload.
 */
package com.torlemex.zt;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torlemex.zt.adapter.UserVideoAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.MyVideoBean;
import com.torlemex.zt.bean.UserInfo;
import com.torlemex.zt.bean.VideoBean;
import com.torlemex.zt.contract.MainContract;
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

/**
 * Implements MainContract.View, so the presenter reports each result through onSuccess, onFail,
 * onError or goLogin.
 */
public class PeopleActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    /**
     * Id of the viewed user, read from the intent in initView and sent as communityUserId in every
     * request and in the bundles passed to other screens.
     */
    String communityUserId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;   //视频列表
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.id_tv)
    TextView id_tv;
    @BindView(R.id.remark_tv)
    TextView remark_tv;
    @BindView(R.id.sex_iv)
    ImageView sex_iv;
    @BindView(R.id.weizhi_tv)
    TextView weizhi_tv;
    @BindView(R.id.followerNum_tv)
    TextView followerNum_tv;
    @BindView(R.id.followedNum_tv)
    TextView followedNum_tv;
    @BindView(R.id.zanNum_tv)
    TextView zanNum_tv;

    @BindView(R.id.follow_tv)
    View follow_tv;
    @BindView(R.id.follow_rl)
    View follow_rl;
    @BindView(R.id.sixin_tv)
    View sixin_tv;
    @BindView(R.id.zuoping_num)
    TextView zuoping_num;
    @BindView(R.id.zuoping_line)
    View zuoping_line;
    @BindView(R.id.shoucang_num)
    TextView shoucang_num;
    @BindView(R.id.shoucang_line)
    View shoucang_line;
    UserVideoAdapter adapter;
    /**
     * Null until the first getPeopleInfo response succeeds. While it is null, onResume, initData,
     * showDialog and the id_ll and sixin_tv clicks do nothing. The list responses write their
     * totalNum back into it.
     */
    UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_people;
    }

    /**
     * One backing list serves both tabs. The video and collect responses each clear and refill it,
     * and the adapter is built over this same instance, so notifyDataSetChanged picks up their
     * changes.
     */
    List<VideoBean> list = new ArrayList();

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter must be attached before getData runs below, because getData calls
        // mPresenter.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        communityUserId = getIntent().getStringExtra("communityUserId");
        recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 3));
        adapter = new UserVideoAdapter(getThis(), list);
        recyclerView.setAdapter(adapter);
        getData();
        // Starts with zuoping_num selected: 0xFF212121 marks the selected tab and 0xFF7E7E7E the
        // other one. This matches the getVideo request that getData sends.
        zuoping_num.setTextColor(0xFF212121);
        shoucang_num.setTextColor(0xFF7E7E7E);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume after creation, because initView already sent the requests
        // and userInfo is still null. On later resumes the whole page is reloaded.
        if (userInfo != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 3));
            adapter = new UserVideoAdapter(getThis(), list);
            recyclerView.setAdapter(adapter);
            // getData requests the videos and the profile. The grid is emptied below and is
            // refilled only when the myVideoList branch of onSuccess runs.
            getData();
            // Labels come from the cached counts until the profile response replaces them. For
            // example, collectNum 3 shows "收藏(3)" and collectNum 0 shows the bare label.
            if (userInfo.collectNum > 0) {
                shoucang_num.setText("收藏(" + userInfo.collectNum + ")");
            } else {
                shoucang_num.setText("收藏");
            }
            if (userInfo.videoNum > 0) {
                zuoping_num.setText("作品(" + userInfo.videoNum + ")");
            } else {
                zuoping_num.setText("作品");
            }
            // Resets to the zuoping_num tab, whichever tab was selected before pausing.
            zuoping_num.setTextColor(0xFF212121);
            shoucang_num.setTextColor(0xFF7E7E7E);
            UIHelper.showViews(zuoping_line);
            UIHelper.invisibleViews(shoucang_line);
            list.clear();
            adapter.notifyDataSetChanged();

        }
    }


    /**
     * Draws the header from userInfo and is called from the getPeopleInfo branch of onSuccess once
     * userInfo has been replaced.
     */
    public void initData() {
        if (userInfo == null) {
            return;
        }
        Glide.with(getThis()).load(userInfo.headPic).apply(MyApp.getInstance().options).into(head_iv);
        name_tv.setText(MyStringUtil.isEmptyToStr(userInfo.nickName));
        id_tv.setText("枝头号：" + MyStringUtil.isEmptyToStr(userInfo.userNum));
        if (MyStringUtil.isNotEmpty(userInfo.signature)) {
            remark_tv.setText(userInfo.signature);
        } else {
            remark_tv.setText("暂时还没有介绍");
        }

        // Gender "1" shows icon_male and "0" shows icon_female. Any other value, including null,
        // hides sex_iv.
        if ("1".equals(userInfo.gender)) {
            UIHelper.showViews(sex_iv);
            sex_iv.setImageResource(R.mipmap.icon_male);
        } else if ("0".equals(userInfo.gender)) {
            UIHelper.showViews(sex_iv);
            sex_iv.setImageResource(R.mipmap.icon_female);
        } else {
            UIHelper.hideViews(sex_iv);
        }

        if (MyStringUtil.isNotEmpty(userInfo.provinceName)) {
            UIHelper.showViews(weizhi_tv);
            weizhi_tv.setText(userInfo.provinceName);
        } else {
            UIHelper.hideViews(weizhi_tv);
        }

        followerNum_tv.setText(MyStringUtil.toWan(userInfo.followerNum));
        followedNum_tv.setText(MyStringUtil.toWan(userInfo.followedNum));
        zanNum_tv.setText(MyStringUtil.toWan(userInfo.zanNum));
        // There are three states. On one's own profile, where the app user's community equals
        // userInfo.communityUserId, all follow and sixin controls are made invisible. For a user
        // already followed (followerFlag true), sixin_tv and follow_rl are shown. Otherwise only
        // follow_tv is shown.
        if (MyApp.getInstance().user != null
                && MyApp.getInstance().user.community.equals(userInfo.communityUserId)) {
            UIHelper.invisibleViews(sixin_tv, follow_rl, follow_tv);
        } else if (userInfo.followerFlag) {
            UIHelper.showViews(sixin_tv, follow_rl);
            UIHelper.hideViews(follow_tv);
        } else {
            UIHelper.showViews(follow_tv);
            UIHelper.hideViews(sixin_tv, follow_rl);
        }
    }

    /**
     * Requests the video list first, then the profile. The profile response never touches the
     * list, so the order only decides which request goes out first.
     */
    void getData() {
        getVideo();
        getUserInfo();
    }

    //获取个人信息
    void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("communityUserId", communityUserId);
        mPresenter.getPeopleInfo(map);
    }

    //获取收藏列表
    void myCollectList() {
        Map map = new HashMap();
        // pageIndex 1 with pageSize 10000 asks for everything in one page, and no later page is
        // requested anywhere in this activity.
        map.put("pageSize", 10000);
        map.put("pageIndex", 1);
        map.put("communityUserId", communityUserId);
        mPresenter.myCollectList(map);
    }

    //获取视频列表
    void getVideo() {
        Map map = new HashMap();
        map.put("pageSize", 10000);
        map.put("pageIndex", 1);
        map.put("communityUserId", communityUserId);
        mPresenter.myVideoList(map);
    }


    //关注
    void follow(int follwoStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("communityUserId", communityUserId);
        map.put("followStatus", follwoStatus);
        mPresenter.follower(map);
    }

    @OnClick({R.id.shoucang_num, R.id.sixin_tv, R.id.follow_rl, R.id.zuoping_num,
            R.id.back, R.id.setting_iv, R.id.id_ll, R.id.follow_tv})
    public void onClick(View view) {
        // Checked before the switch, so when UIHelper.Single(500L) returns true the click is
        // dropped for every bound id.
        if (UIHelper.Single(500L)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.follow_rl:
                follow(2);
                break;
            case R.id.follow_tv:
                follow(1);
                break;
            // Switching tabs sets the colors and underline and empties the grid at once, then
            // requests the new list, whose response refills it.
            case R.id.zuoping_num:
                zuoping_num.setTextColor(0xFF212121);
                shoucang_num.setTextColor(0xFF7E7E7E);
                UIHelper.showViews(zuoping_line);
                UIHelper.invisibleViews(shoucang_line);
                list.clear();
                adapter.notifyDataSetChanged();
                getVideo();
                break;
            case R.id.shoucang_num:
                shoucang_num.setTextColor(0xFF212121);
                zuoping_num.setTextColor(0xFF7E7E7E);
                UIHelper.showViews(shoucang_line);
                UIHelper.invisibleViews(zuoping_line);
                list.clear();
                adapter.notifyDataSetChanged();
                myCollectList();
                break;
            case R.id.setting_iv:
                showDialog();
                break;
            case R.id.id_ll:
                // Copies only when the profile is loaded and has a non-empty userNum; otherwise
                // the click does nothing.
                if (userInfo == null || !MyStringUtil.isNotEmpty(userInfo.userNum)) {
                    return;
                }
                UIHelper.copeText(getThis(), MyStringUtil.isEmptyToStr(userInfo.userNum));
                UIHelper.toastMessage(getThis(), "枝头号已复制");
                break;
            case R.id.sixin_tv:
                if (userInfo == null) {
                    return;
                }
                // Passes the same extras as the dialog's sixin_tv button: communityUserId, head
                // and name.
                Bundle bundle = new Bundle();
                bundle.putString("communityUserId", communityUserId);
                bundle.putString("head", userInfo.headPic);
                bundle.putString("name", userInfo.nickName);
                UIHelper.startActivity(getThis(), SixinActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
        // Every failure is toasted, and a message containing 注销 also closes the screen. contains
        // is called on the result of isEmptyToStr, not on msg directly.
        if (MyStringUtil.isEmptyToStr(msg).contains("注销")) {
            finish();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean data, String flag) {
        // After a follow change, reloads the selected tab's list and profile so followerFlag and
        // counts refresh.
        if ("follower".equals(flag)) {
            getUserInfo();
            // Reads the selected tab from its text color: shoucang_num in 0xFF212121 reloads the
            // collect list, and any other color reloads the video list.
            if (shoucang_num.getCurrentTextColor() == 0xFF212121) {
                myCollectList();
            } else {
                getVideo();
            }
        }
        // Replaces the grid only when the payload is non-null, and a null videoList leaves the
        // grid empty. A totalNum of null or 0 keeps the current label, while totalNum 5, for
        // example, sets userInfo.videoNum to 5 and the label to "作品(5)".
        if ("myVideoList".equals(flag)) {
            MyVideoBean bean = (MyVideoBean) data.getData();
            if (bean != null) {
                list.clear();
                if (bean.videoList != null) {
                    list.addAll(bean.videoList);
                }
                if (bean.totalNum != null && bean.totalNum > 0) {
                    if (userInfo != null) {
                        userInfo.videoNum = bean.totalNum;
                    }
                    zuoping_num.setText("作品(" + bean.totalNum + ")");
                }
                adapter.notifyDataSetChanged();
            }
        }

        // Mirrors the myVideoList branch, but stores the total in collectNum and in the
        // shoucang_num label.
        if ("myCollectList".equals(flag)) {
            MyVideoBean bean = (MyVideoBean) data.getData();
            if (bean != null) {
                list.clear();
                if (bean.videoList != null) {
                    list.addAll(bean.videoList);
                }
                if (bean.totalNum != null && bean.totalNum > 0) {
                    if (userInfo != null) {
                        userInfo.collectNum = bean.totalNum;
                    }
                    shoucang_num.setText("收藏(" + bean.totalNum + ")");
                }
                adapter.notifyDataSetChanged();
            }
        }

        // A null payload leaves the previous userInfo and header untouched.
        if ("getPeopleInfo".equals(flag)) {
            UserInfo user = (UserInfo) data.getData();
            if (user != null) {
                // Both labels are set from the profile counts before initData draws the rest of
                // the header.
                userInfo = user;
                if (userInfo.collectNum > 0) {
                    shoucang_num.setText("收藏(" + userInfo.collectNum + ")");
                } else {
                    shoucang_num.setText("收藏");
                }
                if (userInfo.videoNum > 0) {
                    zuoping_num.setText("作品(" + userInfo.videoNum + ")");
                } else {
                    zuoping_num.setText("作品");
                }
                initData();
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String errMessage) {
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    //操作弹窗：私信、举报
    void showDialog() {
        // The dialog needs the loaded profile for the name and avatar it shows.
        if (userInfo == null) {
            return;
        }
        View view = LayoutInflater.from(getThis()).inflate(R.layout.dialog_caozuo, null);
        Dialog dialog = UIHelper.getDialog(getThis(), view, Gravity.BOTTOM);
        View back = view.findViewById(R.id.back);
        View back2 = view.findViewById(R.id.back2);
        // These locals shadow the activity fields of the same names and refer to views inside the
        // dialog layout.
        ImageView head_iv = view.findViewById(R.id.head_iv);
        TextView name_tv = view.findViewById(R.id.name_tv);
        TextView jubao_tv = view.findViewById(R.id.jubao_tv);
        View sixin_tv = view.findViewById(R.id.sixin_tv);
        name_tv.setText(MyStringUtil.isEmptyToStr(userInfo.nickName));
        Glide.with(getThis()).load(userInfo.headPic).apply(MyApp.getInstance().options).into(head_iv);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sixin_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userInfo == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("communityUserId", communityUserId);
                bundle.putString("head", userInfo.headPic);
                bundle.putString("name", userInfo.nickName);
                UIHelper.startActivity(getThis(), SixinActivity.class, bundle);
            }
        });

        // Opens JubaoFirstActivity with type 3 and the viewed user's id as businessId, then
        // dismisses the dialog.
        jubao_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundleJubao = new Bundle();
                bundleJubao.putInt("type", 3);
                bundleJubao.putString("businessId", communityUserId);
                UIHelper.startActivity(getThis(), JubaoFirstActivity.class, bundleJubao);
                dialog.dismiss();
            }
        });
        // The window is read only after show(). The inflated view is then set as its content, with
        // a transparent background.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    //接收通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {

    }

}
