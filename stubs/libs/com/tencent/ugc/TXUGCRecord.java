// Stand-in for LiteAV's TXUGCRecord: the recorder's background music, kept as values (audio mixing is a device here).
package com.tencent.ugc;

import android.media.MediaMetadataRetriever;

public class TXUGCRecord {
    private String bgmPath;
    private float bgmVolume = 1f;

    /** Returns the music's duration in ms, or -1 when the file can't be read. */
    public int setBGM(String path) {
        bgmPath = path;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void setBGMVolume(float volume) {
        bgmVolume = volume;
    }
}
