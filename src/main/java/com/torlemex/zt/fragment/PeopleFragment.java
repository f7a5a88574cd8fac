/*
 * Shows another user's profile page: header fields, follower counts, follow and message controls,
 * and a three-column grid that lists either the user's videos or their collected items. initView,
 * and onResume once a profile has arrived, call getData, which asks MainPresenter for the video
 * list and the profile. Every reply comes back through onSuccess, keyed by a state string, and
 * updates the shared list, the tab labels and userInfo. Both tabs fill the same list and adapter,
 * and the selected tab is known only from its label colour 0xFF212121, which onSuccess reads after
 * a follow change to decide which list to reload. setId must be called before the view is built,
 * because every request sends communityUserId.
 */
package com.torlemex.zt.fragment;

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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torlemex.zt.JubaoFirstActivity;
import com.torlemex.zt.LoginAliActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.SixinActivity;
import com.torlemex.zt.adapter.UserVideoAdapter;
import com.torlemex.zt.base.BaseMvpFragment;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//用户主页
public class PeopleFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View {
    /**
     * Backing list for the grid, shared by both tabs; each load clears it, adds the new items and
     * then notifies the adapter.
     */
    List<VideoBean> list =new ArrayList<>();
    UserVideoAdapter adapter;
    /**
     * Profile of the shown user, null until the first getPeopleInfo reply. The click handlers,
     * showDialog and initData check it before use, and the list replies write their totals into
     * it.
     */
    UserInfo userInfo;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.zuoping_num)
    TextView zuoping_num;
    @BindView(R.id.zuoping_line)
    View zuoping_line;
    @BindView(R.id.shoucang_num)
    TextView shoucang_num;
    @BindView(R.id.shoucang_line)
    View shoucang_line;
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

    /**
     * Id of the profile owner. It is sent as communityUserId in every request and put in the
     * message and report bundles; it stays null if setId is never called.
     */
    String communityUserId;

    public void setId(String communityUserId){
        this.communityUserId =communityUserId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_people;
    }

    @Override
    protected void initView(View rootView) {
        // The presenter is created and attached before getData runs, since getData sends its
        // requests through mPresenter.
        mPresenter =new MainPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        adapter =new UserVideoAdapter(getActivity(),list);
        recyclerView.setAdapter(adapter);
        getData();
        // The works tab starts selected; the dark colour marks the active tab for the follower
        // branch of onSuccess.
        zuoping_num.setTextColor(0xFF212121);
        shoucang_num.setTextColor(0xFF7E7E7E);
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no logged-in user it posts a "leftF" event and opens the login screen. With a user
        // but no profile yet nothing is done, because initView already started the first load.
        if(MyApp.getInstance().user==null){
            MessageEvent event =new MessageEvent("leftF");
            EventBus.getDefault().post(event);
            UIHelper.startActivity(getActivity(), LoginAliActivity.class);
        }else{
            if(userInfo==null){

            }else{
                // The grid and adapter are rebuilt, both requests are sent again, the cached
                // counts in userInfo are shown, and the works tab is reselected.
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
                adapter =new UserVideoAdapter(getActivity(),list);
                recyclerView.setAdapter(adapter);

                getData();

                // A count of 0 shows the bare label "收藏", while 7 shows "收藏(7)"; the works label
                // below follows the same rule.
                if(userInfo.collectNum>0){
                    shoucang_num.setText("收藏("+userInfo.collectNum+")");
                }else{
                    shoucang_num.setText("收藏");
                }
                if(userInfo.videoNum>0){
                    zuoping_num.setText("作品("+userInfo.videoNum+")");
                }else{
                    zuoping_num.setText("作品");
                }
                zuoping_num.setTextColor(0xFF212121);
                shoucang_num.setTextColor(0xFF7E7E7E);
                UIHelper.showViews(zuoping_line);
                UIHelper.invisibleViews(shoucang_line);
                // The items shown so far are dropped; the myVideoList branch of onSuccess refills
                // the list.
                list.clear();
                adapter.notifyDataSetChanged();

            }
        }

    }

    /**
     * Fills the header from userInfo and does nothing while it is null; it runs from the
     * getPeopleInfo branch of onSuccess.
     */
    public void initData(){
        if(userInfo==null)
            return;
        Glide.with(getActivity()).load(userInfo.headPic).apply(MyApp.getInstance().options).into(head_iv);
        name_tv.setText(MyStringUtil.isEmptyToStr(userInfo.nickName));
        id_tv.setText("枝头号："+MyStringUtil.isEmptyToStr(userInfo.userNum));
        if(MyStringUtil.isNotEmpty(userInfo.signature)){
            remark_tv.setText(userInfo.signature);
        }else{
            remark_tv.setText("暂时还没有介绍");
        }

        // Gender "1" shows the male icon and "0" the female icon; any other value, including null,
        // hides the icon.
        if("1".equals(userInfo.gender)){
            UIHelper.showViews(sex_iv);
            sex_iv.setImageResource(R.mipmap.icon_male);
        }else if("0".equals(userInfo.gender)){
            UIHelper.showViews(sex_iv);
            sex_iv.setImageResource(R.mipmap.icon_female);
        }else{
            UIHelper.hideViews(sex_iv);
        }

        if(MyStringUtil.isNotEmpty(userInfo.provinceName)){
            UIHelper.showViews(weizhi_tv);
            weizhi_tv.setText(userInfo.provinceName);
        }else{
            UIHelper.hideViews(weizhi_tv);
        }

        followerNum_tv.setText(MyStringUtil.toWan(userInfo.followerNum));
        followedNum_tv.setText(MyStringUtil.toWan(userInfo.followedNum));
        zanNum_tv.setText(MyStringUtil.toWan(userInfo.zanNum));
        // When the logged-in user's community id equals the shown user's id, the message and
        // follow controls become invisible but keep their layout space. Otherwise followerFlag
        // decides: true shows the message button and follow_rl (tapped to unfollow), false shows
        // only follow_tv.
        if(MyApp.getInstance().user!=null&&MyApp.getInstance().user.community.equals(userInfo.communityUserId)){
            //自己
            UIHelper.invisibleViews(sixin_tv,follow_rl,follow_tv);
        }else{
            if(userInfo.followerFlag){
                UIHelper.showViews(sixin_tv,follow_rl);
                UIHelper.hideViews(follow_tv);
            }else{
                UIHelper.showViews(follow_tv);
                UIHelper.hideViews(sixin_tv,follow_rl);
            }
        }
    }

    /**
     * The video request goes out before the profile request, and each reply is handled on its own
     * in onSuccess.
     */
    void getData(){
        getVideo();
        getUserInfo();
    }

    void getUserInfo(){
        Map map =new HashMap();
        map.put("communityUserId",communityUserId);
        mPresenter.getPeopleInfo(map);
    }

    //我的收藏列表
    void myCollectList() {
        // Asks for page 1 with up to 10000 items, so the whole collection comes back in one reply;
        // getVideo asks for videos the same way.
        Map map = new HashMap();
        map.put("pageSize", 10000);
        map.put("pageIndex", 1);
        map.put("communityUserId", communityUserId);
        mPresenter.myCollectList(map);
    }

    //我的视频
    void getVideo(){
        Map map =new HashMap();
        map.put("pageSize", 10000);
        map.put("pageIndex", 1);
        map.put("communityUserId",communityUserId);
        mPresenter.myVideoList(map);
    }

    //关注状态：1.关注 2.取消关注
    void follow(int state){
        // follow_tv sends 1 and follow_rl sends 2; the reply arrives in onSuccess as state
        // "follower".
        Map map =new HashMap();
        map.put("communityUserId",communityUserId);
        map.put("followStatus",state);
        mPresenter.follower(map);
    }

    @OnClick({R.id.zuoping_num, R.id.shoucang_num,R.id.head_iv,R.id.setting_iv,R.id.sixin_tv,R.id.id_ll,R.id.back,R.id.follow_tv,R.id.follow_rl})
    public void onClick(View view) {
        // When UIHelper.Single(500L) returns true, the click is dropped before any branch runs.
        if(UIHelper.Single(500L)) {
            return;
        }
        switch (view.getId()) {
            // Selecting a tab gives its label the active colour 0xFF212121 and greys the other.
            // The list is cleared before the request so the other tab's items do not stay on
            // screen.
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
            case R.id.head_iv:
                if(userInfo!=null&&MyStringUtil.isNotEmpty(userInfo.headPic)) {
                    UIHelper.showbigIma(getActivity(), userInfo.headPic);
                }
                break;
            // Opens the message screen with the id, avatar and nickname, and does nothing before
            // the profile has loaded.
            case R.id.sixin_tv:
                if(userInfo==null)
                    return;
                Bundle bundle =new Bundle();
                bundle.putString("communityUserId",communityUserId);
                bundle.putString("head",userInfo.headPic);
                bundle.putString("name",userInfo.nickName);
                UIHelper.startActivity(getActivity(), SixinActivity.class,bundle);

                break;
            case R.id.follow_tv:
                follow(1);
                break;
            case R.id.follow_rl:
                follow(2);
                break;
            case R.id.id_ll:
                if(userInfo!=null&&MyStringUtil.isNotEmpty(userInfo.userNum)) {
                    UIHelper.copeText(getActivity(), MyStringUtil.isEmptyToStr(userInfo.userNum));
                    UIHelper.toastMessage(getActivity(), "枝头号已复制");
                }
                break;
            case R.id.setting_iv:
                showDialog();
                break;
            // Posts a "leftF" event; this fragment does not close itself here.
            case R.id.back:
                MessageEvent event =new MessageEvent("leftF");
                EventBus.getDefault().post(event);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getActivity(),msg);
        // Besides the toast, a message containing "注销" also posts the "leftF" event, the same as
        // the back button.
        if(MyStringUtil.isEmptyToStr(msg).contains("注销")){
            MessageEvent event =new MessageEvent("leftF");
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(BaseObjectBean bean, String state) {
        // After a follow or unfollow, the profile is reloaded so followerFlag and the counts
        // refresh. The list of the active tab, found by its label colour, is also reloaded.
        if("follower".equals(state)){
            getUserInfo();
            if (shoucang_num.getCurrentTextColor() == 0xFF212121) {
                myCollectList();
            } else {
                getVideo();
            }
        }
        if("myVideoList".equals(state)){
            MyVideoBean data =(MyVideoBean)bean.getData();
            if(data!=null){
                list.clear();
                if(data.videoList!=null){
                    list.addAll(data.videoList);
                }
                // The label changes only when totalNum is above 0; with 0 or null it keeps its
                // previous text. For totalNum 5 it shows "作品(5)" and sets userInfo.videoNum to 5,
                // so onResume shows the same count.
                if(data.totalNum!=null&&data.totalNum>0){
                    if(userInfo!=null){
                        userInfo.videoNum=data.totalNum;
                    }
                    zuoping_num.setText("作品("+data.totalNum+")");
                }
                adapter.notifyDataSetChanged();
            }
        }

        if("myCollectList".equals(state)){
            MyVideoBean data=(MyVideoBean)bean.getData();
            if(data!=null){
                list.clear();
                if(data.videoList!=null){
                    list.addAll(data.videoList);
                }
                // Same rule for collections: totalNum 3 gives "收藏(3)" and userInfo.collectNum 3.
                if(data.totalNum!=null&&data.totalNum>0){
                    if(userInfo!=null){
                        userInfo.collectNum=data.totalNum;
                    }
                    shoucang_num.setText("收藏("+data.totalNum+")");
                }

                adapter.notifyDataSetChanged();
            }
        }

        // Stores the profile, sets both tab labels from its counts, and then fills the header
        // through initData.
        if("getPeopleInfo".equals(state)){
            UserInfo data =(UserInfo)bean.getData();
            if(data!=null){
                this.userInfo=data;
                if(data.collectNum>0){
                    shoucang_num.setText("收藏("+data.collectNum+")");
                }else{
                    shoucang_num.setText("收藏");
                }
                if(data.videoNum>0){
                    zuoping_num.setText("作品("+data.videoNum+")");
                }else{
                    zuoping_num.setText("作品");
                }
                initData();
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Subscribed on the main thread, but the body is empty, so posted events change nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent message) {

    }

    /**
     * Builds a bottom dialog with avatar, name, message and report entries, and does nothing
     * before the profile has loaded. The local head_iv, name_tv and sixin_tv shadow the fields and
     * refer to the dialog's own views.
     */
    void showDialog(){
        if(userInfo==null)
            return;
        View setDialog= LayoutInflater.from(getActivity()).inflate(R.layout.dialog_caozuo,null);
        Dialog dialog = UIHelper.getDialog(getActivity(),setDialog, Gravity.BOTTOM);

        View back =setDialog.findViewById(R.id.back);
        View back2 =setDialog.findViewById(R.id.back2);

        ImageView head_iv =(ImageView)setDialog.findViewById(R.id.head_iv);
        TextView name_tv =(TextView)setDialog.findViewById(R.id.name_tv);
        TextView jubao_tv =(TextView) setDialog.findViewById(R.id.jubao_tv);
        View sixin_tv =setDialog.findViewById(R.id.sixin_tv);

        name_tv.setText(MyStringUtil.isEmptyToStr(userInfo.nickName));
        Glide.with(getActivity()).load(userInfo.headPic).apply(MyApp.getInstance().options).into(head_iv);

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

        // The message entry leaves the dialog open, unlike the report entry.
        sixin_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(userInfo==null)
                    return;
                Bundle bundle =new Bundle();
                bundle.putString("communityUserId",communityUserId);
                bundle.putString("head",userInfo.headPic);
                bundle.putString("name",userInfo.nickName);
                UIHelper.startActivity(getActivity(),SixinActivity.class,bundle);
            }
        });

        jubao_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle2 =new Bundle();
                // The report screen gets type 3 and this user's id as businessId, and then the
                // dialog is dismissed.
                bundle2.putInt("type",3);
                bundle2.putString("businessId",communityUserId);
                UIHelper.startActivity(getActivity(), JubaoFirstActivity.class,bundle2);
                dialog.dismiss();
            }
        });

        // The dialog is shown first; after that its window gets the content view and a transparent
        // ColorDrawable(0) background.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(setDialog);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

    }
}
