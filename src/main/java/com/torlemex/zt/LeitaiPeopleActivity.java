/*
 * Lets the user pick one entrant from a searchable list and submit that choice for the arena entry
 * passed in the launching intent. initView reads pid, caipanMangerBean and xuanshouBean from the
 * intent and loads the unfiltered list. onSuccess refills the list shared with the adapter. Submit
 * reads the adapter's checked index into that list, then calls setHostInfo or
 * startChallengeContest; their success results post EventBus messages and close the screen.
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

import com.torlemex.zt.adapter.LietaiPeopleAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CaipanMangerBean;
import com.torlemex.zt.bean.JifenBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.XuanshouBean;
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

/**
 * Describe:参赛选手
 *
 */

public class LeitaiPeopleActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.title_tv)
    TextView title_tv;

    /**
     * The adapter holds this same list, so onSuccess replaces its contents in place rather than
     * assigning a new list, and the checked index read in onClick indexes into it.
     */
    LietaiPeopleAdapter adapter;
    List<XuanshouBean> list = new ArrayList<>();
    String pid;
    XuanshouBean xuanshouBean;
    CaipanMangerBean caipanMangerBean;
    @Override
    public void initView() {
        // The presenter must be attached before getData runs at the end of this method, since
        // getData calls mPresenter directly.
        mPresenter = new MainPresenter();
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        pid = getIntent().getStringExtra("pid");
        caipanMangerBean = (CaipanMangerBean) getIntent().getSerializableExtra("caipanMangerBean");
        xuanshouBean = (XuanshouBean) getIntent().getSerializableExtra("xuanshouBean");
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new LietaiPeopleAdapter(LeitaiPeopleActivity.this, list);
        recyclerView.setAdapter(adapter);

        // The title follows the same three-way choice that submit uses. An empty secreteUserId
        // gives the add-host case; otherwise jinji equal to 0 gives the challenger case and any
        // other value the host-edit case.
        if (MyStringUtil.isEmpty(xuanshouBean.secreteUserId)){
            title_tv.setText("添加擂主");
        }else {
           if (xuanshouBean.jinji ==0){
               title_tv.setText("选择挑战者");
           }else {
               title_tv.setText("修改擂主");
           }
        }
        getData("");
    }
    /**
     * type is always 1 and pid comes from the intent; wordKey is added only when non-empty, so
     * getData("") requests the unfiltered list.
     */
    void getData(String wordKey){
        Map<String, Object> map = new HashMap<>();
        map.put("type",1);
        map.put("pid",pid);
        if (MyStringUtil.isNotEmpty(wordKey)){
        map.put("wordKey",wordKey);
        }
        mPresenter.contestCompetitionSearchList(map);
    }
    @OnClick({R.id.back,R.id.cancle_tv,R.id.search_tv, R.id.submit_tv})
    public void onClick(View view) {
        // Returns without handling the click when UIHelper.Single(500) returns true; the keyboard
        // is closed before each handled click.
        if (UIHelper.Single(500)) {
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
            case R.id.search_tv:
                // An empty box is rejected with a toast instead of being sent as a search.
                if (MyStringUtil.isEmpty(search_et.getText().toString())){
                    UIHelper.toastMessage(getThis(), "请输入参赛证编号或姓名");
                    return;
                }
                getData(search_et.getText().toString());
                break;
            case R.id.submit_tv://提交
                // A negative getCheck means no row is selected; every list reload in onSuccess
                // resets it to -1, so a new search clears the choice.
                if (adapter.getCheck()<0){
                    UIHelper.toastMessage(getThis(), "请选择参赛人员");
                    return;
                }
                // code and secreteUserId come from the selected row and scheduleId from the
                // intent's caipanMangerBean. Example: a non-empty secreteUserId with jinji 0 sends
                // hostId = xuanshouBean.id to startChallengeContest instead of id to setHostInfo.
                Map<String, Object> map = new HashMap<>();
                map.put("code", list.get(adapter.getCheck()).code);
                map.put("secreteUserId", list.get(adapter.getCheck()).secreteUserId);
                map.put("scheduleId", caipanMangerBean.scheduleId);
                if (MyStringUtil.isEmpty(xuanshouBean.secreteUserId)){
                    map.put("id", xuanshouBean.id);
                    mPresenter.setHostInfo(map);//添加擂主 接口
                }else {
                   if (xuanshouBean.jinji ==0){
                       map.put("hostId", xuanshouBean.id);//添加挑战者
                       mPresenter.startChallengeContest(map);
                   }else {
                       map.put("id", xuanshouBean.id);//修改擂主
                       mPresenter.setHostInfo(map);//修改擂主 接口
                   }
                }

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leitai_people;
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
    }

    @Override
    public void showLoading() {
        // show is called only when the dialog is not already showing.
        if (!getProgressDialog(LeitaiPeopleActivity.this).isShowing()) {
            getProgressDialog(LeitaiPeopleActivity.this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean data, String type) {
        if ("contestCompetitionSearchList".equals(type)){
            // Only a non-null payload replaces the rows; a null one leaves the current list and
            // selection as they are.
            List<XuanshouBean> bean = (List<XuanshouBean>) data.getData();
            if (bean!= null){
                list.clear();
               list.addAll(bean);
                adapter.setCheck(-1);
               adapter.notifyDataSetChanged();
            }
        }
        if ("startChallengeContest".equals(type)){
            JifenBean bean = (JifenBean) data.getData();
            if (bean!= null){
                EventBus.getDefault().post(new MessageEvent("leitaiRefresh"));
                // The new contestId and the still-selected row's secreteUserId are copied onto
                // xuanshouBean before it is posted with "lljifu".
                xuanshouBean.contestId = bean.contestId;
                xuanshouBean.vssecretUserId = list.get(adapter.getCheck()).secreteUserId;
                EventBus.getDefault().post(new MessageEvent("lljifu",xuanshouBean));
                finish();
            }
        }
        // Adding and changing the host share setHostInfo; either success posts "leitaiRefresh" and
        // closes without reading the payload.
        if ("setHostInfo".equals(type)){
            EventBus.getDefault().post(new MessageEvent("leitaiRefresh"));
            finish();
        }
    }

    @Override
    public void goLogin() {
       gogoLogin();
    }

    @Override
    public void onFail(String msg) {
        // Failures only show the message as a toast; onError below ignores its message.
        UIHelper.toastMessage(getThis(), msg);
    }

    @Override
    public void onError(String msg) {

    }
}
