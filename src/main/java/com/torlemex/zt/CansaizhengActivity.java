/*
 * Shows a competition entry certificate fetched with the code passed in the launching intent, and
 * lets the user share it as an image. initView attaches a MainPresenter and requests the
 * certificate. The presenter reports back through onSuccess, which stores the result in cansaiBean
 * and fills the views through initData. initData is also what makes the share button visible, and
 * onClick still checks cansaiBean, so sharing does nothing before the data arrives.
 */
package com.torlemex.zt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torlemex.zt.adapter.CszAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CansaiBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

public class CansaizhengActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.title)
    TextView title;
    /**
     * rl is the container that onClick renders into the shared bitmap, so only what it contains
     * appears in the shared image.
     */
    @BindView(R.id.rl)
    View rl;
    @BindView(R.id.share_iv)
    View share_iv;

    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.bianhao_ll)
    View bianhao_ll;
    @BindView(R.id.bianhao_tv)
    TextView bianhao_tv;
    @BindView(R.id.zubei_ll)
    View zubei_ll;
    @BindView(R.id.zubie_tv)
    TextView zubie_tv;
    @BindView(R.id.saidao_ll)
    View saidao_ll;

    @BindView(R.id.saidao_tv)
    TextView saidao_tv;
    @BindView(R.id.erma_iv)
    ImageView erma_iv;

    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.idcard_tv)
    TextView idcard_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.time_day_tv)
    TextView time_day_tv;
    @BindView(R.id.time_mm_tv)
    TextView time_mm_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tuandui_ll)
    View tuandui_ll;
    @BindView(R.id.tuan_name_tv)
    TextView tuan_name_tv;
    @BindView(R.id.tuan_xiangmu_tv)
    TextView tuan_xiangmu_tv;

    CszAdapter adapter;

    String applyCode;
    /**
     * Null until the certificate request succeeds with data; initData and the share branch of
     * onClick depend on it being set.
     */
    CansaiBean cansaiBean;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // If the intent has no such extra, applyCode is null and the request is still made with
        // it.
        applyCode = getIntent().getStringExtra("applyCode");
        getData();
    }



    void getData() {
        mPresenter.myCompetitionCertificateInfo(applyCode);
    }

    void initData() {
        UIHelper.showViews(share_iv);

        type_tv.setText(cansaiBean.competitionTitle);
        // A type of 1 selects the individual layout with a grid of projects. Any other value is
        // treated as a team and shows one project name.
        if (cansaiBean.type == 1){
            title.setText("个人赛");
            UIHelper.showViews(recyclerView);
            UIHelper.hideViews(tuandui_ll);
            name_tv.setText(cansaiBean.realName);

            // The span count is the number of projects capped at three: two projects give two
            // columns, and five give three columns across two rows.
            recyclerView.setLayoutManager(new GridLayoutManager(getThis(), cansaiBean.projectNameList.size() <= 3 ? cansaiBean.projectNameList.size() : 3));
            adapter = new CszAdapter(cansaiBean.projectNameList);
            recyclerView.setAdapter(adapter);
        }else {
            title.setText("团队赛");
            UIHelper.showViews(tuandui_ll);
            UIHelper.hideViews(recyclerView);
            tuan_name_tv.setText(MyStringUtil.isEmptyToStr(cansaiBean.teamName));
            tuan_xiangmu_tv.setText(MyStringUtil.isEmptyToStr(cansaiBean.projectNameList.get(0)));
        }

        // A non-empty qrCode URL is loaded directly. Otherwise headPic is loaded with the app's
        // shared Glide options.
        if (MyStringUtil.isNotEmpty(cansaiBean.qrCode)){
            Glide.with(getThis()).load(cansaiBean.qrCode).into(erma_iv);
        }else {
            Glide.with(getThis()).load(cansaiBean.headPic).apply(MyApp.getInstance().options).into(erma_iv);
        }
        // The number, group and track rows are each shown with their value, or hidden entirely
        // when the value is empty.
        if (MyStringUtil.isNotEmpty(cansaiBean.number)){
            UIHelper.showViews(bianhao_ll);
            bianhao_tv.setText(cansaiBean.number);
        }else {
            UIHelper.hideViews(bianhao_ll);
        }
        if (MyStringUtil.isNotEmpty(cansaiBean.groupNum)){
            UIHelper.showViews(zubei_ll);
            zubie_tv.setText(cansaiBean.groupNum);
        }else {
            UIHelper.hideViews(zubei_ll);
        }
        if (MyStringUtil.isNotEmpty(cansaiBean.trackNum)){
            UIHelper.showViews(saidao_ll);
            saidao_tv.setText(cansaiBean.trackNum);
        }else {
            UIHelper.hideViews(saidao_ll);
        }

        name_tv.setText(cansaiBean.realName);
        idcard_tv.setText(cansaiBean.idCard);
        // An empty address falls back to a fixed label for online competitions.
        if (MyStringUtil.isNotEmpty(cansaiBean.address)){
            address_tv.setText(cansaiBean.address);
        }else {
            address_tv.setText("线上赛");
        }
        // The same applyDate is formatted twice: once as a day and once as hours and minutes.
        time_day_tv.setText(UIHelper.formatDateStr(cansaiBean.applyDate,"yyyy年MM月dd日"));
        time_mm_tv.setText(UIHelper.formatDateStr(cansaiBean.applyDate,"HH:mm"));

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_cansaizheng;
    }

    @OnClick({R.id.back, R.id.share_iv})
    public void onClick(View view) {
        // The handler returns before any id is checked whenever UIHelper.Single(500) reports true.
        if (UIHelper.Single(500)) return;
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share_iv:
                if (cansaiBean == null) return;
                // The bitmap takes rl's current laid-out size, and drawing rl into its canvas
                // captures the certificate as it is displayed.
                Bitmap bm = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bm);
                rl.draw(canvas);
                UIHelper.shareImg(getThis(), bm);
                break;
        }
    }


    @Override
    public void showLoading() {
        // Checking isShowing keeps repeated showLoading calls from showing the dialog a second
        // time.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean data, String method) {
        // Results are matched by method name and any other method is ignored. A null payload
        // leaves the screen unfilled and sharing disabled.
        if ("myCompetitionCertificateInfo".equals(method)) {
            cansaiBean = (CansaiBean) data.getData();
            if (cansaiBean == null) return;
            initData();
        }

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String msg) {
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onError(String msg) {

    }
}
