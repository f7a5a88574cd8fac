package com.torlemex.zt.until;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.torlemex.zt.R;

import java.io.FileDescriptor;

/**
 * Cover art of local music files from the MediaStore.
 */
public class LocalMusicUtils {
    private static final Uri ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");

    /**
     * Cover of a track: its album's art, else art embedded in the track itself. When neither
     * exists, the default music icon if allowDefault, else null.
     *
     * @param small decode at a quarter of the size, for list rows
     */
    public static Bitmap getArtwork(Context context, long songId, long albumId, boolean allowDefault, boolean small) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = small ? 4 : 1;
        Bitmap bitmap = null;
        if (albumId >= 0) {
            bitmap = decode(context.getContentResolver(), ContentUris.withAppendedId(ALBUM_ART_URI, albumId), options);
        }
        if (bitmap == null && songId >= 0) {
            bitmap = decode(context.getContentResolver(),
                    Uri.parse("content://media/external/audio/media/" + songId + "/albumart"), options);
        }
        if (bitmap == null && allowDefault) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ugckit_ic_music_default, options);
        }
        return bitmap;
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri, BitmapFactory.Options options) {
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r")) {
            if (pfd == null) {
                return null;
            }
            FileDescriptor fd = pfd.getFileDescriptor();
            return BitmapFactory.decodeFileDescriptor(fd, null, options);
        } catch (Exception e) {
            // no art for this uri
            return null;
        }
    }
}
