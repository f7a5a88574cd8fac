/*
 * Gson maps the keys channelId and channelName onto id and name, which ListBean.getListBean
 * copies.
 */
package com.torlemex.zt.bean;

import com.google.gson.annotations.SerializedName;

public class AppListBean {
    /**
     * channelId : 7767693657771146001
     * channelName : 测试
     */
    @SerializedName("channelId")
    public String id;
    @SerializedName("channelName")
    public String name;


}
