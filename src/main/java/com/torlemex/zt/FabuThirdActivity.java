/*
 * Third step of publishing a SaishiBean: it edits the bean's description, keeps an in-progress
 * copy as JSON under the preference key saishibean, and sends the bean to
 * MainPresenter.saveCompetition. The bean arrives in the history intent extra and is shared by
 * initData, onPause, submit and onSuccess. A successful save opens SaishiyulanActivity with the
 * returned pid and detailUrl, empties the stored draft and posts reload events. skipDraftSave
 * keeps the pause caused by that launch from writing the draft back.
 */
package com.torlemex.zt;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.CommonBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.SaishiBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.net.MyApp;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FabuThirdActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.content_et)
    EditText content_et;
    /**
     * Must be supplied through the history extra; initData, onPause and submit dereference it
     * without a null check.
     */
    SaishiBean history;
    String pid;
    /**
     * Set in onSuccess just before leaving for the preview and consumed by the next onPause, which
     * resets it.
     */
    private boolean skipDraftSave;

    @Override
    public int getLayoutId() {
        isTextDark = true;
        return R.layout.activity_fabu_third;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        history = (SaishiBean) getIntent().getSerializableExtra("history");
        initData();
    }

    void initData() {
        content_et.setText(MyStringUtil.isEmptyToStr(history.description));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (skipDraftSave) {
            skipDraftSave = false;
            return;
        }
        // Runs on every pause but the one after a save, so the typed text is kept. commit() writes
        // synchronously on the main thread before the "history" event is posted, so subscribers
        // that read preferences see the new draft.
        history.description = content_et.getText().toString();
        SharedPreferences.Editor e = MyApp.getInstance().preferences.edit();
        e.putString("saishibean", new Gson().toJson(history));
        e.commit();
        EventBus.getDefault().post(new MessageEvent("history"));
    }

    @OnClick({R.id.back, R.id.back_tv, R.id.next_tv})
    public void onClick(View view) {
        if (UIHelper.Single(500)) return;
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
            case R.id.back_tv:
                finish();
                break;
            case R.id.next_tv:
                submit();
                break;
        }
    }

    void submit() {
        if (MyStringUtil.isEmpty(content_et.getText().toString())) {
            UIHelper.toastMessage(getThis(), "请输入赛事详情");
            return;
        }
        // The literal pid history is sent as an empty string to the save call.
        if ("history".equals(history.pid)) history.pid = "";
        history.publishStatus = 0;
        history.description = content_et.getText().toString();
        // Any value of 16 characters or fewer gets seconds appended. A yyyy-MM-dd HH:mm value (16
        // characters) becomes 19 characters, while a value that is already 19 characters is left
        // unchanged. A null field throws here.
        history.beginDate = history.beginDate.length() > 16 ? history.beginDate : history.beginDate + ":00";
        history.endDate = history.endDate.length() > 16 ? history.endDate : history.endDate + ":00";
        history.expiredDate = history.expiredDate.length() > 16 ? history.expiredDate : history.expiredDate + ":00";
        if (history.addressList == null) history.addressList = new ArrayList<>();
        Gson gson = new Gson();
        // Only the first entry is compared, by its Gson JSON, so resubmitting with the same
        // current address does not push a second copy to the front.
        if (history.addressList.isEmpty()
                || !gson.toJson(history.addressList.get(0)).equals(gson.toJson(history.saishiAddressBean)))
            history.addressList.add(0, history.saishiAddressBean);
        // The result comes back through onSuccess with the flag saveCompetition.
        mPresenter.saveCompetition(history);
    }

    @Override
    public void showLoading() {
        if (!getProgressDialog(this).isShowing()) getProgressDialog(this).show();
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean bean, String flag) {
        if ("saveCompetition".equals(flag)) {
            CommonBean obj = (CommonBean) bean.getData();
            // With no data in the response nothing navigates and the stored draft remains.
            if (obj != null) {
                pid = obj.pid;
                history.pid = pid;
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                bundle.putString("detailUrl", obj.detailUrl);
                // Set before startActivity because the pause it triggers runs after this method
                // returns. Without it, onPause would re-save the draft that is cleared a few lines
                // below.
                skipDraftSave = true;
                UIHelper.startActivity(getThis(), SaishiyulanActivity.class, bundle);
                MessageEvent event = new MessageEvent("saishiyu");
                EventBus.getDefault().post(new MessageEvent("reLoadSaishiF"));
                event.setData(pid);
                // The draft is written empty with commit before the saishiyu event carrying the
                // pid is posted, so its subscribers already see no draft.
                SharedPreferences.Editor e = MyApp.getInstance().preferences.edit();
                e.putString("saishibean", "");
                e.commit();
                EventBus.getDefault().post(event);
            }
        }
    }

    @Override
    public void onFail(String message) {

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent event) {
        // Uses contains, so any message with saishiEnd in it closes this screen.
        if (event.getMessage().contains("saishiEnd")) finish();
    }
}
