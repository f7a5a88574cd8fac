package com.torlemex.zt.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The WeChat Pay order the server prepares; UIHelper.pay hands it to WeChat.
 */
public class PayResultBean implements Serializable {
    public String appid;
    public String partnerid;
    public String prepayid;
    @SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
