package com.torlemex.zt.bean;

public class AdBean {

    /**
     * type : 1
     */

    public String jumpAddress;//跳转地址
    public String resourceUrl;//资源路径
    /**
     * Boxed, so a missing type stays null instead of 0.
     */
    public Integer type;//广告类型：1启动页广告2首页弹窗广告3首页循环广告

}
