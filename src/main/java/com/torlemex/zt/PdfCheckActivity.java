/*
 * Queries the media store once during view setup, turns each non-empty path into a File in the
 * list, and tells PdfCheckAdapter to redraw. The adapter holds the same list object, so the list
 * is cleared and refilled in place rather than replaced. The presenter is attached as on the other
 * screens, and its callbacks only show a loading state, send the user to login, or toast a
 * failure.
 */
package com.torlemex.zt;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.PdfCheckAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.MyStringUtil;
import com.torlemex.zt.until.UIHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the PDF files of the device media store, newest first. A tap in PdfCheckAdapter posts
 * "pdfcheck" with the file's path (UploadChengjiActivity uploads it) and closes this screen.
 */
public class PdfCheckActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * This same instance is handed to the adapter; assigning a new list would leave the adapter
     * showing the old one.
     */
    List<File> list = new ArrayList<>();
    PdfCheckAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_check;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        // The adapter is built before getDocumentData runs, because that method calls
        // notifyDataSetChanged on it.
        adapter = new PdfCheckAdapter(this, list);
        recyclerView.setAdapter(adapter);
        getDocumentData();
    }

    public void getDocumentData() {
        list.clear();
        // Asks the external files collection for the DATA column of rows whose MIME type is
        // application/pdf, newest modification first. A null cursor leaves the list empty.
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns.DATA},
                MediaStore.Files.FileColumns.MIME_TYPE + "=?", new String[]{"application/pdf"},
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                // Rows with an empty path are skipped, and the File is not checked for existence.
                if (MyStringUtil.isNotEmpty(path)) {
                    list.add(new File(path));
                }
            }
            cursor.close();
        }
        // This also runs when the cursor is null, so entries cleared above disappear from the
        // screen as well.
        adapter.notifyDataSetChanged();
        // An empty result shows an empty list plus a toast saying that no PDF was found.
        if (list.size() == 0) {
            UIHelper.toastMessage(getThis(), "未找到pdf文件");
        }
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        // A true result from UIHelper.Single(500) ignores the click.
        if (UIHelper.Single(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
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
    public void onSuccess(BaseObjectBean bean, String tag) {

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
