// Stand-in for UGCKit's RecordMusicManager: holds the chosen background music and whether its preview is on
// (playing audio is a device here).
package com.tencent.qcloud.ugckit.module.record;

public class RecordMusicManager {
    private static final RecordMusicManager INSTANCE = new RecordMusicManager();
    private boolean previewing;

    public static RecordMusicManager getInstance() {
        return INSTANCE;
    }

    public void setRecordMusicInfo(MusicInfo musicInfo) {
        UGCKitRecordConfig.getInstance().musicInfo = musicInfo;
    }

    public MusicInfo getMusicInfo() {
        return UGCKitRecordConfig.getInstance().musicInfo;
    }

    public void startPreviewMusic() {
        previewing = getMusicInfo().path != null;
    }

    public void stopPreviewMusic() {
        previewing = false;
    }

    public void pauseMusic() {
        previewing = false;
    }

    public void deleteMusic() {
        previewing = false;
        UGCKitRecordConfig.getInstance().musicInfo = new MusicInfo();
    }
}
