// Stand-in for LiteAV's TXPlayerGlobalSetting: the player's download cache (nothing is downloaded here, so not kept).
package com.tencent.rtmp;

public class TXPlayerGlobalSetting {
    public static void setCacheFolderPath(String path) {
    }

    public static void setMaxCacheSize(int sizeMB) {
    }
}
