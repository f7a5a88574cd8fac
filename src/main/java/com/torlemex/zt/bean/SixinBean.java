/*
 * One private-message entry in a session, carrying the sender's profile, the text, an unread count
 * and a selfSendTag flag, with both dates kept as long values.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class SixinBean implements Serializable {

    public String id;
    public String sessionId;
    public int unReadNum;
    public String communityUserId;
    public String userHeadPic;
    public String userNickname;
    public String content;
    public long sendDate;//发信人时间
    public long currentDate;//服务器时间
    public boolean selfSendTag;
}
