package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class SaichenBean implements Serializable {

    /**
     * advanceStatus : 1
     * competitionAreaFlag : true  true 不可手动输入分值
     * competitionScoreType : 1 1为判罚标准10分制 2：5分制
     * contestFlag : true 查看数据
     * hostSeat : 1 机位数量 如果为null默认为两场，1：一场
     * nextScheduleId : 查看nextScheduleId取得组数据，可以根据这个id取到数据得到下一场的场组，在与当前赛程id（currentId）一起显示
     * nextScheduleName :查看nextScheduleName
     * pid : 1458881568895086594
     * projectName : 项目名称【显示】
     * resurgenceFlag : true	是否有复活权 true 反选
     * scheduleId : 1458881568895086594 currentId
     * scheduleName : 项目分组名称（有新组别直接拿到） 【显示】
     * scheduleParams
     * scheduleStatus : 2 0:比赛中 1已完结 2未开始 3.未开始（如果赛制不在第一场就显示这个）
     * scheduleType : 0 赛程类型 0擂台赛 1 淘汰赛 2积分赛 不显示
     * scoreFlag : true true 为显示评分
     * type :得分规则 1可显示"8:3"，2可以显示"32分"
     */
    public String pid;//赛制ID    查找比赛列表使用
    public String nextScheduleId;//下一场赛事Id	查看nextScheduleId取得组数据，可以根据这个id取到数据得到下一场的场组，在与当前赛程id（currentId）一起显示
    public String nextScheduleName;//	下一场赛事名称	查看nextScheduleName
    public int advanceStatus;//	0：待预赛 1：预赛
    public String scheduleId;//	当前赛事Id	currentId 判断赛制的赛程Id
    public String scheduleName;//	当前赛事名称	项目分组名称（有新组别直接拿到） 【显示】
    /**
     * Default is 2, but a missing key gives 0, which reads as a match in progress.
     */
    public int scheduleStatus;//	场次状态 默认：2  0:比赛中 1已完结 2未开始
    public List<ScheduleParam> scheduleParams;//	赛事相关信息参数（二级赛事）
    public boolean contestFlag;//	查看按钮控制 false不可手动添 查询组数据，无按钮控制，所有名称
    public String competitionAreFlag;//	输入按钮控制 true 不可手动输入分值  1、2控制显示数值范围，需要平台方决定是否能手输，true为不可手输分值
    /**
     * A string, not a boolean: compare with "true".
     */
    public String scoreFlag;//	评委评分按钮控制 true 为显示评分
    public String type;//得分规则 1可显示"8:3"，2可以显示"32分"
    /**
     * A string here, while CaipanMangerBean and JifenBean hold this as an int.
     */
    public String competitionScoreType;//赛制判罚标准 1：10分制 2：5分制
    public String projectName;//	项目名称【显示】
    public String projectId;//	项目id
    public int scheduleType;//	赛程类型 0擂台赛 1 淘汰赛 2积分赛 不显示
    /**
     * A null or missing value arrives as 0, so 0 stands for the null, two-slot case.
     */
    public int hostSeat;//	机位数值 如果为null默认为两场，1：一场
    public boolean resurgenceFlag;//	是否有复活权 true 反选

}
