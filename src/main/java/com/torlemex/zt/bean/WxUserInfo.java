/*
 * User profile reply that shares the openid and unionid fields with WxLoginToken, keeping sex and
 * privilege as plain strings and adding error fields for a failed lookup.
 */
package com.torlemex.zt.bean;

/**
 * Does not implement Serializable, unlike WxLoginToken.
 */
public class WxUserInfo {
    public String openid;
    public String nickname;
    public String sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public String privilege;
    public String unionid;

    //{"errcode":40003,"errmsg":"invalid openid, hints: [ req_id: QHOeVa07lrc277 ]"}
    public int errcode;
    public String errmsg;
}
