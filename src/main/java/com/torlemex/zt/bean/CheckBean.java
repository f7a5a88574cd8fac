package com.torlemex.zt.bean;

import java.io.Serializable;

/**
 * One project a player can sign up for: its id, name and fee. check is the local tick in the
 * sign-up list; it travels with the bean through the Bundle.
 */
public class CheckBean implements Serializable {

    public String id;
    public String name;
    public int fee;
    public boolean check;//自定义是否选中

    public CheckBean(String id, String name, int fee) {
        this.id = id;
        this.name = name;
        this.fee = fee;
    }
}
