/*
 * Holds one object per payment channel: wxPay as PayResultBean and aliPay as AliPayBean.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class PayBean implements Serializable {

    public PayResultBean wxPay;
    public AliPayBean aliPay;

}
