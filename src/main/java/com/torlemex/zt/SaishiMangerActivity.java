/*
 * Management menu for a single competition, driven by the SportBean passed in the intent under
 * "sportBean". initView shows or hides rows according to approveStatus, resultFlag, modifyFlag and
 * courseRight. Each onClick target opens another screen with the pid taken from the intent's "pid"
 * extra rather than from the bean, and some of them also pass the bean. A "reLoadSaishiF" event
 * with a payload replaces sportBean for later clicks, but the row visibility is not worked out
 * again. The presenter is attached, but no request is made here.
 */
package com.torlemex.zt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SportBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaishiMangerActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View{
    SportBean sportBean;
    @BindView(R.id.upload_line)
    View upload_line;
    @BindView(R.id.bimu_line)
    View bimu_line;
    @BindView(R.id.date_line)
    View date_line;
    @BindView(R.id.upload_tv)
    TextView upload_tv;
    @BindView(R.id.bimu_tv)
    TextView bimu_tv;
    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.caipan_tv)
    TextView caipan_tv;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        // May be null; in that case every row keeps its layout visibility and a caipan_tv click
        // returns early.
        sportBean= (SportBean) getIntent().getSerializableExtra("sportBean");
        if(sportBean!=null){
            // When approveStatus is 1, all three rows are shown first and then narrowed down. For
            // example, resultFlag true with modifyFlag false leaves the upload and bimu rows
            // visible and the date row hidden. Any other status keeps the layout defaults.
            if(sportBean.approveStatus==1){
                UIHelper.showViews(upload_line,upload_tv,bimu_line,bimu_tv,date_tv,date_line);
                if(sportBean.resultFlag){
                    UIHelper.showViews(bimu_line,bimu_tv);
                }else{
                    UIHelper.hideViews(bimu_line,bimu_tv);
                }
                if(sportBean.modifyFlag){
                    UIHelper.showViews(date_tv,date_line);
                }else{
                    UIHelper.hideViews(date_tv,date_line);
                }
            }
            // courseRight 0 hides caipan_tv, 2 changes its label, and 1 leaves it unchanged;
            // onClick uses the same values to pick a screen.
            if(sportBean.courseRight==0){
                UIHelper.hideViews(caipan_tv);
            }
            if(sportBean.courseRight==2){
                caipan_tv.setText("闯关赛管理");
            }
        }
    }
    @OnClick({R.id.bimu_tv, R.id.upload_tv, R.id.date_tv, R.id.caipan_tv,R.id.back,R.id.zanzhu,R.id.baoming_num_tv})
    public void onClick(View view) {
        //防止快速点击响应两次事件
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.baoming_num_tv:
                // The bundle declared here is shared by the later cases, because switch cases
                // share one scope; each case assigns a fresh Bundle.
                Bundle bundle=new Bundle();
                bundle.putString("pid", getIntent().getStringExtra("pid"));
                bundle.putSerializable("sportBean",sportBean);
                UIHelper.startActivity(getThis(), BaomingNumActivity.class,bundle);
                break;
            case R.id.zanzhu:
                bundle=new Bundle();
                bundle.putString("pid", getIntent().getStringExtra("pid"));
                bundle.putSerializable("sportBean",sportBean);
                UIHelper.startActivity(getThis(), SaishiZanzhuActivity.class,bundle);
                break;
            case R.id.caipan_tv:
                // Returns when no bean was passed, because the target screen depends on
                // courseRight.
                if(sportBean==null)return;
                if(sportBean.courseRight==1){
                    bundle=new Bundle();
                    bundle.putString("pid", getIntent().getStringExtra("pid"));
                    // competitionType defaults to 3 when the intent lacks it.
                    bundle.putInt("competitionType",getIntent().getIntExtra("competitionType",3));
                    UIHelper.startActivity(getThis(), CaipanRukouActivity.class,bundle);
                }
                // A courseRight value other than 1 or 2 makes this click do nothing.
                if(sportBean.courseRight==2){
                    bundle=new Bundle();
                    bundle.putString("pid", getIntent().getStringExtra("pid"));
                    bundle.putInt("competitionType",getIntent().getIntExtra("competitionType",3));
                    UIHelper.startActivity(getThis(), ChuangganMangerActivity.class,bundle);
                }
                break;
            case R.id.upload_tv:
                bundle=new Bundle();
                bundle.putString("pid", getIntent().getStringExtra("pid"));
                UIHelper.startActivity(getThis(), UploadChengjiActivity.class,bundle);
                break;
            case R.id.bimu_tv:
                bundle=new Bundle();
                bundle.putString("pid", getIntent().getStringExtra("pid"));
                UIHelper.startActivity(getThis(), SaishiEndActivity.class,bundle);
                break;
            case R.id.date_tv:
                bundle=new Bundle();
                bundle.putString("pid", getIntent().getStringExtra("pid"));
                bundle.putSerializable("sportBean",sportBean);
                UIHelper.startActivity(getThis(), SaishiTimeActivity.class,bundle);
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
    public void onSuccess(BaseObjectBean baseBean, String type) {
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

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_saishi_manger;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        if("reLoadSaishiF".equals(event.getMessage())){
            // A null payload leaves the current bean unchanged; the row visibility set in initView
            // is not updated.
            if(event.getO()!=null){
                sportBean= (SportBean) event.getO();
            }
        }
    }
}
