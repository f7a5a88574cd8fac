/*
 * Ties a sessionId to its SixinBean messages; messageList stays null until assigned.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class SixinListBean implements Serializable {
    public String sessionId;
    public List<SixinBean> messageList;
}
