/*
 * Payment choice data: a list of PayTypeBean entries plus a long amount; it does not implement
 * Serializable.
 */
package com.torlemex.zt.bean;

import java.util.List;

public class ZhifuBean {

    public List<PayTypeBean> payTypeList;
    public long amount;
}
