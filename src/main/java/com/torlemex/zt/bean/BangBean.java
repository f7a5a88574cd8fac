package com.torlemex.zt.bean;

import java.io.Serializable;

/**
 * Binding status of the account: ID card, password and WeChat flags.
 */
public class BangBean implements Serializable{

    /**
     * IDCardFlag : true
     * passwordFlag : true
     * wxNickname : dsfsa
     * wxbindFlag : true
     */

    public boolean IDCardFlag;
    public boolean passwordFlag;
    public String wxNickname;
    public boolean wxbindFlag;
    public String openId;
    public String zfbAccount;

}
