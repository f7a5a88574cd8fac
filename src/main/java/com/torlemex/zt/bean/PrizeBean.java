package com.torlemex.zt.bean;

import java.io.Serializable;

public class PrizeBean implements Serializable{

    /**
     * id : 4
     * money : 0
     * prizeDes : 摇一摇
     * resourceUrl : https://s2.bgm.tv/pic/cover/c/c1/7e/35400_NoKMJ.jpg
     * type : 0
     */

    public String id;//	id
    public String money;//	money
    public String prizeDes;//	红包奖额描述
    public String resourceUrl;//	资源图片
    /**
     * 0 means an image prize, so a missing type reads as an image.
     */
    public int type;//	奖品类型	1.红包 0:图片
    public String prizeId;//奖品id

}
