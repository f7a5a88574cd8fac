package com.torlemex.zt.bean;

import java.io.Serializable;

/**
 * One registered member. An absent payMethod stays null, which counts as credit-score payment.
 */
public class BaomingBean implements Serializable {
    /**
     * orderCode : JS20214066119740SF202112031753591K902
     * payStatus : 0
     * teamName : tdm队名
     */

    public String communityUserId;
    public String mobile;//	手机号码
    public String orderCode;//	订单编号
    public int payStatus;//	支付状态
    public String teamName;//	团队名称
    public String userPic;//	头像
    public String userNickname;//	昵称
    public long applyDate;//报名时间
    public int amount;//报名金额
    public Integer payMethod;//支付方式 1或null：信用分 2微信支付
}
