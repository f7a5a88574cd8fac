package com.torlemex.zt.bean;

import java.io.Serializable;

public class BanbenBean implements Serializable{

    /**
     * switchFlag : true
     * version : 2
     * versionDesc : 版本更新内容xyz
     * versionDownLoadUrl : http://.apk
     * versionStr : 2.0
     */
//是否强制更新
    public boolean switchFlag;
    /**
     * Integer version code, kept apart from the display string versionStr.
     */
    public int version;//版本号
    public String versionDesc;//版本更新描述
    public String versionDownLoadUrl;//下载地址
    public String versionStr;//版本号名称


}
