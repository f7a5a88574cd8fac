/*
 * Serializable entry with secretUserId, head picture and name; CaipanBeanList holds lists of
 * these.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class CaipanBeanAdd implements Serializable {

    public String secretUserId;
    public String headPic;//头像
    public String name;

}
