/*
 * Provides a form for adding or editing a product: a name, a link and one of four fixed platforms.
 * initView loads the product passed in the intent, or starts a fresh one, and shows its values.
 * Choosing from the platform dialog updates both the label and the product's platform number.
 * Submit checks all three inputs, copies the text into the product, posts it on the default
 * EventBus under the tag "ShangpingBean" and closes the screen. The presenter is attached, but the
 * form's result leaves only through that event.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ListBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.ShangpingBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.listener.MyListener;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddShangpinActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View{
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.link_et)
    EditText link_et;
    /**
     * Product being edited; null only until initView, which fills it from the intent or creates a
     * new one.
     */
    ShangpingBean shangpingBean;
    List<ListBean> types=new ArrayList<>();
    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        shangpingBean= (ShangpingBean) getIntent().getSerializableExtra("ShangpingBean");
        // The list order ties ids to indexes: id n sits at index n-1, which initView and the
        // dialog both rely on.
        types.add(new ListBean("1","抖音"));
        types.add(new ListBean("2","快手"));
        types.add(new ListBean("3","拼多多"));
        types.add(new ListBean("4","淘宝"));
        if (shangpingBean!=null){
            name_et.setText(shangpingBean.goodsName);
            link_et.setText(shangpingBean.goodsLink);
            // goodsPlatform must be 1 to 4 here. For example 3 reads types.get(2), and 0 or 5
            // would make get throw IndexOutOfBoundsException.
            type_tv.setText(types.get(shangpingBean.goodsPlatform-1).name);
        }else{
            shangpingBean=new ShangpingBean();
        }
    }

    @OnClick({R.id.back, R.id.submit_tv,R.id.type_tv})
    public void onClick(View v) {
        if (UIHelper.Single(500)) return;
        UIHelper.closeKeyWord(getThis());
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.type_tv:
                UIHelper.showListDialog(getThis(), "选择商品平台", types, new MyListener() {
                    @Override
                    public void getString(String str) {

                    }

                    @Override
                    public void getBean(Object object) {
                        ListBean listBean= (ListBean) object;
                        // The chosen id string is turned back into the platform number, so picking
                        // id "4" stores 4.
                        shangpingBean.goodsPlatform=Integer.parseInt(listBean.id) ;
                        type_tv.setText(listBean.name);
                    }
                });
                break;
            case R.id.submit_tv:
                // Checks run name, platform, link; the first empty one shows its toast and
                // returns, so nothing is written or posted.
                if (MyStringUtil.isEmpty(name_et.getText().toString())) {
                    UIHelper.toastMessage(getThis(), "请输入商品名称");
                    return;
                }
                // The platform is checked through the label text, which initView or the dialog
                // set, not through goodsPlatform itself.
                if (MyStringUtil.isEmpty(type_tv.getText().toString())) {
                    UIHelper.toastMessage(getThis(), "请选择商品平台");
                    return;
                }
                if (MyStringUtil.isEmpty(link_et.getText().toString())) {
                    UIHelper.toastMessage(getThis(), "请输入网址");
                    return;
                }
                shangpingBean.goodsName=name_et.getText().toString();
                shangpingBean.goodsLink=link_et.getText().toString();
                // Any EventBus subscriber for the "ShangpingBean" tag gets the updated product as
                // the event's payload; finish runs after posting.
                MessageEvent messageEvent1=new MessageEvent("ShangpingBean");
                messageEvent1.setO(shangpingBean);
                EventBus.getDefault().post(messageEvent1);
                finish();
                break;

        }
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String type) {

    }

    @Override
    public int getLayoutId() {
        return  R.layout.activity_add_shangpin;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {


    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing())
            getProgressDialog(this).show();
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onFail(String error) {
        UIHelper.toastMessage(getThis(),error);
    }
}
