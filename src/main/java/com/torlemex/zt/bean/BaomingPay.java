/*
 * Serializable payment details: project names, real name, ID card number and an integer amount.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class BaomingPay implements Serializable {
    public List<String> projectNameList;
    public String realName;
    public String idCard;
    public int amount;

}
