package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class JifenBean implements Serializable {

    /**
     * firstCompetitionUserId : string
     * headPic : string
     * name : string
     * projectName : string
     * scheduleId : 14586316504258PwI
     * scheduleName : 第一组
     * secretUserId : string
     * score : "判分值",
     *
     */
    public int status;//	赛事状态   0:待评分  1已评分
    /**
     * This and secretUserId are separate keys with the same description; neither fills the other.
     */
    public String firstCompetitionUserId;//	团队维度第一赛事组队人员id 储存
    public String secretUserId;//	团队维度第一赛事组队人员id  储存
    public String name;//	选手名称
    public String headPic;//	选手头像
    public String idCard;
    public String projectName;//	赛事关联项目名称
    public String competitionTile;//	赛事标题
    /**
     * Scores are strings; parse them before comparing or summing.
     */
    public String score;//	赛事得分
    public String totalScore;
    public String scheduleId;//	实例赛程关联的赛制，根据赛制信息包含的children的id进行传递
    public String competitionAreaName;//	赛事地区名称
    public String scheduleName;//	赛程名称
    public String teamName;//	选队名	团队赛显示团队名称  个人赛显示：组别
    public String groupNum;
    public String competitionNo;//	比赛NO
    public String refereeName;
    public boolean startFlag;//赛事是否开始轮询 true开始
    /**
     * pkScheduleParams and scheduleParams are null when absent.
     */
    public List<PkScheduleParams> pkScheduleParams;
    /**
     * winNum and winNumber come from different keys and are not kept in sync here.
     */
    public int winNum;//胜场
    public String contestId;//	红点teamVsId
    public String challengeId;//	第一场组别id
    public String trackNum;//比赛赛道次序
    public String hostId;//需要第几个列表刷新了
    /**
     * A missing key leaves 0, which matches neither 1 nor 2.
     */
    public int competitionScoreType;//赛制类型 1=10分制  2=5分制
    public List<ScheduleParams> scheduleParams;
    public int winNumber;

    //开始比赛才显示下面参数
    public int vsstatus;//	对手状态  0待评分   1 已评分
    public String vsteamName;//	aceScore团队维度对手队名  个人：组别
    public String vssecretUserId;//	对手第一赛人secretUserId
    public String vsname;//	footScore团队维度对手队长名称
    public String vsSignUrl;//对手签字
    public String vscompetitionItemName;//	对手赛事关联项目名称footScore
    public String vsheadPic;//	对手头像
    public int vswinNumber;

    public String vscompetitionNo;//	对手比赛NOStartFalseFalse
    public String vsscore;//	其他赛事得分1
    public String vsTrackNum;//	对手赛道次序
    public String vsGroupNum;//对手组别
    public String signUrl;
}
