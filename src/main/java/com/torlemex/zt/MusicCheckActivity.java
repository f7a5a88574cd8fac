/*
 * Builds a list of local music by querying the device's MediaStore audio table on the calling
 * thread during initView. Each row becomes a Song, and the result is shown in a RecyclerView
 * through MusicCheckAdapter. Files of 800000 bytes or less are skipped, and a display name that
 * contains a dash is split into singer and title. The loading dialog is shown before the query and
 * hidden after it, and the adapter is created only once the list is complete.
 */
package com.torlemex.zt;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlemex.zt.adapter.MusicCheckAdapter;
import com.torlemex.zt.base.BaseMvpActivity;
import com.torlemex.zt.bean.BaseObjectBean;
import com.torlemex.zt.bean.MessageEvent;
import com.torlemex.zt.bean.Song;
import com.torlemex.zt.contract.MainContract;
import com.torlemex.zt.presenter.MainPresenter;
import com.torlemex.zt.until.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicCheckActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Rebuilt from scratch by getDocumentData, which hands it to the adapter after filling it.
     */
    List<Song> list = new ArrayList<>();
    /**
     * A scratch reference reassigned for each row; after a query it holds the last row read,
     * whether or not that row was kept.
     */
    public Song song;
    /**
     * These per-row values are instance fields overwritten at every cursor step; they carry
     * nothing over from one call to the next.
     */
    private String name;  //歌名
    private long id;    //ID
    private String singer; //歌手
    private String path;   //路径
    private int duration;  //时长
    private long size;   //大小
    private long albumId;  //专辑ID
    private static final Uri albumArtUri = Uri
            .parse("content://media/external/audio/albumart");
    MusicCheckAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_music_check;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        getDocumentData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEventBus(MessageEvent messageEvent) {
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        if (UIHelper.Single(500)) {
            return;
        }
        UIHelper.closeKeyWord(getThis());
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(BaseObjectBean returnData, String action) {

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
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onFail(String message) {
        UIHelper.toastMessage(getThis(), message);
    }

    @Override
    public void onError(String message) {

    }

    /**
     * Safe to call again in the sense that it clears list first and installs a fresh layout
     * manager and adapter each time.
     */
    public void getDocumentData() {
        list.clear();
        showLoading();
        // A null projection returns all columns, and rows come sorted by title_key. A null cursor
        // skips straight to an empty list and adapter.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "title_key");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                song = new Song();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent,
                // which ends the whole load.
                name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                albumId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                // The singer from the ARTIST column is set first and is replaced below only when
                // the name contains a dash.
                song.setSinger(singer);
                song.setPath(path);
                song.setDuration(duration);
                song.setSize(size);
                song.setId(id);
            	song.setAlbumId(albumId);
                // Size is in bytes; for example, a 700000-byte file is dropped while a 900000-byte
                // one is kept.
                if (size > 800000) {
                    if (name.contains("-")) {
                        // split breaks on every dash. Artist-Title.mp3 gives singer Artist and
                        // name Title.mp3, while A-B-C.mp3 gives singer A and name B, dropping
                        // C.mp3.
                        String[] array = name.split("-");
                        singer = array[0];
                        song.setSinger(singer);
                        name = array[1];
                        song.setName(name);
                    } else {
                        // Without a dash, the full display name, extension included, becomes the
                        // title.
                        song.setName(name);
                    }
                    list.add(song);
                }
            }
            cursor.close();
        }
        // The query ran synchronously, so the list is complete by this point.
        hideLoading();

        recyclerView.setLayoutManager(new LinearLayoutManager(getThis(), LinearLayoutManager.VERTICAL, false));
        // A new adapter is built over the finished list instead of notifying an existing one.
        adapter = new MusicCheckAdapter(this, list);
        recyclerView.setAdapter(adapter);
    }

}
