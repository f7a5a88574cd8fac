/*
 * Shared serializable holder whose fields serve several different responses. Each use fills only
 * the fields it needs, so the rest stay null, false or 0 after deserialization.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class CommonBean implements Serializable {

    /**
     * accessToken : 长度不在6-128区间
     * bioassayFlag : false
     * dec_image : 2345-2244
     * idcard : string
     * realName : string
     */
    public String pid;
    public String attaUrl;
    public String title;
    public int totalNum;
    public String itemUrl;
    public String detailUrl;//文章详情
    public String itemName;

    /**
     * The fields from accessToken through realName are the group shown in the sample above.
     */
    public String accessToken;
    public boolean bioassayFlag;
    public String dec_image;
    public String idcard;
    public String realName;
    public String url;
    public String reasonId;
    public String reasonStr;
    public boolean reviveFlag;
    public boolean arenaFlag;//复活才用

}
