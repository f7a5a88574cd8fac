package com.torlemex.zt.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.torlemex.zt.R;
import com.torlemex.zt.base.BaseMvpFragment;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.photoview.PhotoView;
import com.torlemex.zt.presenter.MainPresenter;

//头像大图
public class PhotoFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View{

	private static final String TAG = "ShowBigImage";
	private ProgressDialog pd;
	private PhotoView image;
	private int default_res = R.drawable.hd_default_image;
	private String filename;
	String imgUrl;

	/** Used by the system when it recreates the fragment; the address comes from the arguments. */
	public PhotoFragment() {
	}

	/**
	 * imgUrl may be null, and then nothing is loaded into the PhotoView. It is kept in the
	 * arguments too, so a recreated fragment shows the same image.
	 */
	public PhotoFragment(String imgUrl) {
		this.imgUrl=imgUrl;
		Bundle bundle=new Bundle();
		bundle.putString("imgUrl",imgUrl);
		setArguments(bundle);
	}

	@Override
	public int getLayoutId() {
		return R.layout.hd_activity_show_big_image;
	}

	@Override
	protected void initView(View rootView) {

		mPresenter =new MainPresenter();
		mPresenter.attachView(this);

		image = (PhotoView) rootView.findViewById(R.id.image);
		if (imgUrl == null && getArguments() != null) {
			imgUrl = getArguments().getString("imgUrl");
		}

		if (imgUrl != null) {
			// Glide is bound to this fragment, so the load follows the fragment's lifecycle.
			Glide.with(this)
					.load(imgUrl)
					.into(image);

		}

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void onError(String msg) {

	}

	@Override
	public void onFail(String msg) {

	}

	@Override
	public void onSuccess(BaseObjectBean bean, String state) {

	}

	@Override
	public void goLogin() {
		gogoLogin();
	}


}
