package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class ScheduleParams implements Serializable {

    public String scheduleParamId;
    public int targetType;//靶型 0 圆 1 方 2 3D
    public String targetPaper;//靶纸步靶
    /**
     * String here but Integer in ScheduleParam, so convert when moving values between them.
     */
    public String distance;//距离
    /**
     * For example, 6 reports per group at 10 points gives 60.
     */
    public int totalScore;//总成绩 每组报靶数*靶纸成绩 队列报靶数*成绩
    public int score;//靶纸成绩(仅限团体赛且步靶类型为:剪影)
    public int win;//靶纸取分
    public int targetCoreType;//靶心类型
    public int totalNum;
    public String competitionItemName;

    public List<TargetList> targetList;

}
