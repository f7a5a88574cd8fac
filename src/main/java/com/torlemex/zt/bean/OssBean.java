package com.torlemex.zt.bean;

/**Describe  阿里oss*/
public class OssBean {
    /**
     * The only field: the image address.
     */
    public String ossUrl;//图片地址
}
