/*
 * Loads one competition's registration data by pid through MainPresenter, fills a geren/tuandui
 * choice screen from the returned SaishiBean, checks the user's choices and passes a Baoming to
 * BaomingSecondActivity. initView attaches the presenter and calls applyCompetitionInfo. The reply
 * arrives in onSuccess under the tag "applyCompetitionInfo", which stores saishiBean and runs
 * initData. initData fills checkBeans and areaList and may preselect addressBean; the click
 * handlers and submit read these later. Whichever of geren_info_ll or tuandui_info_ll is visible
 * decides the registration type in submit, and a "pay_creat" MessageEvent closes the screen.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.BaomingItemAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.Baoming;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CheckBean;
import com.torlemex.zt.bean.ListBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaishiBean;
import com.torlemex.zt.bean.SaishiPeopleProjectBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.listener.MyListener;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaomingFirstActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.geren_tv)
    TextView geren_tv;
    @BindView(R.id.geren_line)
    View geren_line;
    @BindView(R.id.tuandui_tv)
    TextView tuandui_tv;
    @BindView(R.id.tuandui_line)
    View tuandui_line;
    @BindView(R.id.geren_info_ll)
    View geren_info_ll;
    @BindView(R.id.tuandui_info_ll)
    View tuandui_info_ll;
    @BindView(R.id.geren_name_tv)
    TextView geren_name_tv;
    @BindView(R.id.geren_area_tv)
    TextView geren_area_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created only in initData's geren branch, over the shared checkBeans list, so its items and
     * submit's selection are the same objects.
     */
    BaomingItemAdapter adapter;
    @BindView(R.id.tuandui_leader_name_tv)
    TextView tuandui_leader_name_tv;
    @BindView(R.id.tuandui_name_et)
    EditText tuandui_name_et;
    @BindView(R.id.tuandui_area_tv)
    TextView tuandui_area_tv;
    /**
     * Null until onSuccess delivers data; submit and the area click handlers check for null before
     * using it.
     */
    SaishiBean saishiBean;
    /**
     * Read from the launching Intent extra "pid"; used for the request and copied into
     * Baoming.pid.
     */
    String pid;
    /**
     * The chosen zone. It is shared by both modes, so a pick made in one mode also holds in the
     * other. Null means nothing has been picked yet, which submit rejects when zones exist.
     */
    ListBean addressBean;
    @BindView(R.id.type_ll)
    View type_ll;
    @BindView(R.id.type_line)
    View type_line;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baoming_first;
    }

    @Override
    public void initView() {
        // Binding must run before anything touches the annotated view fields.
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        // The result comes back asynchronously through onSuccess or onFail, not as a return value.
        mPresenter.applyCompetitionInfo(pid);
        // Projects are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getThis(), 2));
    }

    /**
     * Choices for the zone dialog; filled only when the competition has more than one address.
     */
    List<ListBean> areaList = new ArrayList<>();

    void initData() {
        title_tv.setText(saishiBean.title);
        geren_name_tv.setText(saishiBean.realName);
        tuandui_leader_name_tv.setText(saishiBean.realName);
        // With no geren projects, the type switch and geren form are hidden and the team form is
        // shown, so submit always takes the type 2 path.
        if (saishiBean.personCompetitionProject == null || saishiBean.personCompetitionProject.size() <= 0) {
            UIHelper.hideViews(type_line, type_ll, geren_info_ll);
            UIHelper.showViews(tuandui_info_ll);
        } else {
            // The switch between modes only appears when both project kinds exist.
            if (saishiBean.teamCompetitionProject != null && saishiBean.teamCompetitionProject.size() > 0) {
                UIHelper.showViews(type_line, type_ll);
            } else {
                UIHelper.hideViews(type_line, type_ll);
            }
            // Clearing prevents duplicate entries if initData runs again.
            checkBeans.clear();
            // fees are in fen and shown in yuan
            if (saishiBean.personCompetitionProject.size() == 1) {
                // Example: a fee of 1550 gives 15.5, which is formatted to two decimals and
                // appended to the project name.
                String name = saishiBean.personCompetitionProject.get(0).subProjectName + MyStringUtil.toDecimalNum(saishiBean.personCompetitionProject.get(0).fee.intValue()/100.0, 2) + "元";
                checkBeans.add(new CheckBean(saishiBean.personCompetitionProject.get(0).subProjectId + "", name, saishiBean.personCompetitionProject.get(0).fee.intValue()));
                // The only project is preselected, so submit finds one checked entry without any
                // tap.
                checkBeans.get(0).check = true;
            } else {
                // With several projects, none is checked here; submit collects only entries whose
                // check flag is true.
                for (int i = 0; i < saishiBean.personCompetitionProject.size(); i++) {
                    String name = saishiBean.personCompetitionProject.get(i).subProjectName + MyStringUtil.toDecimalNum(saishiBean.personCompetitionProject.get(i).fee.intValue()/100.0, 2) + "元";
                    checkBeans.add(new CheckBean(saishiBean.personCompetitionProject.get(i).subProjectId + "", name, saishiBean.personCompetitionProject.get(i).fee.intValue()));
                }
            }
            adapter = new BaomingItemAdapter(this, checkBeans);
            recyclerView.setAdapter(adapter);
        }
        if (saishiBean.addressList != null) {
            if (saishiBean.addressList.size() == 1) {
                // One zone is chosen automatically. Its label joins province, city, area and
                // street, and it is written to both mode views.
                addressBean = new ListBean(saishiBean.addressList.get(0).id, saishiBean.addressList.get(0).provinceName + saishiBean.addressList.get(0).cityName + saishiBean.addressList.get(0).areaName + saishiBean.addressList.get(0).address);
                geren_area_tv.setText(addressBean.name);
                tuandui_area_tv.setText(addressBean.name);
                UIHelper.setImg(tuandui_area_tv, null, null, null, null);
                UIHelper.setImg(geren_area_tv, null, null, null, null);
            } else {
                // Several zones leave addressBean null until the user picks one from the dialog.
                areaList.clear();
                for (int i = 0; i < saishiBean.addressList.size(); i++) {
                    areaList.add(new ListBean(saishiBean.addressList.get(i).id, saishiBean.addressList.get(i).provinceName + saishiBean.addressList.get(i).cityName + saishiBean.addressList.get(i).areaName + saishiBean.addressList.get(i).address));
                }
            }
        } else {
            // With no address list, both views show a fixed label and addressBean stays null, so
            // submit skips the zone check.
            geren_area_tv.setText("线上赛");
            tuandui_area_tv.setText("线上赛");
            UIHelper.setImg(tuandui_area_tv, null, null, null, null);
            UIHelper.setImg(geren_area_tv, null, null, null, null);
        }
    }

    List<CheckBean> checkBeans = new ArrayList<>();

    @OnClick({R.id.next_tv, R.id.back, R.id.geren_ll, R.id.tuandui_ll, R.id.tuandui_area_tv, R.id.geren_name_tv, R.id.geren_area_tv, R.id.tuandui_leader_name_tv})
    public void onClick(View v) {
        // When UIHelper.Single(500) returns true, the click is ignored.
        if (UIHelper.Single(500)) {
            return;
        }
        // The keyboard is closed before every action, including the tab switches.
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back:
                finish();
                return;
            // Name fields are read-only; tapping them only shows a toast.
            case R.id.geren_name_tv:
            case R.id.tuandui_leader_name_tv:
                UIHelper.toastMessage(getThis(), "实名认证后才可显示相关信息且不可修改");
                return;
            case R.id.geren_area_tv:
                if (saishiBean != null) {
                    // The dialog opens only for more than one zone; a pick updates addressBean and
                    // the geren label only.
                    if (saishiBean.addressList != null && saishiBean.addressList.size() > 1) {
                        UIHelper.showListDialog(getThis(), "选择赛区", areaList, new MyListener() {
                            @Override
                            public void getString(String data) {
                            }

                            @Override
                            public void getBean(Object bean) {
                                addressBean = (ListBean) bean;
                                geren_area_tv.setText(addressBean.name);
                            }
                        });
                    } else {
                        UIHelper.toastMessage(getThis(), "当前赛事只有一个赛区");
                    }
                } else {
                    UIHelper.toastMessage(getThis(), "当前赛事未获取到赛区");
                }
                return;
            case R.id.tuandui_area_tv:
                if (saishiBean != null) {
                    // Same as the geren case, but the pick updates the team label only.
                    if (saishiBean.addressList != null && saishiBean.addressList.size() > 1) {
                        UIHelper.showListDialog(getThis(), "选择赛区", areaList, new MyListener() {
                            @Override
                            public void getString(String data) {
                            }

                            @Override
                            public void getBean(Object bean) {
                                addressBean = (ListBean) bean;
                                tuandui_area_tv.setText(addressBean.name);
                            }
                        });
                    } else {
                        UIHelper.toastMessage(getThis(), "当前赛事只有一个赛区");
                    }
                } else {
                    UIHelper.toastMessage(getThis(), "当前赛事未获取到赛区");
                }
                return;
            // Shows the geren form and hides the team form; this visibility is what submit reads
            // as type 1. The active tab gets colour 0xff12d5b4.
            case R.id.geren_ll:
                UIHelper.showViews(geren_line, geren_info_ll);
                UIHelper.invisibleViews(tuandui_line);
                UIHelper.hideViews(tuandui_info_ll);
                geren_tv.setTextColor(0xff12d5b4);
                tuandui_tv.setTextColor(0xff222222);
                break;
            // Mirror of the geren case; hiding geren_info_ll makes submit choose type 2.
            case R.id.tuandui_ll:
                UIHelper.showViews(tuandui_line, tuandui_info_ll);
                UIHelper.invisibleViews(geren_line);
                UIHelper.hideViews(geren_info_ll);
                geren_tv.setTextColor(0xff222222);
                tuandui_tv.setTextColor(0xff12d5b4);
                break;
            case R.id.next_tv:
                submit();
                break;
        }
    }

    /**
     * Builds a Baoming from the current view state. It stops with a toast at the first failing
     * check and starts the next screen only when every check passes.
     */
    void submit() {
        // Nothing can be submitted before the data has loaded.
        if (saishiBean == null) {
            return;
        }
        Baoming baoming = new Baoming();
        baoming.pid = pid;
        baoming.projects = new ArrayList<>();
        baoming.projectIds = new ArrayList<>();
        // A zone is required whenever the competition lists at least one address.
        if (saishiBean.addressList != null && saishiBean.addressList.size() > 0 && addressBean == null) {
            UIHelper.toastMessage(getThis(), "请选择赛区");
            return;
        }
        if (addressBean != null) {
            baoming.addressId = addressBean.id;
        }
        // The mode is taken from the geren form's visibility, not from a separate flag.
        if (geren_info_ll.getVisibility() == View.VISIBLE) {
            baoming.type = 1;
            for (int i = 0; i < checkBeans.size(); i++) {
                if (checkBeans.get(i).check) {
                    baoming.projects.add(checkBeans.get(i));
                    baoming.projectIds.add(checkBeans.get(i).id);
                }
            }
        } else {
            baoming.type = 2;
            // The team name must be non-empty and 2 to 10 characters long. For example, "A" fails
            // the minimum and an 11-character name fails the maximum.
            if (MyStringUtil.isEmpty(tuandui_name_et.getText().toString())) {
                UIHelper.toastMessage(getThis(), "请输入团队名称");
                return;
            }
            if (tuandui_name_et.getText().toString().length() > 10) {
                UIHelper.toastMessage(getThis(), "团队名称不能多于10个字");
                return;
            }
            if (tuandui_name_et.getText().toString().length() < 2) {
                UIHelper.toastMessage(getThis(), "团队名称不能少于2个字");
                return;
            }
            baoming.teamName = tuandui_name_et.getText().toString();
            // Only the first team project is used, priced from teamFee instead of fee.
            if (saishiBean.teamCompetitionProject != null && saishiBean.teamCompetitionProject.size() > 0) {
                String name = saishiBean.teamCompetitionProject.get(0).subProjectName + MyStringUtil.toDecimalNum(saishiBean.teamCompetitionProject.get(0).teamFee.intValue()/100.0, 2) + "元";
                baoming.projects.add(new CheckBean(saishiBean.teamCompetitionProject.get(0).subProjectId + "", name, saishiBean.teamCompetitionProject.get(0).teamFee.intValue()));
                baoming.projectIds.add(saishiBean.teamCompetitionProject.get(0).subProjectId + "");
            }
        }
        // Also catches geren mode with nothing checked, and team mode when teamCompetitionProject
        // is null or empty.
        if (baoming.projects.size() == 0) {
            UIHelper.toastMessage(getThis(), "请选择项目");
            return;
        }
        Bundle bundle = new Bundle();
        // Baoming travels as a Serializable extra, together with the title for the next screen.
        bundle.putSerializable("baoming", baoming);
        bundle.putString("title", saishiBean.title);
        UIHelper.startActivity(getThis(), BaomingSecondActivity.class, bundle);
    }

    @Override
    public void showLoading() {
        // Checks isShowing so a second loading call does not show the dialog again.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String tag) {
        // Only the "applyCompetitionInfo" reply is handled; null data leaves the screen unfilled.
        if ("applyCompetitionInfo".equals(tag)) {
            saishiBean = (SaishiBean) bean.getData();
            if (saishiBean != null) {
                initData();
            }
        }
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String msg) {
        // Server failure messages are shown to the user unchanged.
        UIHelper.toastMessage(getThis(), msg);
    }

    /**
     * Delivered on the main thread; the message "pay_creat" finishes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
        if ("pay_creat".equals(messageEvent.getMessage())) {
            finish();
        }
    }
}
