/*
 * User card with profile fields and a VideoBean list; zanNum and followedNum are Strings here,
 * unlike UserInfo's Integer counts.
 */
package com.torlemex.zt.bean;

import java.util.List;

public class TuijianBean {

    public String communityUserId;
    public String headPic;
    public String nickName;
    public String zanNum;
    public String followedNum;

    public List<VideoBean> videoList;
}
