// Stand-in for UGCKit's PickerManagerKit: lists the device's pictures and videos from MediaStore, newest first.
package com.tencent.qcloud.ugckit.module.picker.data;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

public class PickerManagerKit {
    private final Context context;

    private PickerManagerKit(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PickerManagerKit getInstance(Context context) {
        return new PickerManagerKit(context);
    }

    public ArrayList<TCVideoFileInfo> getAllPictrue() {
        return query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1,
                new String[]{MediaStore.MediaColumns.DATA});
    }

    public ArrayList<TCVideoFileInfo> getAllVideo() {
        return query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 0,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION});
    }

    private ArrayList<TCVideoFileInfo> query(Uri uri, int fileType, String[] columns) {
        ArrayList<TCVideoFileInfo> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                TCVideoFileInfo info = new TCVideoFileInfo();
                info.setFilePath(cursor.getString(0));
                info.setFileType(fileType);
                if (columns.length > 1) info.duration = cursor.getLong(1);
                list.add(info);
            }
        } catch (RuntimeException e) {
            // No readable media store: nothing to list.
        }
        return list;
    }
}
