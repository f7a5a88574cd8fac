package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class CaipanMangerBean implements Serializable {

    /**
     * advanceStatus : 1
     * inMatchNumber : 0
     * nextScheduleName : 鸿儒杯自由搏击争霸赛.初赛第二场第二组
     * nextScheduleNum : 3
     * nextscheduleId : 1464627703483813889
     * processMatchNumber : 0
     * scheduleId : 1464627703483813889
     * scheduleName : 鸿儒杯自由搏击争霸赛.初赛第二场第二组
     * scheduleStatus : 0
     * unMatchNumber : 4
     * organizers : 组织者组织者
     * competitionScoreType:赛制判罚标准 1：10分制 2：5分制

     */

    public int advanceStatus;//	0：待预赛 1：已预赛
    /**
     * The match counts arrive as strings, so parse them before doing arithmetic. Sample: 0 in
     * play, 0 done, 4 pending.
     */
    public String inMatchNumber;//	比赛中场次数量
    public List<XuanshouBean> hostList;//	主持人机位主持人集合

    public String nextScheduleName;//	下场赛程名称
    public int nextScheduleNum;//	下场赛程序号
    public String nextscheduleId;//	下场赛程Id

    public String processMatchNumber;//	已完成场次数量
    public String scheduleId;//	当前赛程id
    public String scheduleName;//	当前赛程名称
    /**
     * Numeric order is not time order: 0 running, 1 finished, 2 not started. A missing key gives
     * 0, which reads as running.
     */
    public int scheduleStatus;//	场次状态 现显示赛程里面组是否都为完结 0:比赛中 1已完结 2未开始
    public String unMatchNumber;//	未进行场次数量

    public int type;//	赛程类型 0擂台赛 1 淘汰赛 2积分赛

    public String trackNum;//比赛赛道起始次序
    public String competitionTile;//	赛事名称
    public String competitionAreaName;//	地区名称
    /**
     * A missing key leaves 0, which matches neither scale 1 nor 2.
     */
    public int competitionScoreType;//	赛制判罚标准 1：10分制 2：5分制
    public boolean finalGradeFlag;//	是否总决赛 true：是
    public boolean firstScheduleFlag;//	是否首赛程 true：是
    public String projectName;//	项目名称
    public String organizers;//	组织者
    public boolean matchFlag;
    public boolean pkGroupFlag;//是否轮询赛才需要去分组，true需要
    public List<XuanshouBean> competitionList;//当前场次的选主集合
    //团队赛和积分比赛需要（淘汰赛单人赛不需要，团队赛需要以傍跟数据结构作为查询条件）
    public int roleType;/*=参赛者选手角色0:参赛者1:首发2:替补*/

}
