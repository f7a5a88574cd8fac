/*
 * Hosts the add or edit schedule form. A non-empty scheduleId, taken from an optional SaichenBean
 * extra, switches to edit mode. Depending on competitionType, a ViewPager2 holds an individual
 * fragment, a team fragment or both, and each fragment gets this activity through setActivity.
 * save passes a fragment's parameter map to the presenter. A successful reply shows a toast, posts
 * saichenRefresh and closes the screen. EventBus messages termcan and gecan forward a
 * ScheduleParam payload to the team or individual fragment.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.HomeVideoAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ListBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaichenBean;
import com.torlemex.zt.bean.ScheduleParam;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.fragment.SaichenGerenFragment;
import com.torlemex.zt.fragment.SaichenTermFragment;
import com.torlemex.zt.listener.MyListener;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaichengAddActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.vp1)
    ViewPager2 vp1;
    HomeVideoAdapter mPagerAdapter;
    SaichenGerenFragment saichenGerenFragment;
    SaichenTermFragment saichenTermFragment;

    List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.bisai_tv)
    TextView bisai_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;

    /**
     * 1 shows only the individual page, 2 shows only the team page, and 3 shows both plus the
     * match type selector. It defaults to 3 when the intent has no value.
     */
    int competitionType = 3;
    /**
     * String form of the selected match type, kept in step with the ListBean ids "1" and "2".
     */
    String type = "1";
    List<ListBean> projectListBeans = new ArrayList<>();
    SaichenBean saichenBean;
    public String scheduleId;
    public String pid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_saicheng_add;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        saichenBean=(SaichenBean) getIntent().getSerializableExtra("SaichenBean");
        pid=getIntent().getStringExtra("pid");
        competitionType = getIntent().getIntExtra("competitionType", 3);
        // In edit mode the bean's scheduleType overrides the intent's competitionType.
        if (saichenBean != null) {
            scheduleId = saichenBean.scheduleId;
            competitionType = saichenBean.scheduleType;
        }
        type = competitionType + "";
        if(MyStringUtil.isNotEmpty(scheduleId)){
            title_tv.setText("修改赛程");
        }
        // Type 3 has no ListBean entry. It is mapped to "1", which matches page 0, the individual
        // page that is shown first. For example, competitionType 3 gives type "3" and then "1".
        if(type.equals("3")){
            type="1";
        }
        saichenGerenFragment = new SaichenGerenFragment();
        saichenGerenFragment.setActivity(this);
        saichenTermFragment = new SaichenTermFragment();
        saichenTermFragment.setActivity(this);
        // Individual is added before team, so with type 3 page 0 is individual and page 1 is team.
        // The selector's setCurrentItem calls rely on this order.
        if (competitionType == 1 || competitionType == 3) {
            fragments.add(saichenGerenFragment);
        }
        if (competitionType == 2 || competitionType == 3) {
            fragments.add(saichenTermFragment);
        }
        if (competitionType == 3) {
            UIHelper.showViews(bisai_tv, findViewById(R.id.line));
        } else {
            UIHelper.hideViews(bisai_tv, findViewById(R.id.line));
        }
        projectListBeans.add(new ListBean("1", "个人赛"));
        projectListBeans.add(new ListBean("2", "团队赛"));

        mPagerAdapter = new HomeVideoAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        vp1.setAdapter(mPagerAdapter);
        // Swiping is turned off, so pages change only through the match type dialog.
        vp1.setUserInputEnabled(false);
    }

    /**
     * The map goes to addModifySchedule unchanged, and the reply comes back through onSuccess.
     */
    public void save(Map<String,Object> map){
        mPresenter.addModifySchedule(map);
    }

    @OnClick({R.id.back, R.id.bisai_tv})
    public void onClick(View v) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.bisai_tv:
                // In edit mode the match type is fixed, so the selector does nothing.
                if (MyStringUtil.isNotEmpty(scheduleId)) {
                    return;
                }
                UIHelper.showListDialog(getThis(), "选择比赛类型", projectListBeans, new MyListener() {
                    @Override
                    public void getBean(Object o) {
                        ListBean bean = (ListBean) o;
                        type = bean.id;
                        bisai_tv.setText(bean.name);
                        // The page is chosen from the display name, not from bean.id.
                        if (bean.name.equals("个人赛")) {
                            vp1.setCurrentItem(0);
                        } else {
                            vp1.setCurrentItem(1);
                        }
                    }

                    @Override
                    public void getString(String string) {

                    }
                });
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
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
    public void onSuccess(BaseObjectBean o, String type) {
        if("addModifySchedule".equals(type)){
            // The toast text depends on whether scheduleId is set, so it reads as an edit or an
            // add.
            UIHelper.toastMessage(getThis(),(MyStringUtil.isNotEmpty(scheduleId)?"修改":"添加")+"成功");
            // saichenRefresh is posted before finish so subscribers can reload.
            EventBus.getDefault().post(new MessageEvent("saichenRefresh"));
            finish();
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        if ("termcan".equals(event.getMessage())) {
            // A null payload is ignored. Team parameters go to the team fragment, and individual
            // ones go to the individual fragment together with the event's type.
            ScheduleParam can = (ScheduleParam) event.getO();
            if (can != null) {
                saichenTermFragment.setCan(can);
            }
        }else if ("gecan".equals(event.getMessage())) {
            ScheduleParam can = (ScheduleParam) event.getO();
            if (can != null) {
                saichenGerenFragment.setCan(can,event.getType());
            }
        }
    }
}
