package com.torlemex.zt.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
    public String cid;//	用户记载点
    public String token;//	token
    public String community;//	社区
    public String openId;//	openId
    /**
     * A count held as a string; parse before arithmetic.
     */
    public String userNum;//	参赛人数
    public String headPic;//	头像
    public String nickName;//	昵称
    public String signature;//	个性签名
    public String mobile;//手机号码
    public boolean bindPhone;//true 有绑定手机号  false  未绑定
    public boolean firstRegister;//	true 初始用户（已绑定手机号初始用户），false 注册用户（未绑定手机号用户） 有手机号就直接跳到验证页面
}
