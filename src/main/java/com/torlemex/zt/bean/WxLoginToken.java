/*
 * Token reply whose snake_case fields mirror JSON keys; errcode is a primitive int, so a reply
 * without it leaves 0, and expires_in is kept as a String.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class WxLoginToken implements Serializable {
    public String access_token;
    public String expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;


    public int errcode;
    public String errmsg;
}
