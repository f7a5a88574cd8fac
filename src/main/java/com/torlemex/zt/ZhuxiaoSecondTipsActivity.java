/*
 * Shows the results of two checks carried in the ZhuxiaoBean passed under the extra key zhuxiao.
 * balFlag drives the first row and competitionFlag the second: a true flag shows red failed text
 * and a warning icon, and false shows green passed text and a check icon. If either flag is true,
 * next_tv is styled as a gray back button and only closes the screen. Only when both flags are
 * false does it read as next and open ZhuxiaoEndActivity.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ZhuxiaoBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

public class ZhuxiaoSecondTipsActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {


    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter=new MainPresenter();
        mPresenter.attachView(this);
        // Reads the bean that ZhuxiaoActivity puts in its bundle. The flags below are read with no
        // null check, so this extra must be present.
        zhuxiaoBean= (ZhuxiaoBean) getIntent().getSerializableExtra("zhuxiao");
        if (zhuxiaoBean.balFlag){

            check_tv1.setText("未通过");
            check_tv1.setTextColor(0xffff3838);
            check_iv1.setImageResource(R.mipmap.icon_tips_no_24);
        }else {
            check_tv1.setText("已通过");
            check_tv1.setTextColor(0xff11d4b2);
            check_iv1.setImageResource(R.mipmap.icon_check);
        }
        if (zhuxiaoBean.competitionFlag){
            check_tv2.setText("未通过");
            check_tv2.setTextColor(0xffff3838);
            check_iv2.setImageResource(R.mipmap.icon_tips_no_24);
        }else {
            check_tv2.setText("已通过");
            check_tv2.setTextColor(0xff11d4b2);
            check_iv2.setImageResource(R.mipmap.icon_check);
        }
        // For example, balFlag false and competitionFlag true gives a passed first row, a failed
        // second row, and a gray back button.
        if (zhuxiaoBean.competitionFlag||zhuxiaoBean.balFlag){
            next_tv.setTextColor(0xffaaaaaa);
            next_tv.setBackgroundResource(R.drawable.grayaa_line);
            next_tv.setText("返回");

        }else {
            next_tv.setTextColor(0xffffffff);
            next_tv.setBackgroundResource(R.drawable.green_color_radus999);
            next_tv.setText("下一步");
        }
    }
    @BindView(R.id.next_tv)
    TextView next_tv;
    @BindView(R.id.check_tv1)
    TextView check_tv1;
    @BindView(R.id.check_iv1)
    ImageView check_iv1;
    @BindView(R.id.check_iv2)
    ImageView check_iv2;
    @BindView(R.id.check_tv2)
    TextView check_tv2;
    @OnClick({R.id.back,R.id.next_tv})
    public void onClick(View v){
        if (UIHelper.Single(500)){
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.next_tv:
                // finish() runs in both cases, so next_tv always closes this screen. The end
                // screen opens only when neither flag is set, which matches the label chosen in
                // initView.
                finish();

                if (!zhuxiaoBean.balFlag&&!zhuxiaoBean.competitionFlag){
                    UIHelper.startActivity(getThis(),ZhuxiaoEndActivity.class);
                }

                break;
        }
    }
    /**
     * Set once in initView and read again in onClick to decide whether to open the end screen.
     */
    ZhuxiaoBean zhuxiaoBean;

    @Override
    public void showLoading() {
        if(!getProgressDialog(this).isShowing()) getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();

    }

    @Override
    public void onSuccess(BaseObjectBean result, String type) {


    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String result) {
        UIHelper.toastMessage(getThis(),result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuxiao_second_tips;
    }

}
