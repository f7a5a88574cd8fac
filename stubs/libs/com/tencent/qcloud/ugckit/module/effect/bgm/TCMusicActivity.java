// Stand-in for UGCKit's TCMusicActivity: lists the device's music (MediaStore) and returns the tapped one as
// bgm_path, bgm_name and bgm_position.
package com.tencent.qcloud.ugckit.module.effect.bgm;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class TCMusicActivity extends Activity {
    private final List<String> paths = new ArrayList<>();
    private final List<String> names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.TITLE}, null, null,
                MediaStore.MediaColumns.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
                names.add(cursor.getString(1));
            }
        } catch (RuntimeException e) {
            // No readable media store: the list stays empty.
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("bgm_path", paths.get(position));
            data.putExtra("bgm_name", names.get(position));
            data.putExtra("bgm_position", position);
            setResult(RESULT_OK, data);
            finish();
        });
        setContentView(list);
        int selected = getIntent().getIntExtra("bgm_position", -1);
        if (selected >= 0 && selected < names.size()) list.setSelection(selected);
    }
}
