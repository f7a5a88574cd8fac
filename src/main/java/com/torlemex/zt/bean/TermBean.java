package com.torlemex.zt.bean;

import java.io.Serializable;

/**
 * * 报名状态：0：未报名 1：审核中 2：报名成功 3：报名失败 4：退赛审核中
 */
public class TermBean implements Serializable {
    public String userPic;
    public String userNickname;
    public String securityUserId;
    public int applyStatus;
    /**
     * Only 1 (member) is documented; other values have no stated meaning.
     */
    public int memberFlag;//团队成员标记，1-队员
}
