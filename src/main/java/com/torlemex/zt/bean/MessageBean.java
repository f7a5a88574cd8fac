package com.torlemex.zt.bean;

import java.io.Serializable;

/**
 * messageDate is milliseconds since the epoch, for example 1633585444542.
 */
public class MessageBean implements Serializable{

    /**
     * jumpLink : https://www.baidu.com
     * jumpType : 1
     * messageContent : dsafdsa
     * messageDate : 1633585444542
     * messageTitle : sadfsafb
     * messageUserId : 54353c4d3bdf4bff99c1d0c992cc02fa
     */

    public long messageDate;
    public String messageId;
    public String iconUrl;
    public String jumpLink;
    /**
     * Types 2 to 5 open an in-app page from messageId. Only type 1 needs jumpLink.
     */
    public int jumpType;//	链接类型	0：无链接 1：外部链接	跳转地址必传
    public String messageContent;
    public String messageTitle;
    public boolean readFlag;//记录已读、未读 标志


    public int type;//消息类型	1: 好友通知	2: 赛事通知 3: 系统通知
    /**   jumpType：
     0：无链接
     1：外部链接	跳转地址必传
     2：用户分享出来的文档详情页	跳转地址不需传入(messageId)
     3：赛事详情	跳转地址不需传入(messageId)
     4：动态详情	跳转地址不需传入(messageId)
     5：供应商人员信息	跳转地址不需传入(messageId)*/
}
