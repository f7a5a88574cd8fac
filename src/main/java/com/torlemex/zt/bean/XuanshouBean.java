/*
 * Competitor row for a match, mixing identity, scoring and progression data. A parallel set of
 * vs-prefixed fields holds the same attributes for a second competitor. The last fields carry the
 * next schedule step and a jifenBean reference.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class XuanshouBean implements Serializable {

    public int status;
    public String id;
    public String code;
    public String teamName;
    public String name;
    public String userName;
    public String hostId;
    public String contestId;

    public String idcard;
    public String number;
    /**
     * score and totalScore are Strings while winNumber is an int, so comparing scores numerically
     * needs parsing first.
     */
    public String score;
    public String totalScore;//候选人本局总分
    public String refereeName;
    public String refereeUserId;
    public String secretUserId;
    public String trackNum;
    public String competitionNo;

    /**
     * Separate from secretUserId above; a value stored in one is not visible through the other,
     * and the same holds for headPic and userHeadPic below.
     */
    public String secreteUserId;
    public int winNumber;
    public String competitionAreaName;

    public String headPic;
    public String userHeadPic;

    /**
     * Each vs field mirrors an unprefixed field of the same type: competitionNo, secretUserId,
     * winNumber, score, status, headPic, name, number and teamName.
     */
    public String vscompetitionNo;
    public String vssecretUserId;
    public int vswinNumber;
    public String vsscore;
    public int vsstatus;

    public String vsheadPic;
    public String vsname;
    public String vsnumber;
    public String vsteamName;
    public String challengeId;

    public boolean isHaveOverTime;//true:进入延时；false,进入最终审核

    public String groupNum;

    public int jinji;//是否晋级 0 1 团体赛
    public int pkJinji;//PK是否晋级 0 1 团体赛


    public String lastSuccScheduleName;//团体赛最后非免赛 scheduleName
    public String  nextScheduleName; //后端算出来的下一环节名字
    public String nextScheduleId;//候选人的下一环节环节id
    public JifenBean jifenBean;
    public boolean contestFlag;

}
