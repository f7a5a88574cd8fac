// Stand-in for LiteAV's TXRecordCommon: the result of a short-video recording.
package com.tencent.ugc;

public class TXRecordCommon {
    public static class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }
}
