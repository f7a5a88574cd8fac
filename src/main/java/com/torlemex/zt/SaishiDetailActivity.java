/*
 * Shows a competition detail screen whose body is a web page loaded from the "detailUrl" extra,
 * with the activity exposed to that page as the JavaScript object "ztyd". The page calls loadEnd
 * to receive device data and the login token through onHead. It calls loadData to hand over the
 * competition JSON, which is parsed into the shared field bean and then drives the header, follow
 * button, applicant grid, like and comment counts and the sign-up button. User actions go out
 * through MainPresenter, and its replies come back to onSuccess or onFail keyed by a tag string,
 * where bean and the views are updated. A list of posts for the same competition is fetched once
 * in initView and shown under the page.
 */
package com.torlemex.zt;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.torlemex.zt.adapter.BtouAdapter;
import com.torlemex.zt.adapter.DongtaiAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CompetitionDetailPageResDTO;
import com.torlemex.zt.bean.DongtaiBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaishiAddressBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.dialog.PinglunDialogActivity;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.torlemex.zt.view.DaohangDialog;
import com.torlemex.zt.view.X5WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaishiDetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.follow_v)
    View follow_v;
    @BindView(R.id.zan_tv)
    TextView zan_tv;
    @BindView(R.id.pinglun_tv)
    TextView pinglun_tv;
    @BindView(R.id.webview)
    X5WebView webview;
    @BindView(R.id.baoming_tv)
    TextView baoming_tv;
    @BindView(R.id.bang_tv)
    View bang_tv;
    @BindView(R.id.mingdan_tv)
    View mingdan_tv;
    @BindView(R.id.share_iv)
    View share_iv;
    @BindView(R.id.rl_pop)
    View rl_pop;
    @BindView(R.id.bm_num_tv)
    TextView bm_num_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_ll)
    View title_ll;
    @BindView(R.id.bm_more_tv)
    TextView bm_more_tv;
    @BindView(R.id.bm_top_ll)
    View bm_top_ll;
    @BindView(R.id.bm_line)
    View bm_line;
    @BindView(R.id.dongtai_tips_tv)
    View dongtai_tips;
    @BindView(R.id.nsl)
    NestedScrollView nsl;
    /**
     * Parsed competition data from the page. It is null until loadData succeeds, so several click
     * handlers and callbacks return early or skip their work while it is null.
     */
    CompetitionDetailPageResDTO bean;
    /**
     * Competition id from the "pid" extra. It is sent as bid for the post list and as businessId
     * for likes and reports, and it is passed to every screen opened from here that needs the
     * competition.
     */
    String pid;
    DongtaiAdapter dongtaiAdapter;
    /**
     * Backing list handed to dongtaiAdapter. onSuccess clears and refills this same list, so the
     * adapter keeps its reference and only needs notifyDataSetChanged.
     */
    List<DongtaiBean> dongtaiBeans=new ArrayList<>();
    String url;//分享连接
    /**
     * When non-empty, the applicant grid stays hidden and loadData greys out the sign-up button
     * even while registration is open.
     */
    String type;
    @Override
    public int getLayoutId() {
        return R.layout.activity_saishi_detail;
    }

    @Override
    public void initView() {
        // Views must be bound and the presenter attached before getDongTai below, which calls
        // mPresenter.
        ButterKnife.bind(this);
        mPresenter=new MainPresenter();
        mPresenter.attachView(this);
        pid=getIntent().getStringExtra("pid");
        url=getIntent().getStringExtra("detailUrl");
        type=getIntent().getStringExtra("type");
        // The bridge is registered before loadUrl so the page can already call scoll, daohang,
        // loadEnd and loadData while it runs.
        webview.addJavascriptInterface(this, "ztyd");
        webview.loadUrl(url);
        dongtaiAdapter=new DongtaiAdapter(getThis(),dongtaiBeans);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL,false));
        recyclerView2.setAdapter(dongtaiAdapter);
        getDongTai();
        // Shows the sticky applicant bar once the scroll passes the bottom of title_ll, and hides
        // it only when the scroll falls 40 pixels above that bottom. For example, with a bottom of
        // 600, 610 shows the bar, 580 leaves it as it is and 550 hides it.
        nsl.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                webview.post(new Runnable() {
                    @Override
                    public void run() {
                        if (scrollY > title_ll.getBottom()) {
                            // Same condition loadData uses to fill the applicant grid, so the
                            // sticky bar only appears when there are applicants to show.
                            if (bean != null && MyStringUtil.isEmpty(type) && bean.applyPersonList != null && bean.applyPersonList.size() > 0) {
                                UIHelper.showViews(bm_top_ll, bm_line, recyclerView);
                            } else
                                UIHelper.hideViews(bm_top_ll, bm_line, recyclerView);
                        } else if (scrollY < title_ll.getBottom()-40) {
                            UIHelper.hideViews(bm_top_ll, bm_line, recyclerView);
                        }
                    }
                });

            }
        });
    }
    /**
     * Asks for page 1 with a page size of 100000 so a single request returns the whole post list
     * for this competition (bid = pid). The reply arrives in onSuccess under the tag
     * "dynamicCircleBusinessList".
     */
    void getDongTai() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageIndex", 1);
        map.put("pageSize", 100000);
        map.put("type", 2);
        map.put("bid", pid);
        mPresenter.dynamicCircleBusinessList(map);
    }
    /**
     * Takes an index into dongtaiBeans and sends flag 1 when that post is already liked and 2 when
     * it is not.
     */
    public void zan(int position) {
        DongtaiBean bean = dongtaiBeans.get(position);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("businessId",bean.id);
        map.put("flag", bean.zanFlag ? 1: 2);
        map.put("type", 1);
        mPresenter.dynamicCircleZan(map);
    }

    /**
     * Likes or unlikes the competition itself. flag is 2 when bean.zanFlag is set and 1 otherwise,
     * the reverse of the mapping in zan. The "sportZan" reply in onSuccess then flips zanFlag
     * locally.
     */
    void sportZan() {
        if(bean==null)return;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("businessId", pid);
        map.put("flag", bean.zanFlag ? 2 : 1);
        map.put("type", 1);
        mPresenter.sportZan(map);
    }

    /**
     * Becomes true only after a realNameFlag reply containing "true". Until then every sign-up tap
     * asks the presenter for the real-name check again.
     */
    boolean isReal;

    @OnClick({R.id.back, R.id.share_iv, R.id.share_tv, R.id.follow_v, R.id.jubao_tv, R.id.zan_tv,
            R.id.pinglun_tv, R.id.baoming_tv, R.id.chengji_tv, R.id.bm_more_tv, R.id.mingdan_tv, R.id.name_tv, R.id.rl_pop,
            R.id.head_iv, R.id.bang_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500))
            return;
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {

            case R.id.follow_v:
                follow();
                break;
            case R.id.bang_tv:
                Bundle b = new Bundle();
                b.putString("pid",pid);
                // A courseRight of 2 opens ChuangguanChengjiActivity, and any other value opens
                // SaishiChengjiActivity. loadData only shows this entry when courseRight is above
                // 0.
                if(bean.courseRight==2){
                    UIHelper.startActivity(getThis(), ChuangguanChengjiActivity.class,b);
                }else {
                    UIHelper.startActivity(getThis(), SaishiChengjiActivity.class, b);
                }
                break;

            // loadData only shows this roster entry when courseRight is exactly 1.
            case R.id.mingdan_tv:
                Bundle b2 = new Bundle();
                b2.putString("pid",pid);
                UIHelper.startActivity(getThis(), SaiShimingdanActivity.class, b2);
                break;

            // The avatar and the nickname both open the publisher's profile, identified by
            // userSecretId.
            case R.id.head_iv:
            case R.id.name_tv:
                if (bean == null) return;
                Bundle b3 = new Bundle();
                b3.putString("communityUserId", bean.userSecretId);
                UIHelper.startActivity(getThis(), PeopleActivity.class, b3);
                break;
            // Opens the rl_pop overlay. Its items chengji_tv, jubao_tv and share_tv hide it again
            // when tapped, as does a tap on the overlay itself.
            case R.id.share_iv:
                UIHelper.showViews(rl_pop);
                break;
            case R.id.chengji_tv:
                if (bean == null) return;
                UIHelper.hideViews(rl_pop);
                // Same login gate used by most actions here: with no user in MyApp,
                // LoginAliActivity opens instead.
                if (MyApp.getInstance().user != null) {
                    Bundle b6 = new Bundle();
                    b6.putString("pid", pid);
                    UIHelper.startActivity(getThis(), ChengjiActivity.class, b6);
                } else
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);
                break;
            case R.id.jubao_tv:
                UIHelper.hideViews(rl_pop);
                if (MyApp.getInstance().user != null) {
                    Bundle b5 = new Bundle();
                    // Report screen gets type 2 with this competition as businessId.
                    b5.putInt("type",2);
                    b5.putString("businessId",pid);
                    UIHelper.startActivity(getThis(), JubaoFirstActivity.class,b5);
                } else
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);

                break;
            case R.id.bm_more_tv:
                if (MyApp.getInstance().user != null) {
                    Bundle b4 = new Bundle();
                    b4.putString("pid", pid);
                    // saihshiType is derived from the project lists, and only the first team
                    // project is checked for a subProjectName. Person projects plus a named team
                    // subproject give 3, and person projects otherwise give 1. Only a named team
                    // subproject gives 2, and anything else gives 0. For example, one person
                    // project and a first team project named "A" give 3. When bean is null the key
                    // is not set.
                    if (bean != null) {
                        if (bean.personCompetitionProject != null && bean.personCompetitionProject.size() > 0) {
                            if (bean.teamCompetitionProject != null && bean.teamCompetitionProject.size() > 0) {
                                if (bean.teamCompetitionProject.get(0).subProjectName != null && bean.teamCompetitionProject.get(0).subProjectName.length() > 0) {
                                    b4.putInt("saihshiType", 3);//个人项目和团队子项目
                                } else
                                    b4.putInt("saihshiType", 1);
                            } else
                                b4.putInt("saihshiType", 1);
                        } else if (bean.teamCompetitionProject != null && bean.teamCompetitionProject.size() > 0) {
                            if (bean.teamCompetitionProject.get(0).subProjectName != null && bean.teamCompetitionProject.get(0).subProjectName.length() > 0) {
                                b4.putInt("saihshiType", 2);
                            } else
                                b4.putInt("saihshiType", 0);
                        } else {
                            b4.putInt("saihshiType", 0);
                        }
                    }
                    UIHelper.startActivity(getThis(), BaomingListActivity.class, b4);
                } else {
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.share_tv:
                UIHelper.hideViews(rl_pop);
                // The overlay is hidden before this check, so a tap before loadData simply closes
                // it.
                if(bean==null)return;//加载完成了才可以去分享
                // The share thumbnail is downloaded only on the first share: the "img" extra is
                // loaded at 200x200 and stored as bytes in shareBitmap. Later shares reuse it. On
                // a failed load the dialog still opens with shareBitmap null, so the next tap
                // tries the download again.
                if(shareBitmap==null){
                    //没加载完
                    showLoading();
                    Glide.with(this).asBitmap().load(getIntent().getStringExtra("img")).override(200, 200).
                            into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    hideLoading();
                                    shareBitmap=UIHelper.bmpToByteArray(resource,false);
                                    String t1=getIntent().getStringExtra("title");
                                    // Default texts are the plain title and "<applyNum>人报名". While
                                    // expiredDate is still after currentDate, both are replaced by
                                    // the registration wording; with applyNum 12 the second line
                                    // becomes "12人已报名" followed by "我要报名".
                                    String t2=""+bean.applyNum+"人报名";
                                    if(bean!=null) {
                                        if (bean.expiredDate > bean.currentDate) {
                                            t1 = "正在报名中：" + getIntent().getStringExtra("title");
                                            t2 = "" + bean.applyNum + "人已报名\n我要报名";
                                        }
                                    }
                                    // The shared link is the detail URL with share=true appended
                                    // using '&'.
                                    UIHelper.shareDialog(getThis(), url+"&share=true", t1, t2,shareBitmap);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    hideLoading();
                                    super.onLoadFailed(errorDrawable);
                                    String t1=getIntent().getStringExtra("title");
                                    String t2=""+bean.applyNum+"人报名";
                                    if(bean!=null) {
                                        if (bean.expiredDate > bean.currentDate) {
                                            t1 = "正在报名中：" + getIntent().getStringExtra("title");
                                            t2 = "" + bean.applyNum + "人已报名\n我要报名";
                                        }
                                    }
                                    UIHelper.shareDialog(getThis(), url+"&share=true", t1, t2,shareBitmap);
                                }
                            });

                }else {
                    String t1=getIntent().getStringExtra("title");
                    String t2=""+bean.applyNum+"人报名";
                    if(bean!=null) {
                        if (bean.expiredDate > bean.currentDate) {
                            t1 = "正在报名中：" + getIntent().getStringExtra("title");
                            t2 = "" + bean.applyNum + "人已报名\n我要报名";
                        }
                    }

                    UIHelper.shareDialog(getThis(), url+"&share=true", t1, t2,shareBitmap);
                }
                break;
            case R.id.rl_pop:
                UIHelper.hideViews(rl_pop);
                break;
            case R.id.pinglun_tv:
                if (MyApp.getInstance().user != null) {
                    Bundle b1 = new Bundle();
                    b1.putString("pid", pid);
                    UIHelper.startActivity(getThis(), PinglunDialogActivity.class, b1);
                } else
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);
                break;
            case R.id.zan_tv:
                if (MyApp.getInstance().user != null) {
                    sportZan();
                } else
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);
                break;

            case R.id.baoming_tv:
                // Taps are ignored while the button reads "我已报名" or "已结束".
                if ("我已报名".equals(baoming_tv.getText().toString())) return;
                if ("已结束".equals(baoming_tv.getText().toString())) return;
                if (MyApp.getInstance().user != null) {
                    // With real-name confirmed, the sign-up request is only sent while the label
                    // is "我要报名" or "比赛中". Otherwise realNameFlag is asked with the marker
                    // "baoming", which onSuccess checks through getOtherStr to continue the
                    // sign-up.
                    if (isReal) {
                        if (baoming_tv.getText().toString().equals("我要报名") ||baoming_tv.getText().toString().equals("比赛中"))
                            mPresenter.applyCompetitionInfo(pid);
                    } else {
                        mPresenter.realNameFlag("baoming");
                    }
                } else {
                    UIHelper.startActivity(getThis(), LoginAliActivity.class);
                }
                break;
        }
    }

    @JavascriptInterface
    public void scoll(String data){
    }
    @JavascriptInterface
    public void daohang(String data) {
        if(MyStringUtil.isEmpty(data))return;
        // Address JSON from the page. The place name joins province, city, area and street with no
        // separators, and lat and lng pass to DaohangDialog as strings. Empty input or a null
        // parse result ends the call.
        SaishiAddressBean b = new Gson().fromJson(data, SaishiAddressBean.class);
        if(b==null)return;
//        关键字lat     lng    name
        Bundle bl = new Bundle();
        bl.putString("name", b.provinceName+b.cityName+b.areaName+b.address);
        bl.putString("lat", b.latitude);
        bl.putString("lng", b.longitude);
        UIHelper.startActivity(getThis(), DaohangDialog.class, bl);
    }

    @JavascriptInterface
    public void loadEnd() {
        // loadUrl is run through webview.post so it happens on the view's thread rather than on
        // the thread the bridge call arrived on.
        webview.post(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = new HashMap<>();
                String token = "";
                // Token stays an empty string when no user is logged in.
                if (MyApp.getInstance().user != null) token = MyApp.getInstance().user.token;
                // deviceMap is copied first so the "token" put after it wins over any token key it
                // carries.
                map.putAll(MyApp.getInstance().deviceMap);
                map.put("token", token);
                String param1 = new Gson().toJson(map);
                // The JSON is placed inside a single-quoted JavaScript string, so onHead receives
                // it as text.
                webview.loadUrl("javascript:onHead('" + new Gson().toJson(map) + "')");
            }
        });
    }

    @JavascriptInterface
    public void loadData(final String data) {
        // Empty data is dropped before posting, leaving bean and the views unchanged.
        if (MyStringUtil.isEmpty(data)) return;
        webview.post(new Runnable() {
            @Override
            public void run() {
                // Any exception while parsing or updating views is only logged, so the screen
                // keeps whatever state it had before.
                try {
                    bean = new Gson().fromJson(data, CompetitionDetailPageResDTO.class);
                    if (bean != null) {
                        // courseRight above 0 shows the results entry, and exactly 1 also shows
                        // the roster entry.
                        if (bean.courseRight > 0) {
                            UIHelper.showViews(bang_tv);
                                if(bean.courseRight==1){
                                    UIHelper.showViews(mingdan_tv);
                                }
                        }
                        UIHelper.showViews(share_iv);
                        Glide.with(getThis()).load(MyStringUtil.isEmptyToStr(bean.userHeadPic)).apply(MyApp.getInstance().options).into(head_iv);
                        name_tv.setText(MyStringUtil.isEmptyToStr(bean.userNickname));
                        if (MyApp.getInstance().user != null) {
                            // On the publisher's own competition, follow_v is made invisible but
                            // keeps its space. Otherwise it is hidden when already followed and
                            // shown when not.
                            if (MyApp.getInstance().user.community.equals(bean.userSecretId)) {
                                UIHelper.invisibleViews(follow_v);
                            } else {
                                if (bean.followerFlag) {
                                    UIHelper.hideViews(follow_v);
                                } else
                                    UIHelper.showViews(follow_v);
                            }
                        }else{
                            if (bean.followerFlag) {
                                UIHelper.hideViews(follow_v);
                            } else
                                UIHelper.showViews(follow_v);
                        }
                        // Applicants are shown in a six-column grid with their count in bm_num_tv.
                        // The same condition controls the sticky bar in the scroll listener.
                        if (MyStringUtil.isEmpty(type) && bean.applyPersonList != null && bean.applyPersonList.size() > 0) {
                            bm_num_tv.setText("已报名(" + bean.applyNum + ")");
                            recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 6));
                            BtouAdapter b = new BtouAdapter(getThis(), bean.applyPersonList);
                            recyclerView.setAdapter(b);

                        } else {
                            UIHelper.hideViews(bm_top_ll, bm_line, recyclerView);
                        }

                        zan_tv.setText("" + bean.zanNum);
                        pinglun_tv.setText("" + bean.commentNum);
                        // While currentDate is not past expiredDate and type is empty, the button
                        // is shown with its layout text and stays tappable. In every other case it
                        // is greyed, made unclickable and labeled by comparing currentDate first
                        // with endDate, then with beginDate, then with expiredDate.
                        if (bean.currentDate <= bean.expiredDate) {//可以报名
                            if(MyStringUtil.isNotEmpty(type)) {
                                UIHelper.showViews(baoming_tv);
                                baoming_tv.setBackgroundResource(R.drawable.graye2_bg999);
                                baoming_tv.setTextColor(0xFF333333);
                                baoming_tv.setClickable(false);
                                if (bean.currentDate > bean.endDate) {
                                    UIHelper.showViews(baoming_tv);
                                    baoming_tv.setText("已结束");
                                } else
                                if (bean.currentDate > bean.beginDate) {
                                    baoming_tv.setText("比赛中");
                                } else if (bean.currentDate > bean.expiredDate) {//报名结束了
                                    baoming_tv.setText("报名已结束");
                                } else {
                                    UIHelper.invisibleViews(baoming_tv);
                                }
                            }else {
                                UIHelper.showViews(baoming_tv);
                            }
                        } else {
                            UIHelper.showViews(baoming_tv);
                            baoming_tv.setBackgroundResource(R.drawable.graye2_bg999);
                            baoming_tv.setTextColor(0xFF333333);
                            baoming_tv.setClickable(false);
                            // Example for an expired registration: with currentDate after
                            // expiredDate but not after beginDate or endDate, the label becomes
                            // "报名已结束". If it is also after beginDate, the label is "比赛中", and
                            // after endDate it is "已结束".
                            if (bean.currentDate > bean.endDate) {
                                UIHelper.showViews(baoming_tv);
                                baoming_tv.setText("已结束");
                            } else
                                if (bean.currentDate > bean.beginDate) {
                                    baoming_tv.setText("比赛中");
                                } else if (bean.currentDate > bean.expiredDate) {//报名结束了
                                    baoming_tv.setText("报名已结束");
                                } else {
                                    UIHelper.invisibleViews(baoming_tv);
                                }

                        }
                        // The like icon follows zanFlag here, and the "sportZan" reply in
                        // onSuccess keeps it in step after each toggle.
                        if (bean.zanFlag) {
                            UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(), R.mipmap.icon_dianz_red), null, null, null);
                        } else {
                            UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(), R.mipmap.icon_aixin), null, null, null);
                        }
                    }
                    // gameOverFlag overrides whatever label was chosen above with the greyed "已结束"
                    // state.
                    if (bean.gameOverFlag) {
                        baoming_tv.setText("已结束");
                        baoming_tv.setBackgroundResource(R.drawable.graye2_bg999);
                        baoming_tv.setTextColor(0xFF333333);
                        baoming_tv.setClickable(false);
                    }
                } catch (Exception e) {
                    UIHelper.myLog(e.getMessage());
                }
            }
        });

    }

    /**
     * Always sends followStatus 1. On success onSuccess sets followerFlag and makes follow_v
     * invisible.
     */
    void follow() {
        if (bean == null) return;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("communityUserId", bean.userSecretId);
        map.put("followStatus", 1);//1为添加关注
        mPresenter.follower(map);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void showLoading() {
        // The dialog is only shown when it is not already showing, so nested showLoading calls
        // don't stack it.
        if(!getProgressDialog(this).isShowing())
            getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {


        getProgressDialog(getThis()).dismiss();
    }

    /**
     * Each tag is tested by its own if, so a reply reaches only the block whose tag matches. The
     * parameter bean hides the field, which is why the field is written as this.bean here.
     */
    @Override
    public void onSuccess(BaseObjectBean bean, String tag) {
        if ("dynamicCircleBusinessList".equals(tag)) {
            List<DongtaiBean> dongtaiBeans = (List<DongtaiBean>) bean.getData();
            // An empty or null post list leaves the previous list and the hidden tips view as they
            // were.
            if (dongtaiBeans != null && dongtaiBeans.size() > 0) {
                UIHelper.showViews(dongtai_tips);
                dongtaiAdapter.zan(null);
                this.dongtaiBeans.clear();
                this.dongtaiBeans.addAll(dongtaiBeans);
                dongtaiAdapter.notifyDataSetChanged();
            }
        }

        if ("sportZan".equals(tag)) {
            // The like state is flipped locally instead of refetched. The count moves by one and
            // is clamped at zero, so an unlike at 0 goes to -1 and is reset to 0.
            this.bean.zanFlag = !this.bean.zanFlag;
            if (this.bean.zanFlag) {
                this.bean.zanNum++;
                UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(), R.mipmap.icon_dianz_red), null, null, null);
            } else {//减1
                this.bean.zanNum--;
                UIHelper.setImg(zan_tv, ContextCompat.getDrawable(getThis(), R.mipmap.icon_aixin), null, null, null);
                if (this.bean.zanNum < 0) this.bean.zanNum = 0;
            }
            zan_tv.setText("" + this.bean.zanNum);
        }
        if ("follower".equals(tag)) {
            this.bean.followerFlag = true;
            UIHelper.invisibleViews(follow_v);
        }
        if ("realNameFlag".equals(tag)) {
            // The reply data is read as a string and counts as verified when it contains "true".
            // An unverified user is sent to IdCardActivity instead.
            if (MyStringUtil.isEmptyToStr((String) bean.getData()).contains("true")) {
                if ("baoming".equals(bean.getOtherStr())) {
                    if (baoming_tv.getText().toString().equals("我要报名") ||baoming_tv.getText().toString().equals("比赛中"))
                        mPresenter.applyCompetitionInfo(pid);
                }
                isReal = true;
            } else {
                UIHelper.startActivity(getThis(), IdCardActivity.class);
            }
        }
        // A successful sign-up check opens the first step of the sign-up flow for this
        // competition.
        if ("applyCompetitionInfo".equals(tag)) {
            Bundle b3 = new Bundle();
            b3.putString("pid", pid);
            UIHelper.startActivity(getThis(), BaomingFirstActivity.class, b3);
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }
    @Override
    public void onFail(String message) {
        UIHelper.toastMessage(getThis(),message);
        // A failure message containing "请先支付" also opens SaishiBActivity after the toast.
        if(message.contains("请先支付")){
            UIHelper.startActivity(getThis(),SaishiBActivity.class);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed explicitly once the activity is torn down.
        webview.destroy();
    }

    /**
     * Thumbnail bytes for the share dialog. They stay null until the first successful image load
     * in the share_tv handler.
     */
    byte[] shareBitmap;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the share overlay if it is open and otherwise finishes. It is handled
        // here in both cases and never reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rl_pop.getVisibility() == View.VISIBLE) {
                UIHelper.hideViews(rl_pop);
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Delivered on the main thread. A "pingend" event, posted after a comment is sent, raises the
     * shown comment count by one locally without reloading the page data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event){
        if("pingend".equals(event.getMessage())){
            if(bean==null)return;
            bean.commentNum++;
            pinglun_tv.setText(""+bean.commentNum);
        }
    }
}
