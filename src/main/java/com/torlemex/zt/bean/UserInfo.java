/*
 * Profile of a user, with location, signature, contact fields and activity counters.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {

    public String communityUserId;
    public String headPic;
    public String nickName;
    public String gender;
    public String provinceName;
    public String cityName;
    public String areaName;
    public String address;
    public String signature;
    /**
     * videoNum and collectNum are int and read 0 when absent, while followerNum, zanNum and
     * followedNum are Integer and stay null, so those need a null check before unboxing.
     */
    public int videoNum;
    public int collectNum;
    public Integer followerNum;
    public Integer zanNum;

    //我关注的用户数
    public Integer followedNum;
    //是否中关注
    public boolean followerFlag;

    public String mobile;
    public String birthday;

    public String userNum;

}
