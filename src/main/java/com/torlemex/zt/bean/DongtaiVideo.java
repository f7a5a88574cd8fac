package com.torlemex.zt.bean;

import java.io.Serializable;

/**
 * Describe 视频
 */
public class DongtaiVideo implements Serializable {

    /**
     * converVideoUrl : https://image1.baidu.com/it/u=3866635683,447173742&fm=253&fmt=auto&app=138&f=PNG?w=500&h=500
     * url : https://www.baidu.com/
     * videoDuration : 1
     */
    public String url;//	视频资源地址
    /**
     * Same cover and duration fields as DongtaiBean. Duration is seconds as a string, for example
     * "1".
     */
    public String converVideoUrl;//	视频封面图
    public String videoDuration;//	视频时长（秒）

}
