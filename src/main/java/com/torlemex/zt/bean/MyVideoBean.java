/*
 * Holds a boxed total count, which is null when absent, and a list of VideoBean items.
 */
package com.torlemex.zt.bean;

import java.util.List;

public class MyVideoBean {

    /**
     * totalNum : 1
     * videoList : [{"converVideoUrl":"11","createTime":"12333","resourceUrl":"222","status":1,"statusStr":"未通过","videoName":"111"}]
     */

    public Integer totalNum;
    public List<VideoBean> videoList;

}
