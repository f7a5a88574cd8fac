package com.torlemex.zt.bean;

/**
 * payValue 1 and 2 match payMethod 1 and 2 in BaomingBean.
 */
public class PayTypeBean {

    /**
     * true false代表信用分check
     * payImage
     * payName
     * payValue 1地址id

     */
    public int payValue;//支付类型	1:信用分 2:微信支付
    public String payName;
    public String payImage;
    public boolean payCheck;


}
