/*
 * Serializable holder for one sign string, carried in PayBean's aliPay field.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class AliPayBean implements Serializable {

    public String sign;

}
