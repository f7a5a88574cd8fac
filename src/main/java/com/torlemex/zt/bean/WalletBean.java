/*
 * One wallet record: an int amount with its direction flag, a withdraw amount, a long amountDate
 * and a description.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class WalletBean implements Serializable {

     public int amount;
     public int amountFlag;//收益标志 1-增加 2-减少
     public int withdrawAmount;
     public long amountDate;
     public String description;

}
