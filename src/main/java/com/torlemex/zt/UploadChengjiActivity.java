/*
 * Shows the list of PDF score entries for the id passed in the launching intent, lets the user add
 * more PDFs, and submits the whole list. initView sends the info request, and onSuccess then fills
 * the shared list from the reply. Picking a file arrives as an EventBus event, which starts a file
 * upload. Each upload reply is appended to the list as a new entry. The submit button sends the
 * pid and the full list, and the screen closes once that call succeeds.
 */
package com.torlemex.zt;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.PdfAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.ChengjiBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.OssBean;
import com.torlemex.zt.bean.PdfBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadChengjiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the intent extra "pid" and may be null; the info request then omits it, while
     * submit still puts it in the map.
     */
    String pid;
    /**
     * The adapter is built on this same list object, so changing it and then calling
     * notifyDataSetChanged is what refreshes the RecyclerView.
     */
    List<PdfBean> list = new ArrayList<>();
    PdfAdapter adapter;
    /**
     * File name of the most recently picked PDF, set in mainEventBus and read later when the
     * "upload" reply arrives.
     */
    String scoreName;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        pid = getIntent().getStringExtra("pid");
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        //设置竖直方向的线性布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        adapter = new PdfAdapter(getThis(), list);
        recyclerView.setAdapter(adapter);

        Map<String, Object> map = new HashMap<>();
        if (MyStringUtil.isNotEmpty(pid)) {
            map.put("pid", pid);
        }
        mPresenter.myCompetitionScoreInfo(map);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_chengji;
    }

    @OnClick({R.id.back, R.id.submit_tv,R.id.add_pdf_tv})
    public void onClick(View view) {
        // Returns early, ignoring the click, whenever UIHelper.Single(500) reports true.
        if (UIHelper.Single(500))
            return;
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_pdf_tv:
                // Asks for both storage permissions at runtime. If granted, the file picker screen
                // opens; if denied, the app's system settings page opens so the user can grant
                // them there.
                AndPermission.with(this)
                        .runtime()
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .onGranted(permissions -> {
                            UIHelper.startActivity(getThis(), PdfCheckActivity.class);
                        })
                        .onDenied(permissions -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        })
                        .start();
                break;
            case R.id.submit_tv:
                // Submitting with no entries only shows a toast and sends nothing.
                if (list.size() == 0) {
                    UIHelper.toastMessage(getThis(), "请选择pdf");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("pid", pid);
                // Sends the PdfBean list itself, so it holds both the entries loaded from the
                // server and those uploaded on this screen.
                map.put("scoreList", list);
                mPresenter.competitionScoreUpload(map);
                break;
        }
    }

    @Override
    public void showLoading() {
        // The check keeps a second show call off an already visible dialog.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(getThis()).dismiss();
    }

    @Override
    public void onSuccess(BaseObjectBean baseBean, String method) {
        // Each branch handles the reply for one presenter call, named by method, and casts getData
        // to that call's bean type.
        if ("myCompetitionScoreInfo".equals(method)) {
            ChengjiBean chengjiBean = (ChengjiBean) baseBean.getData();
            if (chengjiBean != null) {
                // The list is replaced only when the server returns a non-empty scoreList.
                // Otherwise the current entries stay as they are.
                if (chengjiBean.scoreList != null && chengjiBean.scoreList.size() > 0) {
                    list.clear();
                    for (int i = 0; i < chengjiBean.scoreList.size(); i++) {
                        PdfBean bean = new PdfBean();
                        bean.scoreName = chengjiBean.scoreList.get(i).itemName;
                        bean.scoreUrl = chengjiBean.scoreList.get(i).itemUrl;
                        list.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                }
                name_tv.setText(MyStringUtil.isEmptyToStr(chengjiBean.title));
            }
        }
        if (method.equals("upload")) {
            // Pairs the returned ossUrl with scoreName captured when the file was picked, for
            // example "a.pdf" with its uploaded URL.
            OssBean ossBean = (OssBean) baseBean.getData();
            if (ossBean != null) {
                PdfBean bean = new PdfBean();
                bean.scoreName = scoreName;
                bean.scoreUrl = ossBean.ossUrl;
                list.add(bean);
                adapter.notifyDataSetChanged();
            }
        }
        // A successful final submission shows a toast and closes the screen.
        if ("competitionScoreUpload".equals(method)) {
            UIHelper.toastMessage(getThis(), "上传成功");
            finish();
        }

    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onError(String e) {

    }

    @Override
    public void onFail(String e) {
        UIHelper.toastMessage(getThis(), e);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)//在UI线程执行
    public void mainEventBus(MessageEvent event) {
        // A "pdfcheck" event carries the picked file's path in getData. Its name is stored, and
        // then the file is uploaded, with the result coming back through onSuccess as "upload".
        if ("pdfcheck".equals(event.getMessage())) {
            File file = new File(event.getData());
            scoreName = file.getName();
            mPresenter.upload(file);
        }

    }
}
