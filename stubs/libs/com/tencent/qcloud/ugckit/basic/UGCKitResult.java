// Stand-in for UGCKit's UGCKitResult: outcome of a recording or edit.
package com.tencent.qcloud.ugckit.basic;

public class UGCKitResult {
    public int errorCode;
    public String descMsg;
    public String outputPath;
    public String coverPath;
}
