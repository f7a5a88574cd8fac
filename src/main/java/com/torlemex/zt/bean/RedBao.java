package com.torlemex.zt.bean;

import java.io.Serializable;

public class RedBao implements Serializable{

    /**
     * ballOff : true
     * redOff : true
     * ruleContent : sdafasdf
     * shareContent : sdafsadf
     * shareTitle : 标题
     */

    public String redBanner;//banner

    public String ruleContent;//红包规则

    public String shareTitle;//分享标题
    public String shareContent;//分享摘要

    /**
     * Primitive switches, so a missing key reads false.
     */
    public boolean ballOff;//小球开关
    public boolean redOff;//红包开关


}
