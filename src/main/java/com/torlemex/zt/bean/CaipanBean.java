package com.torlemex.zt.bean;

import java.io.Serializable;

/**
 * Describe 财判
 */
public class CaipanBean implements Serializable {

    public String headPic;//头像
    public String mobile;//	手机号码
    public String realName;//	名字
    public String nickName;//	昵称
    /**
     * User id is kept as a string, like the other ids in these beans.
     */
    public String communityUserId;//	communityUserId



}
