/*
 * Shows the signed-in user's profile page, with a header, four list tabs and a side drawer of menu
 * entries. The header is painted from the shared MyApp.getInstance().userInfo. The zuoping,
 * shoucang, dongtai and zhanting tabs are chosen by which underline view is VISIBLE, and getData
 * and mainEventBus read that same visibility later to know which list to reload. Requests go
 * through MainPresenter, and results come back to onSuccess keyed by a type string, which refills
 * the list that backs each adapter. Real-name checks carry a tag in otherStr that picks the screen
 * to open once the check passes. The isReal and isFace flags cache those checks.
 */
package com.torlemex.zt.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlemex.zt.ChangdiFActivity;
import com.torlemex.zt.ChangdiFabuFirstActivity;
import com.torlemex.zt.FabuFirstActivity;
import com.torlemex.zt.FadongtaiActivity;
import com.torlemex.zt.FazhuangTingActivity;
import com.torlemex.zt.FensiActivity;
import com.torlemex.zt.HelpTipsActivity;
import com.torlemex.zt.IdCardActivity;
import com.torlemex.zt.MessageActivity;
import com.torlemex.zt.R;
import com.torlemex.zt.ResultActivity;
import com.torlemex.zt.SaishiBActivity;
import com.torlemex.zt.SaishiCaiActivity;
import com.torlemex.zt.SaishiFActivity;
import com.torlemex.zt.SettingActivity;
import com.torlemex.zt.UserEditActivity;
import com.torlemex.zt.WalletActivity;
import com.torlemex.zt.adapter.MyDongtaiAdapter;
import com.torlemex.zt.adapter.MyZhantingAdapter;
import com.torlemex.zt.adapter.UserVideoAdapter;
import com.torlemex.zt.base.BaseMvpFragment;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.bean.DongtaiBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.MyVideoBean;
import com.torlemex.zt.bean.UserInfo;
import com.torlemex.zt.bean.VideoBean;
import com.torlemex.zt.bean.VideoSaveBean;
import com.torlemex.zt.bean.ZhantingBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.face.FaceHomeActivity;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View {
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.id_tv)
    TextView id_tv;
    @BindView(R.id.remark_tv)
    TextView remark_tv;
    @BindView(R.id.weizhi_tv)
    TextView weizhi_tv;
    @BindView(R.id.sex_iv)
    ImageView sex_iv;
    @BindView(R.id.followedNum_tv)
    TextView followedNum_tv;
    @BindView(R.id.followerNum_tv)
    TextView followerNum_tv;
    @BindView(R.id.zanNum_tv)
    TextView zanNum_tv;
    @BindView(R.id.zuoping_num)
    TextView zuoping_num;
    /**
     * Backing list shared by the zuoping and shoucang tabs, both shown through adapter in
     * recyclerView. Whichever of the two loads last overwrites it. In the zuoping tab, index 0 may
     * hold a null placeholder when saved drafts exist.
     */
    List<VideoBean> list = new ArrayList<>();
    UserVideoAdapter adapter;
    @BindView(R.id.dongtai_add)
    View dongtai_add;
    @BindView(R.id.dongtai_num)
    TextView dongtai_num;
    @BindView(R.id.zhanting_num)
    TextView zhanting_num;
    @BindView(R.id.shoucang_num)
    TextView shoucang_num;
    @BindView(R.id.zuoping_line)
    View zuoping_line;
    @BindView(R.id.dongtai_line)
    View dongtai_line;
    @BindView(R.id.zhanting_line)
    View zhanting_line;
    @BindView(R.id.shoucang_line)
    View shoucang_line;
    /**
     * dongtaiAdapter and zhantingAdapter hold references to dongtaiBeanList and zhantingBeanList,
     * so onSuccess refills those lists in place and then notifies the adapter.
     */
    MyDongtaiAdapter dongtaiAdapter;
    List<DongtaiBean> dongtaiBeanList = new ArrayList<>();
    List<ZhantingBean> zhantingBeanList = new ArrayList<>();
    MyZhantingAdapter zhantingAdapter;
    /**
     * Cached results of the verification checks. They are only ever set to true in this class, so
     * once a check passes, the matching entries open their screens directly for the rest of the
     * fragment's life.
     */
    boolean isReal, isFace;
    /**
     * Holds the most recently shown prompt so its confirm listener can dismiss it. Each new prompt
     * overwrites the field.
     */
    Dialog tipsDialog;
    /**
     * Saved video drafts parsed from preferences in getData. When this list is non-empty, the
     * zuoping result gets a null header entry and the adapter receives this list.
     */
    List<VideoSaveBean> videoSaveBeans = new ArrayList<>();
    SharedPreferences sharedPreferences;

    /**
     * Runs initEven each time, before returning the layout resource.
     */
    @Override
    public int getLayoutId() {
        initEven();
        return R.layout.fragment_user;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be created and attached before getData below, because getData calls
        // mPresenter straight away.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        recyclerView3.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Videos show in a three-column grid; the dongtai and zhanting lists are single vertical
        // columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new UserVideoAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        dongtaiAdapter = new MyDongtaiAdapter(getActivity(), dongtaiBeanList);
        recyclerView2.setAdapter(dongtaiAdapter);
        zhantingAdapter = new MyZhantingAdapter(getActivity(), zhantingBeanList);
        recyclerView3.setAdapter(zhantingAdapter);
        // getData starts the network requests, then initData paints whatever profile is already
        // cached, so the header is not blank while getPeopleInfo is in flight.
        getData();
        initData();
    }

    /**
     * Reloads the active tab, the profile and the real-name flag each time the fragment resumes,
     * so changes made in opened screens show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Fills the header from the cached profile. It leaves every view untouched when no profile has
     * been loaded yet.
     */
    public void initData() {
        if (MyApp.getInstance().userInfo == null) {
            return;
        }
        UserInfo userInfo = MyApp.getInstance().userInfo;
        Glide.with(getActivity()).load(userInfo.headPic).apply(MyApp.getInstance().options).into(head_iv);
        name_tv.setText(MyStringUtil.isEmptyToStr(userInfo.nickName));
        id_tv.setText("枝头号：" + MyStringUtil.isEmptyToStr(userInfo.userNum));
        // An empty signature shows placeholder text and passes the icon_bi drawable in the third
        // slot of setImg. A non-empty one passes all nulls, which keeps the icon from persisting
        // after the user adds a signature.
        if (MyStringUtil.isNotEmpty(userInfo.signature)) {
            remark_tv.setText(userInfo.signature);
            UIHelper.setImg(remark_tv, null, null, null, null);
        } else {
            remark_tv.setText("暂时还没有介绍");
            UIHelper.setImg(remark_tv, null, null, ContextCompat.getDrawable(getActivity(), R.mipmap.icon_bi), null);
        }
        // Gender is a string: "1" shows the male icon, "0" the female icon, and any other value,
        // including null, hides the icon.
        if ("1".equals(userInfo.gender)) {
            UIHelper.showViews(sex_iv);
            sex_iv.setImageResource(R.mipmap.icon_male);
        } else if ("0".equals(userInfo.gender)) {
            UIHelper.showViews(sex_iv);
            sex_iv.setImageResource(R.mipmap.icon_female);
        } else UIHelper.hideViews(sex_iv);
        if (MyStringUtil.isNotEmpty(userInfo.provinceName)) {
            UIHelper.showViews(weizhi_tv);
            weizhi_tv.setText(userInfo.provinceName);
        } else UIHelper.hideViews(weizhi_tv);
        // Counts are formatted through MyStringUtil.toWan rather than printed raw.
        followerNum_tv.setText(MyStringUtil.toWan(userInfo.followerNum));
        followedNum_tv.setText(MyStringUtil.toWan(userInfo.followedNum));
        zanNum_tv.setText(MyStringUtil.toWan(userInfo.zanNum));
    }

    /**
     * Reloads drafts, then the list of whichever tab is active, then the profile and real-name
     * flag.
     */
    void getData() {
        sharedPreferences = getActivity().getSharedPreferences("ztyd_video", Context.MODE_PRIVATE);
        // Drafts are stored as a JSON array in the "ztyd_video" preferences, under a key equal to
        // the current user's community value. If nothing is stored, videoSaveBeans keeps its
        // previous contents.
        String videoJson = sharedPreferences.getString(MyApp.getInstance().user.community, "");
        if (MyStringUtil.isNotEmpty(videoJson)) {
            videoSaveBeans = new Gson().fromJson(videoJson, new TypeToken<List<VideoSaveBean>>() {
            }.getType());
            // Gson returns null when the stored text is the JSON literal null; this line replaces
            // that with an empty list so later size checks do not throw.
            if (videoSaveBeans == null) videoSaveBeans = new ArrayList<>();
        }
        // The underline checks run in this order, and the first visible one decides which list
        // loads. If no underline is visible, no list request is made, but the profile request
        // below still runs.
        if (shoucang_line.getVisibility() == View.VISIBLE) {
            myCollectList();
        } else if (zuoping_line.getVisibility() == View.VISIBLE) {
            getVideo();
        } else if (dongtai_line.getVisibility() == View.VISIBLE) {
            myDongtai();
        } else if (zhanting_line.getVisibility() == View.VISIBLE) {
            myZhanting();
        }
        mPresenter.getPeopleInfo(new HashMap<>());
        // The "token" tag marks this as a background check. In onSuccess a positive answer only
        // sets isReal, and a negative answer opens no screen.
        mPresenter.realNameFlag("token");
    }

    //获取收藏列表
    void myCollectList() {
        Map<String, Object> map = new HashMap<>();
        // Every list request asks for page 1 with a page size of 10000, so each tab loads in a
        // single response and no further pages are requested here.
        map.put("pageSize", 10000);
        map.put("pageIndex", 1);
        mPresenter.myCollectList(map);
    }

    //获取动态列表
    void myDongtai() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10000);
        map.put("pageIndex", 1);
        // Calls zan with null on the adapter before each reload.
        dongtaiAdapter.zan(null);
        mPresenter.myDynamicCircle(map);
    }

    //获取展厅列表
    void myZhanting() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10000);
        map.put("pageIndex", 1);
        mPresenter.myExhibitionList(map);
    }

    //获取视频列表
    void getVideo() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10000);
        map.put("pageIndex", 1);
        mPresenter.myVideoList(map);
    }

    @OnClick({R.id.setting_iv, R.id.left_v, R.id.setting_tv, R.id.msg_iv, R.id.head_iv, R.id.wallet_tv, R.id.help_tv, R.id.cpz_tv, R.id.cpy_tv, R.id.guanzhu_tv, R.id.fengsi_tv, R.id.changdi_f_tv, R.id.my_changdi_tv, R.id.my_b_saishi_tv, R.id.my_f_saishi_tv, R.id.fabu_saishi_tv, R.id.zbf_tv, R.id.id_ll, R.id.shiming_tv, R.id.zuoping_num, R.id.shoucang_num, R.id.dongtai_num, R.id.zhanting_num, R.id.dongtai_add, R.id.edit_tv})
    public void onClick(View view) {
        // Every click handled here is dropped when UIHelper.Single(500) returns true.
        if (UIHelper.Single(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.setting_iv:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.left_v:
                drawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.setting_tv:
                UIHelper.startActivity(getActivity(), SettingActivity.class);
                break;
            case R.id.msg_iv:
                // The youth-mode gate recurs in most cases. When MyApp's isYoung is true, a prompt
                // asking whether to turn off youth mode is shown; its confirm opens
                // SettingActivity, and the click's own action is skipped. The setting, drawer,
                // help, id copy and shiming entries skip this gate.
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                UIHelper.startActivity(getActivity(), MessageActivity.class);
                break;
            case R.id.zuoping_num:
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                // The selected tab label gets color 0xFF212121 and bold; the others get 0xFF7E7E7E
                // and the default face. Only the chosen underline is made visible, and the others
                // become invisible. Because getData and mainEventBus read these underlines, they
                // record which tab is selected.
                zuoping_num.setTextColor(0xFF212121);
                shoucang_num.setTextColor(0xFF7E7E7E);
                dongtai_num.setTextColor(0xFF7E7E7E);
                zhanting_num.setTextColor(0xFF7E7E7E);
                zuoping_num.setTypeface(Typeface.DEFAULT_BOLD);
                zhanting_num.setTypeface(Typeface.DEFAULT);
                dongtai_num.setTypeface(Typeface.DEFAULT);
                shoucang_num.setTypeface(Typeface.DEFAULT);
                UIHelper.showViews(zuoping_line, recyclerView);
                UIHelper.hideViews(dongtai_add, recyclerView2, recyclerView3);
                UIHelper.invisibleViews(shoucang_line, dongtai_line, zhanting_line);
                // The shared list is emptied before the request, so items from the shoucang tab do
                // not linger in the grid while the video list loads.
                list.clear();
                adapter.notifyDataSetChanged();
                getVideo();
                break;
            case R.id.shoucang_num:
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                shoucang_num.setTextColor(0xFF212121);
                zuoping_num.setTextColor(0xFF7E7E7E);
                dongtai_num.setTextColor(0xFF7E7E7E);
                zhanting_num.setTextColor(0xFF7E7E7E);
                shoucang_num.setTypeface(Typeface.DEFAULT_BOLD);
                zhanting_num.setTypeface(Typeface.DEFAULT);
                dongtai_num.setTypeface(Typeface.DEFAULT);
                zuoping_num.setTypeface(Typeface.DEFAULT);
                // Shares recyclerView and list with the zuoping tab, so it clears them the same
                // way before fetching favorites.
                UIHelper.showViews(shoucang_line, recyclerView);
                UIHelper.hideViews(dongtai_add, recyclerView2, recyclerView3);
                UIHelper.invisibleViews(zuoping_line, dongtai_line, zhanting_line);
                list.clear();
                adapter.notifyDataSetChanged();
                myCollectList();
                break;
            case R.id.dongtai_num:
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                dongtai_num.setTextColor(0xFF212121);
                zuoping_num.setTextColor(0xFF7E7E7E);
                shoucang_num.setTextColor(0xFF7E7E7E);
                zhanting_num.setTextColor(0xFF7E7E7E);
                dongtai_num.setTypeface(Typeface.DEFAULT_BOLD);
                zhanting_num.setTypeface(Typeface.DEFAULT);
                zuoping_num.setTypeface(Typeface.DEFAULT);
                shoucang_num.setTypeface(Typeface.DEFAULT);
                // Switches to recyclerView2 and shows dongtai_add; its list is not cleared here,
                // and onSuccess replaces its contents.
                UIHelper.showViews(dongtai_line, dongtai_add, recyclerView2);
                UIHelper.hideViews(recyclerView, recyclerView3);
                UIHelper.invisibleViews(shoucang_line, zuoping_line, zhanting_line);
                myDongtai();
                break;
            case R.id.zhanting_num:
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                zhanting_num.setTextColor(0xFF212121);
                dongtai_num.setTextColor(0xFF7E7E7E);
                zuoping_num.setTextColor(0xFF7E7E7E);
                shoucang_num.setTextColor(0xFF7E7E7E);
                zhanting_num.setTypeface(Typeface.DEFAULT_BOLD);
                dongtai_num.setTypeface(Typeface.DEFAULT);
                zuoping_num.setTypeface(Typeface.DEFAULT);
                shoucang_num.setTypeface(Typeface.DEFAULT);
                // Also shows dongtai_add. What that button opens depends on which underline is
                // visible (see the dongtai_add case below).
                UIHelper.showViews(zhanting_line, dongtai_add, recyclerView3);
                UIHelper.hideViews(recyclerView, recyclerView2);
                UIHelper.invisibleViews(shoucang_line, zuoping_line, dongtai_line);
                myZhanting();
                break;
            case R.id.wallet_tv:
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                // If the face check already passed, the wallet opens directly. Otherwise
                // getRealName runs, and its result in onSuccess decides between the wallet and
                // face verification.
                if (isFace)
                    UIHelper.startActivity(getActivity(), WalletActivity.class);
                else mPresenter.getRealName();
                break;
            case R.id.help_tv:
                UIHelper.startActivity(getActivity(), HelpTipsActivity.class);
                break;
            case R.id.cpz_tv:
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                // Bundle is declared in this case and reused by the later cases, since all cases
                // share one switch scope. The "type" extra sent to SaishiCaiActivity is 2 here, 3
                // for cpy_tv and 1 for zbf_tv.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                UIHelper.startActivity(getActivity(), SaishiCaiActivity.class, bundle);
                break;
            case R.id.cpy_tv:
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("type", 3);
                UIHelper.startActivity(getActivity(), SaishiCaiActivity.class, bundle);
                break;
            case R.id.guanzhu_tv:
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                // FensiActivity gets "type" 1 from guanzhu_tv and 0 from fengsi_tv.
                bundle = new Bundle();
                bundle.putInt("type", 1);
                UIHelper.startActivity(getActivity(), FensiActivity.class, bundle);
                break;
            case R.id.fengsi_tv:
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("type", 0);
                UIHelper.startActivity(getActivity(), FensiActivity.class, bundle);
                break;
            case R.id.changdi_f_tv://发布场地
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                // Without a cached real-name pass, realNameFlag is asked with the "changdi" tag.
                // onSuccess then opens the screen after a positive answer, first checking location
                // permission, or opens IdCardActivity otherwise.
                if (isReal)
                    UIHelper.startActivity(getActivity(), ChangdiFabuFirstActivity.class);
                else mPresenter.realNameFlag("changdi");
                break;
            case R.id.my_changdi_tv://我的场地
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                // The same pattern, with the tag naming the screen to open after a positive check:
                // "changdiF", "saishiF", "saishiB" and "saishi" in the following cases.
                if (isReal)
                    UIHelper.startActivity(getActivity(), ChangdiFActivity.class);
                else mPresenter.realNameFlag("changdiF");
                break;
            case R.id.my_f_saishi_tv://赛事-我发布的
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                if (isReal)
                    UIHelper.startActivity(getActivity(), SaishiFActivity.class);
                else mPresenter.realNameFlag("saishiF");
                break;
            case R.id.my_b_saishi_tv://赛事-我报名的
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                if (isReal)
                    UIHelper.startActivity(getActivity(), SaishiBActivity.class);
                else mPresenter.realNameFlag("saishiB");
                break;
            case R.id.fabu_saishi_tv://发布赛事
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                if (isReal)
                    UIHelper.startActivity(getActivity(), FabuFirstActivity.class);
                else mPresenter.realNameFlag("saishi");
                break;
            case R.id.zbf_tv://我主办的
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("type", 1);
                UIHelper.startActivity(getActivity(), SaishiCaiActivity.class, bundle);
                break;
            case R.id.id_ll:
                // Does nothing when there is no cached profile or its userNum is empty; otherwise
                // the number is copied through UIHelper.copeText and a toast confirms it.
                if (MyApp.getInstance().userInfo == null || !MyStringUtil.isNotEmpty(MyApp.getInstance().userInfo.userNum))
                    return;
                UIHelper.copeText(getActivity(), MyStringUtil.isEmptyToStr(MyApp.getInstance().userInfo.userNum));
                UIHelper.toastMessage(getActivity(), "枝头号已复制");
                break;
            case R.id.shiming_tv:
                if (isReal)
                    UIHelper.startActivity(getActivity(), ResultActivity.class);
                else mPresenter.realNameFlag("shiming");
                break;
            case R.id.dongtai_add:
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                // Opens FadongtaiActivity on the dongtai tab and FazhuangTingActivity on the
                // zhanting tab. If neither underline is visible, nothing opens.
                if (dongtai_line.getVisibility() == View.VISIBLE) {
                    UIHelper.startActivity(getActivity(), FadongtaiActivity.class);
                } else if (zhanting_line.getVisibility() == View.VISIBLE) {
                    UIHelper.startActivity(getActivity(), FazhuangTingActivity.class);
                }
                break;
            case R.id.head_iv:
            case R.id.edit_tv:
                if (MyApp.getInstance().isYoung) {
                    tipsDialog = UIHelper.showTipDialog(getActivity(), false, "是否关闭青少年模式？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipsDialog.dismiss();
                            UIHelper.startActivity(getActivity(), SettingActivity.class);
                        }
                    });
                    return;
                }
                // Both the avatar and the edit entry open the editor only once a profile is
                // cached. Without one, they request it with getUserInfo and return.
                if (MyApp.getInstance().userInfo == null) {
                    mPresenter.getUserInfo();
                    return;
                }
                UIHelper.startActivity(getActivity(), UserEditActivity.class);
                break;

        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    /**
     * Failures and errors show nothing, leaving the current lists and labels as they were.
     */
    @Override
    public void onFail(String msg) {
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Dispatches on the request type string. The checks are separate ifs, but each response
     * carries one type, so at most one block runs. Each block casts getData to the type that
     * request is expected to return.
     */
    @Override
    public void onSuccess(BaseObjectBean objectBean, String type) {
        if ("myExhibitionList".equals(type)) {
            List<ZhantingBean> zhantingBeans = (List<ZhantingBean>) objectBean.getData();
            // A null result leaves the previous zhanting items in place rather than clearing them.
            if (zhantingBeans != null) {
                zhantingBeanList.clear();
                zhantingBeanList.addAll(zhantingBeans);
                zhantingAdapter.notifyDataSetChanged();
            }
        }
        if ("myDynamicCircle".equals(type)) {
            List<DongtaiBean> dongtaiBeans = (List<DongtaiBean>) objectBean.getData();
            if (dongtaiBeans != null) {
                dongtaiBeanList.clear();
                dongtaiBeanList.addAll(dongtaiBeans);
                dongtaiAdapter.notifyDataSetChanged();
            }
        }
        // A non-empty realName sets isReal. If bioassayFlag is also true, isFace is set and the
        // wallet opens; otherwise FaceHomeActivity opens with the name and ID number. A null
        // result opens FaceHomeActivity without extras. A non-null result with an empty realName
        // opens nothing.
        if ("getRealName".equals(type)) {
            CommonBean commonBean = (CommonBean) objectBean.getData();
            if (commonBean != null) {
                if (MyStringUtil.isNotEmpty(commonBean.realName)) {
                    isReal = true;
                    if (commonBean.bioassayFlag) {
                        isFace = true;
                        UIHelper.startActivity(getActivity(), WalletActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("name", commonBean.realName);
                        bundle.putString("idCard", commonBean.idcard);
                        UIHelper.startActivity(getActivity(), FaceHomeActivity.class, bundle);
                    }
                }
            } else {
                UIHelper.startActivity(getActivity(), FaceHomeActivity.class);
            }
        }
        if ("realNameFlag".equals(type)) {
            // The answer counts as positive when the data string contains "true" anywhere; null
            // becomes an empty string through isEmptyToStr and counts as negative. The otherStr
            // tag set by the caller picks the screen; the "token" tag matches no branch, so it
            // only sets isReal.
            if (MyStringUtil.isEmptyToStr((String) objectBean.getData()).contains("true")) {
                //有实名
                if ("saishi".equals(objectBean.getOtherStr())) {
                    UIHelper.startActivity(getActivity(), FabuFirstActivity.class);
                }
                if ("saishiB".equals(objectBean.getOtherStr())) {
                    UIHelper.startActivity(getActivity(), SaishiBActivity.class);
                }
                if ("saishiF".equals(objectBean.getOtherStr())) {
                    UIHelper.startActivity(getActivity(), SaishiFActivity.class);
                }
                if ("changdi".equals(objectBean.getOtherStr())) {
                    // Without fine location permission, a prompt explains why location is needed.
                    // Its confirm asks for the permission through AndPermission: on grant, the
                    // publish screen opens; on denial, the system app-details settings page for
                    // this package opens.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        tipsDialog = UIHelper.showTipDialog(getActivity(), false, "发布场地需要您的定位，来友好显示你的定位，请给予权限!", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipsDialog.dismiss();
                                AndPermission.with(getActivity()).runtime().permission(Manifest.permission.ACCESS_FINE_LOCATION)
                                        .onGranted(permissions -> {
                                            UIHelper.startActivity(getActivity(), ChangdiFabuFirstActivity.class);
                                        })
                                        .onDenied(permissions -> {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                            startActivity(intent);
                                        }).start();
                            }
                        });
                    } else
                        UIHelper.startActivity(getActivity(), ChangdiFabuFirstActivity.class);
                }
                if ("changdiF".equals(objectBean.getOtherStr())) {
                    UIHelper.startActivity(getActivity(), ChangdiFActivity.class);
                }
                if ("shiming".equals(objectBean.getOtherStr())) {
                    UIHelper.startActivity(getActivity(), ResultActivity.class);
                }
                // Set after routing. Later taps on gated entries then skip the network check and
                // open their screens directly.
                isReal = true;
            }else if (!"token".equals(objectBean.getOtherStr())) {
                UIHelper.startActivity(getActivity(), IdCardActivity.class);
            }
        }
        if ("myVideoList".equals(type)) {
            MyVideoBean myVideoBean = (MyVideoBean) objectBean.getData();
            if (myVideoBean != null) {
                list.clear();
                // With saved drafts, a null entry goes first and the adapter gets the drafts. For
                // example, 2 drafts and 5 server videos give a list of 6 items, with null at index
                // 0.
                if (videoSaveBeans.size() > 0) {
                    list.add(null);
                    adapter.setVideoSaveBeans(videoSaveBeans);
                }
                if (myVideoBean.videoList != null) list.addAll(myVideoBean.videoList);
                // A positive totalNum updates the label and the cached profile's videoNum. A zero
                // or null total leaves the label as getPeopleInfo last set it.
                if (myVideoBean.totalNum != null && myVideoBean.totalNum > 0) {
                    if (MyApp.getInstance().userInfo != null)
                        MyApp.getInstance().userInfo.videoNum = myVideoBean.totalNum;
                    zuoping_num.setText("作品(" + myVideoBean.totalNum + ")");
                }
                // Marks the grid as showing the user's own videos; the shoucang result sets this
                // to false.
                adapter.setSelf(true);
                adapter.notifyDataSetChanged();
            }
        }
        if ("myCollectList".equals(type)) {
            MyVideoBean myVideoBean = (MyVideoBean) objectBean.getData();
            if (myVideoBean != null) {
                list.clear();
                if (myVideoBean.videoList != null) list.addAll(myVideoBean.videoList);
                // A totalNum of 12 gives the label "收藏(12)"; a zero or null total resets the label
                // to plain "收藏" with no count.
                if (myVideoBean.totalNum != null && myVideoBean.totalNum > 0) {
                    if (MyApp.getInstance().userInfo != null)
                        MyApp.getInstance().userInfo.collectNum = myVideoBean.totalNum;
                    shoucang_num.setText("收藏(" + myVideoBean.totalNum + ")");
                } else shoucang_num.setText("收藏");
                adapter.setSelf(false);
                adapter.notifyDataSetChanged();
            }
        }
        if ("getPeopleInfo".equals(type)) {
            UserInfo userInfo = (UserInfo) objectBean.getData();
            if (userInfo != null) {
                // Labels take counts from the fresh profile; for example, videoNum 0 gives "作品"
                // with no count.
                if (userInfo.collectNum > 0) {
                    shoucang_num.setText("收藏(" + userInfo.collectNum + ")");
                } else shoucang_num.setText("收藏");
                if (userInfo.videoNum > 0) {
                    zuoping_num.setText("作品(" + userInfo.videoNum + ")");
                } else zuoping_num.setText("作品");
                // The fresh profile replaces the app-wide cached one before initData runs, since
                // initData reads from MyApp rather than from this local variable.
                MyApp.getInstance().userInfo = userInfo;
                initData();
            }
        }
    }

    /**
     * Delivered on the main thread, so the views can be updated here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        // "userEdit" only reloads the profile, which repaints the header through onSuccess.
        if ("userEdit".equals(messageEvent.getMessage())) {
            mPresenter.getPeopleInfo(new HashMap<>());
        }
        if ("userRe".equals(messageEvent.getMessage())) {
            // "userRe" reloads the zuoping list if its underline is visible and the shoucang list
            // in every other case, even while the dongtai or zhanting tab is showing, since both
            // go into the shared list. The profile is then reloaded too.
            if (zuoping_line.getVisibility() == View.VISIBLE) {
                list.clear();
                adapter.notifyDataSetChanged();
                getVideo();
            } else {
                list.clear();
                adapter.notifyDataSetChanged();
                myCollectList();
            }
            mPresenter.getPeopleInfo(new HashMap<>());
        }
        // Both "dynamicCircleZan" and "dynamicCirclePing" pass the event's DongtaiBean to
        // dongtaiAdapter.zan.
        if ("dynamicCircleZan".equals(messageEvent.getMessage())) {
            DongtaiBean bean = (DongtaiBean) messageEvent.getO();
            dongtaiAdapter.zan(bean);
        }
        if ("dynamicCirclePing".equals(messageEvent.getMessage())) {
            DongtaiBean bean = (DongtaiBean) messageEvent.getO();
            dongtaiAdapter.zan(bean);
        }
    }
}
