/*
 * Shows a searchable list of users in a RecyclerView, lets one row be selected, and submits it
 * together with the pid from the launching intent. initView reads pid and type, wires the adapter
 * to the shared list and requests the first search. The presenter reports back through onSuccess,
 * keyed by tag: a search result refills the list, and a successful submission posts a MessageEvent
 * and closes the screen. Search, clear and submit all go through onClick.
 */
package com.torlemex.zt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.CiapanAddAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.contract.MainContract;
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

@SuppressWarnings(value={"unchecked", "deprecation"})
public class CaipanAddActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.submit_tv)
    TextView submit_tv;

    // The adapter holds this same list, so onSuccess changes it in place and then notifies the
    // adapter instead of replacing it.
    List<CaipanBean> list = new ArrayList<>();
    CiapanAddAdapter adapter;

    String pid;
    // initView overwrites this value, and a missing intent extra gives 0, not 1.
    int type = 1;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter must be created and attached before getData runs at the end of this
        // method, because getData calls it.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        type = getIntent().getIntExtra("type",0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), RecyclerView.VERTICAL,false));
        adapter = new CiapanAddAdapter(this,list);
        recyclerView.setAdapter(adapter);
        search_et.setHint("输入手机号或姓名");
        submit_tv.setText("确认");
        // Only type 1 gets the first title; 0, 2, 3 and every other value get the second.
        if(type==1){
            title_tv.setText("添加裁判长");
        }else{
            title_tv.setText("添加裁判员");
        }
        getData("");

    }

    // Asks for page 1 with a page size of 100000. An empty name leaves keyword out, which is how
    // the first load and the clear button fetch without a filter.
    void getData(String name){
        Map map = new HashMap();
        map.put("pageSize",100000);
        map.put("pageIndex",1);
        if(MyStringUtil.isNotEmpty(name)){
            map.put("keyword",name);
        }
        mPresenter.realNameSearch(map);
    }

    @OnClick({R.id.back,R.id.cancle_tv,R.id.submit_tv,R.id.search_tv})
    public void onClick(View view) {
        // Returns before any action, including closing the keyboard, whenever UIHelper.Single(500)
        // is true.
        if(UIHelper.Single(500)){
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cancle_tv:
                search_et.setText("");
                getData("");
                break;
            case R.id.submit_tv:
                yaoqing();
                break;
            case R.id.search_tv:
                // An empty field shows a prompt instead of running an unfiltered search; the clear
                // button does that.
                if(MyStringUtil.isEmpty(search_et.getText().toString())){
                    UIHelper.toastMessage(getThis(),"请输入手机号或姓名");
                }else{
                    getData(search_et.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        if(!getProgressDialog(this).isShowing()){
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    void yaoqing(){
        // A value of -1 means no row is selected, and onSuccess resets it to -1 after each search;
        // any other value indexes list.
        if(adapter.getCheck()==-1){
            UIHelper.toastMessage(getThis(),"请选择用户");
        }else{
            Map<String,Object> map= new HashMap();
            map.put("pid",pid);
            map.put("secretUserId",list.get(adapter.getCheck()).communityUserId);
            // Type 1 or 2 goes to addjudgment with the type included, while 3 or higher goes to
            // addChallengeJudgment with only pid and the user id. For example, type 2 sends pid,
            // secretUserId and type=2.
            if(type<3){
                map.put("type",type);
                mPresenter.addjudgment(map);
            }else{
                mPresenter.addChallengeJudgment(map);
            }

        }
    }

    @Override
    public void onSuccess(BaseObjectBean mBaseBean, String tag) {
        if("realNameSearch".equals(tag)){
            List<CaipanBean> mlist = (List<CaipanBean>) mBaseBean.getData();
            // A null result leaves the previous rows and selection on screen; an empty one
            // clears them, so no row outside the search can be picked.
            if(mlist!=null){
                list.clear();
                list.addAll(mlist);
                adapter.setCheck(-1);
                adapter.notifyDataSetChanged();
            }
        }

        // Each submit tag posts its own event string before finish(), so subscribers can tell
        // which call succeeded.
        if("addjudgment".equals(tag)){
            EventBus.getDefault().post(new MessageEvent( "addCaipan"));
            finish();
        }

        if("addChallengeJudgment".equals(tag)){
            EventBus.getDefault().post(new MessageEvent( "addCaipanC"));
            finish();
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
    public int getLayoutId() {
        return R.layout.activity_my_term_y;
    }

    @Override
    public void onError(String msg) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent message) {

    }
}
