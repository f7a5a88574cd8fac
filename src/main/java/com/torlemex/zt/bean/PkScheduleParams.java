/*
 * Serializable per-round record. It pairs this side's totals, wins and status with the opponent's
 * vs-prefixed counterparts, and holds each side's TargetList entries.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class PkScheduleParams implements Serializable {

    public int totalNumber;
    public int winNumber;
    public int vstotalNumber;
    public int vswinNumber;
    public int winStatus;
    public int vswinStatus;
    public int index;
    public int pkStatus;//胜利标识 0未开赛   1胜利，2失败
    public String firstCompetitionUserId;//每场赛事第一赛事人的secretUserId，PkStartFlag为true时需要
    public List<TargetList> vsuserScheduleData;
    public List<TargetList> userScheduleData;
}
