// Stand-in for LiteAV's TXVodPlayConfig: seek, cache and buffer settings of a renderer that isn't here (not kept).
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public void setEnableAccurateSeek(boolean enable) {
    }

    public void setMaxCacheItems(int maxCacheItems) {
    }

    public void setMaxBufferSize(float maxBufferSize) {
    }

    public void setMediaType(int mediaType) {
    }
}
