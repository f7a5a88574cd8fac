/*
 * Lets the user attach one uploaded video to each result item of the competition named by the
 * intent's pid extra, then submit the items. initView fetches the items through MainPresenter, and
 * onSuccess dispatches on the type string. competitionResultItem fills the list; upload stores the
 * returned OSS URL on the item last passed to uploadVideo; competitionResultItemupload shows a
 * toast, posts a reLoadSaishiF event and closes the screen. uploadVideo must come before the
 * picker result, because onActivityResult uploads the chosen file and the URL goes to whatever
 * item check holds when the upload succeeds.
 */
package com.torlemex.zt;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.SaishiEndAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.OssBean;
import com.torlemex.zt.bean.SaishiEndBean;
import com.torlemex.zt.bean.SaishiEndItem;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaishiEndActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View{

	@BindView(R.id.name_tv)
	TextView name_tv;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.submit_tv)
	TextView submit_tv;
	/**
	 * Comes from the launching intent and is sent both when fetching items and in the submitted
	 * map.
	 */
	String pid;
	SaishiEndAdapter adapter;
	/**
	 * Cleared and refilled in place by onSuccess, so this same list object is the one validated
	 * and submitted.
	 */
	List<SaishiEndItem> list = new ArrayList();
	SaishiEndBean saishiEndBean;

	@Override
	public int getLayoutId() {
		return R.layout.activity_saishi_end;
	}

	@Override
	public void initView() {
		ButterKnife.bind(this);
		pid = getIntent().getStringExtra("pid");
		mPresenter = new MainPresenter();
		mPresenter.attachView(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
		adapter = new SaishiEndAdapter(this, list);
		recyclerView.setAdapter(adapter);
		mPresenter.competitionResultItem(pid);
	}

	@OnClick({R.id.back, R.id.submit_tv})
	public void onClick(View view) {
		// Returns before anything else, keyboard closing included, when UIHelper.Single(500)
		// returns true.
		if (UIHelper.Single(500)) return;
		UIHelper.closeKeyWord(getThis());
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.submit_tv:
				if(list.size()==0){
					UIHelper.toastMessage(getThis(),"未获取到比赛结果项");
					return;
				}
				// Stops at the first item with an empty url and names it; with items A (url set)
				// and B (empty), the toast names B and no request is sent.
				for(int i=0;i<list.size();i++){
					if(MyStringUtil.isEmpty(list.get(i).url)){
						UIHelper.toastMessage(getThis(),"请上传"+list.get(i).itemName);
						return;
					}
				}
				// itemList is the live list, so each item's url as set by upload successes goes
				// into the request.
				Map map = new HashMap();
				map.put("pid",pid);
				map.put("itemList",list);
				mPresenter.competitionResultItemupload(map);
				break;
		}
	}

	/**
	 * Single slot for the item awaiting a video; a second uploadVideo before the first upload
	 * succeeds sends the returned url to the newer item.
	 */
	SaishiEndItem check;

	public void uploadVideo(SaishiEndItem saishiEndItem) {
		check = saishiEndItem;
		Intent intent = new Intent();
		intent.setType("video/*");//选择视频
		intent.setAction(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		// Request code 1000 is the value onActivityResult matches on.
		startActivityForResult(intent, 1000);
	}


	@Override
	public void showLoading() {
		// Checked first so repeated showLoading calls don't show the dialog a second time.
		if (!getProgressDialog(this).isShowing()) {
			getProgressDialog(this).show();
		}
	}

	@Override
	public void hideLoading() {
		getProgressDialog(getThis()).dismiss();
	}

	@Override
	public void onSuccess(BaseObjectBean bean, String type) {
		if(type.equals("upload")){
			OssBean ossBean = (OssBean) bean.getData();
			if(ossBean!=null){
				// The URL lands on check, the item recorded by the latest uploadVideo call, and
				// the adapter redraws.
				check.url = ossBean.ossUrl;
				adapter.notifyDataSetChanged();
			}
		}
		if ("competitionResultItem".equals(type)) {
			SaishiEndBean data = (SaishiEndBean) bean.getData();
			if (data != null) {
				saishiEndBean = data;
				list.clear();
				list.addAll(saishiEndBean.itemList);
				adapter.notifyDataSetChanged();
				name_tv.setText(data.title);
			}
		}
		if (type.equals("competitionResultItemupload")) {
			UIHelper.toastMessage(getThis(), "提交成功，请等待审核");
			// Posted before finish so that subscribers to reLoadSaishiF are notified of the
			// submission.
			EventBus.getDefault().post(new MessageEvent("reLoadSaishiF"));
			finish();
		}
	}

	@Override
	public void onError(String type) {


	}

	@Override
	public void goLogin() {
		gogoLogin();
	}

	@Override
	public void onFail(String validMsg) {
		UIHelper.toastMessage(getThis(), validMsg);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1000) {
			// A null data intent means nothing was chosen, so nothing is uploaded.
			if (data == null)return;//没选择任何视频，
			try {
				Uri uri = data.getData();
				// new File throws NullPointerException if the resolved path is null; that and any
				// other Exception or OutOfMemoryError land in the catch and show a toast.
				File file = new File(UIHelper.getImageAbsolutePath(getThis(), uri));
				// A path that does not exist on disk is skipped without any message.
				if (file.exists()) {
					mPresenter.upload(file);
				}
			} catch (Exception | OutOfMemoryError e) {
				UIHelper.toastMessage(getThis(), "视频读取失败，请重新选择");
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void mainEventBus(com.torlemex.zt.bean.MessageEvent messageEvent) {

	}

}
