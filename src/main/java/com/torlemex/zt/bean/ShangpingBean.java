package com.torlemex.zt.bean;

import java.io.Serializable;

public class ShangpingBean implements Serializable {

    /**
     * Only 1 and 2 are listed; other values have no stated meaning.
     */
    public int goodsPlatform;//商品平台 1 tb 2 jd
    public String goodsLink;//商品链接
    public String goodsName;//商品名字

}
