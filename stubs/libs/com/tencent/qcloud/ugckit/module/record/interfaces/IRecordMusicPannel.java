// Stand-in for UGCKit's IRecordMusicPannel: what the music panel reports.
package com.tencent.qcloud.ugckit.module.record.interfaces;

public interface IRecordMusicPannel {
    interface MusicChangeListener {
        void onMusicVolumChanged(float volume);

        void onMusicTimeChanged(long startTime, long endTime);

        void onMusicSelect();

        void onMusicDelete();

        void onMusicReplace();
    }
}
