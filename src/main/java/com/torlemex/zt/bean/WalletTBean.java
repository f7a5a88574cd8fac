/*
 * Record with amount, fee and receiveAmount held as long rather than WalletBean's int, plus
 * withdrawWay, auditStatus, applyDate and a reason text.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class WalletTBean implements Serializable {

    public  long amount;
    public  int withdrawWay;
    public  long applyDate;
    public  int auditStatus;
    public  long fee;
    public  long receiveAmount;
    public String reason;
}
