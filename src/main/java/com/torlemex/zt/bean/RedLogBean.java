/*
 * Serializable record with a head picture, money string, nickname and prize description;
 * JiangpingBean lists these.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class RedLogBean implements Serializable{

    public String headPicture;//	头像
    public String money;//	money
    public String nickname;//	昵称
    public String prizeDes;//	红点奖额描述

}
