// Stand-in for LiteAV's TXPlayerAuthBuilder: a cloud video named by app id and file id.
package com.tencent.rtmp;

public class TXPlayerAuthBuilder {
    int appId;
    String fileId;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
