// Stand-in for UGCKit's UGCKitRecordConfig: the shared recording settings.
package com.tencent.qcloud.ugckit.module.record;

public class UGCKitRecordConfig {
    private static final UGCKitRecordConfig INSTANCE = new UGCKitRecordConfig();

    public boolean mIsNeedEdit = true;
    public int mAspectRatio;
    public int mRecordSpeed = 2;
    public MusicInfo musicInfo = new MusicInfo();

    public static UGCKitRecordConfig getInstance() {
        return INSTANCE;
    }

    public void clear() {
        mIsNeedEdit = true;
        mAspectRatio = 0;
        mRecordSpeed = 2;
        musicInfo = new MusicInfo();
    }
}
