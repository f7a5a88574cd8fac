package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 组别
 */
public class JiashiBean implements Serializable {

    /**
     * advanceStatus : 1
     * competitionNo : 1-3-2{组别ID}
     * competitionTile : 阿三打算
     */
    public String refereeName;//	裁判组名称
    public String competitionNo;//	裁判组编号 ，实例赛程关联的赛制，根据赛制信息包含的children的id进行传递
    public int advanceStatus;//	0：待预赛 1：预赛
    public String competitionTile;//	赛事标题
    public String scheduleName;//	赛程组名称
    public String signUrl;//	签字地址
    /**
     * Default is 2, but a missing key gives 0, which reads as a match in progress.
     */
    public int scheduleStatus;//	场次状态 默认：2  0:比赛中 1已完结 2未开始 3已取消
    public String idCard;//裁判员身份证
    public String headPic;//裁判员头像
    public String name;//裁判员姓名
    /**
     * List index is the round. For example, [0, 2] records no overtime in round 0 and two in round
     * 1.
     */
    public List<Integer> overTimeList;//超时次数集合（角标代表轮次，值代表一轮）
}
