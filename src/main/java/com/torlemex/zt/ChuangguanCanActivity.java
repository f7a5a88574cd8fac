/*
 * Edits the settings of a challenge schedule: target type, target core size, distance and shot
 * count. initView fills the fields from an optional ScheduleParam extra and builds the option
 * lists. Each field opens a list dialog whose pick writes text into a TextView, or sets targetType
 * for the target field. add_tv reads those texts back as integers, posts them as a ScheduleParam
 * in a "chuangg" event and closes the screen. The presenter is attached, but this class sends no
 * request, so its network callbacks do nothing.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ListBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.ScheduleParam;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.listener.MyListener;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChuangguanCanActivity extends BaseMvpActivity<MainPresenter>implements MainContract.View {


    @BindView(R.id.saizhi_tv)
    TextView saizhi_tv;
    @BindView(R.id.bajian_tv)
    TextView bajian_tv;
    @BindView(R.id.baxin_tv)
    TextView baxin_tv;
    @BindView(R.id.juli_tv)
    TextView juli_tv;
    @BindView(R.id.fashu_tv)
    TextView fashu_tv;

    /**
     * Holds a single option. Picking it only changes saizhi_tv, and nothing from it is posted.
     */
    List<ListBean> typeList=new ArrayList<>();
    List<ListBean> bajian=new ArrayList<>();
    /**
     * Ids are plain numbers and names carry the "cm" suffix. The picker writes the id, so baxin_tv
     * stays parseable.
     */
    List<ListBean> baxin=new ArrayList<>();
    /**
     * In juli and fashu every id is "1", so the displayed name is the value that add_tv later
     * parses.
     */
    List<ListBean> juli=new ArrayList<>();
    List<ListBean> fashu=new ArrayList<>();
    /**
     * This is the value posted as targetType. It starts at 3, takes a code 1–4 from the extra,
     * and changes when a bajian item is picked.
     */
    int targetType=3;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter=new MainPresenter();
        mPresenter.attachView(this);
        // Without the extra, the fields keep their layout text.
        ScheduleParam scheduleParam= (ScheduleParam) getIntent().getSerializableExtra("scheduleParam");
        if (scheduleParam!=null){
            // Appending "" turns the int into text that add_tv parses back. For example, distance
            // 25 becomes "25" and then 25 again.
            fashu_tv.setText(scheduleParam.winUnitNumber+"");
            juli_tv.setText(scheduleParam.distance+"");
            // Codes outside 1–4 leave bajian_tv unchanged and keep targetType at 3.
            switch (scheduleParam.targetType){
                case 1:
                    bajian_tv.setText("悬挂靶/起倒靶");
                    break;
                case 2:
                    bajian_tv.setText("单靶");
                    break;
                case 3:
                    bajian_tv.setText("起倒靶");
                    break;
                case 4:
                    bajian_tv.setText("悬挂靶");
                    break;
            }
            if (scheduleParam.targetType>=1&&scheduleParam.targetType<=4) targetType=scheduleParam.targetType;
            baxin_tv.setText(scheduleParam.targetCoreSize+"");

        }



        baxin.add(new ListBean("2","2cm"));
        baxin.add(new ListBean("3","3cm"));
        baxin.add(new ListBean("4","4cm"));
        baxin.add(new ListBean("5","5cm"));
        baxin.add(new ListBean("6","6cm"));
        baxin.add(new ListBean("7","7cm"));
        baxin.add(new ListBean("8","8cm"));
        baxin.add(new ListBean("9","9cm"));
        baxin.add(new ListBean("10","10cm"));
        typeList.add(new ListBean("1","连中"));

        // These ids match the codes in the switch above, so a picked id parses straight into
        // targetType.
        bajian.add(new ListBean("1","悬挂靶/起倒靶"));
        bajian.add(new ListBean("2","单靶"));
        bajian.add(new ListBean("3","起倒靶"));
        bajian.add(new ListBean("4","悬挂靶"));

        juli.add(new ListBean("1","5"));
        juli.add(new ListBean("1","10"));
        juli.add(new ListBean("1","15"));
        juli.add(new ListBean("1","20"));
        juli.add(new ListBean("1","25"));
        juli.add(new ListBean("1","30"));
        juli.add(new ListBean("1","35"));
        juli.add(new ListBean("1","40"));
        juli.add(new ListBean("1","45"));
        juli.add(new ListBean("1","50"));
        juli.add(new ListBean("1","55"));
        juli.add(new ListBean("1","60"));
        juli.add(new ListBean("1","70"));
        juli.add(new ListBean("1","80"));
        juli.add(new ListBean("1","90"));
        juli.add(new ListBean("1","100"));

        fashu.add(new ListBean("1","7"));
        fashu.add(new ListBean("1","10"));
        fashu.add(new ListBean("1","15"));
        fashu.add(new ListBean("1","20"));
        fashu.add(new ListBean("1","25"));
        fashu.add(new ListBean("1","30"));
        fashu.add(new ListBean("1","35"));
        fashu.add(new ListBean("1","40"));
        fashu.add(new ListBean("1","45"));
        fashu.add(new ListBean("1","50"));
    }







    @Override
    public int getLayoutId() {
        return R.layout.activity_chuangguan_can;
    }

    @Override
    public void onSuccess(BaseObjectBean baseObjectBean, String url) {

    }

    @Override
    public void onError(String url) {

    }

    @Override
    public void onFail(String url) {

    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()){
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {

    }


    /**
     * One handler serves all seven clickable views, with the same debounce and keyboard close for
     * each.
     */
    @OnClick({R.id.back,R.id.saizhi_tv,R.id.bajian_tv,R.id.baxin_ll,R.id.juli_tv,R.id.add_tv,R.id.fashu_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500L)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.saizhi_tv:
                UIHelper.showListDialog(getThis(), "选择赛制", typeList, new MyListener() {
                    @Override
                    public void getString(String str) {

                    }

                    @Override
                    public void getBean(Object o) {
                        ListBean listBean= (ListBean) o;
                        saizhi_tv.setText(listBean.name);
                    }
                });

                break;
            case R.id.bajian_tv:
                UIHelper.showListDialog(getThis(), "选择靶件", bajian, new MyListener() {
                    @Override
                    public void getString(String str) {

                    }

                    @Override
                    public void getBean(Object o) {
                        ListBean listBean= (ListBean) o;
                        bajian_tv.setText(listBean.name);
                        // For example, picking "单靶" (id "2") sets targetType to 2.
                        targetType=Integer.parseInt(listBean.id);
                    }
                });
                break;
            case R.id.baxin_ll:
                UIHelper.showListDialog(getThis(), "选择靶心大小", baxin, new MyListener() {
                    @Override
                    public void getString(String str) {

                    }

                    @Override
                    public void getBean(Object o) {
                        ListBean listBean= (ListBean) o;
                        // The id is written instead of the name, so "7cm" is stored as "7" and
                        // parses at add time.
                        baxin_tv.setText(listBean.id);
                    }
                });
                break;
            case R.id.juli_tv:
                UIHelper.showListDialog(getThis(), "选择距离", juli, new MyListener() {
                    @Override
                    public void getString(String str) {

                    }

                    @Override
                    public void getBean(Object o) {
                        ListBean listBean= (ListBean) o;
                        juli_tv.setText(listBean.name);
                    }
                });
                break;
            case R.id.fashu_tv:
                UIHelper.showListDialog(getThis(), "选择发数", fashu, new MyListener() {
                    @Override
                    public void getString(String str) {

                    }

                    @Override
                    public void getBean(Object o) {
                        ListBean listBean= (ListBean) o;
                        fashu_tv.setText(listBean.name);
                    }
                });
                break;
            case R.id.add_tv:
                // Builds the result from what is currently displayed, not from the original extra.
                ScheduleParam scheduleParam=new ScheduleParam();
                scheduleParam.targetType=targetType;
                // Both type fields are fixed at 1 and cannot be chosen on this screen.
                scheduleParam.competitionScoreType=1;
                scheduleParam.targetCoreType=1;
                // Each of these views must hold a plain integer such as "30". Any other text makes
                // Integer.parseInt throw NumberFormatException.
                scheduleParam.targetCoreSize=Integer.parseInt(baxin_tv.getText().toString());
                scheduleParam.distance=Integer.parseInt(juli_tv.getText().toString());
                scheduleParam.winUnitNumber=Integer.parseInt(fashu_tv.getText().toString());
                // Whoever subscribes to "chuangg" receives the new settings, then this screen
                // closes.
                EventBus.getDefault().post(new MessageEvent("chuangg",scheduleParam));
                finish();
                break;


        }
    }

}
