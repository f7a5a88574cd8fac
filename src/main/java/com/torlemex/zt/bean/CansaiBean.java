package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe 我的页面我被邀请的数据，应该跟报名的一样，加个type，0参加，1被邀请
 */
public class CansaiBean implements Serializable {

    /**
     * address : ccc
     * applyDate : 1634808913553
     * competitionTitle : 比制作
     * groupNum : 0
     * number : 15
     * projectNameList : ["23","244","春夏秋冬","MN","重要走路"]
     * teamName : 团队名称-1
     * trackNum : 0
     */

    public String address;//地址
    /**
     * Milliseconds since the epoch, for example 1634808913553 in the sample.
     */
    public long applyDate;//报名时间
    public String competitionTitle;//	赛事标题
    public String groupNum;//组别		实例赛程关联的赛制，根据赛制信息包含的children的id进行传递
    public String headPic;//成员头像
    public String idCard;//成员身份证号
    public String number;//比赛编号	每个赛事的编号从1开始，第一个为 1#
    public List<String> projectNameList;//	项目名称集合
    public String qrCode;//	比赛二维码		已签到有二维码返回，未签到qrCode返回为空
    public String realName;//	真实姓名		如果团队维度，该字段返回队长姓名
    public String teamName;//	团队名称		个人显示当前无团队，团队维度显示真实团队名称
    public String trackNum;//	比赛赛道		实例赛程关联的赛制，根据赛制信息包含的children的id进行传递
    /**
     * Valid states run from 1 to 9. A missing key gives 0, which matches no state.
     */
    public int type;/*=赛事状态 1：报名 2：未签到 3：已签到 4：已签名 5：已评分 6：交保证金 7：实名制 8申述 9未报名*/
}
