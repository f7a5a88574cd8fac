package com.torlemex.zt.bean;

import java.io.Serializable;

public class FensiBean implements Serializable {

    public String headPic;//粉丝头像
    public String nickName;//粉丝昵称
    public String communityUserId;//	关注用户Id

    public int followerFlag;//状态   0:未关注 1:双方互相关注
    /**
     * Local selection state. It is false after parsing unless the JSON sets it.
     */
    public boolean check;//自定义是否选中
}
