// Stand-in for UGCKit's TCVideoFileInfo: one picture (fileType 1) or video (fileType 0) on the device.
package com.tencent.qcloud.ugckit.module.picker.data;

public class TCVideoFileInfo {
    private String filePath;
    private int fileType;
    long duration;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    /** Cover image of a video; none is made here (decoding frames is a device), so a caller falls back to its own. */
    public String getThumbPath() {
        return null;
    }

    /** Video length in ms. */
    public long getDuration() {
        return duration;
    }
}
