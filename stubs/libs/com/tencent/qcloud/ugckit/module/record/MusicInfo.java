// Stand-in for UGCKit's MusicInfo: the background music chosen for a recording.
package com.tencent.qcloud.ugckit.module.record;

public class MusicInfo {
    public String path;
    public String name;
    public int position = -1;
    public long duration;
    public long startTime;
    public long endTime;
}
