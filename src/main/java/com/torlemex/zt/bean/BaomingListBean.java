/*
 * Serializable pair of a totalAmount integer and a memberList of BaomingBean records.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class BaomingListBean implements Serializable{
    public int totalAmount;//	totalAmount
    public List<BaomingBean> memberList;//	记录集合
}
