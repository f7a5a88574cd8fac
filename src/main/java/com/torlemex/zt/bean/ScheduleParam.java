/*
 * Bundle of schedule settings whose only behaviour, setData, overwrites each field of this object
 * with the matching field of another, so one instance can be refreshed in place instead of being
 * replaced.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class ScheduleParam implements Serializable {
    public Integer targetType;
    public Integer competitionScoreType;
    public Integer targetCoreType;
    public Integer targetCoreSize;
    public Integer distance;
    public Integer unitNumber;
    public Integer score;
    public List<ListBean> targetSizeMap;
    public Integer group;
    public Integer winUnitNumber;

    /**
     * Assigns references, so targetSizeMap ends up as the same list object in both instances:
     * after a.setData(b), adding to b.targetSizeMap also shows through a. A null param throws
     * NullPointerException on the first field read.
     */
    public void setData(ScheduleParam param) {
        this.targetType = param.targetType;
        this.competitionScoreType = param.competitionScoreType;
        this.targetCoreType = param.targetCoreType;
        this.targetCoreSize = param.targetCoreSize;
        this.distance = param.distance;
        this.unitNumber = param.unitNumber;
        this.score = param.score;
        this.targetSizeMap = param.targetSizeMap;
        this.group = param.group;
        this.winUnitNumber = param.winUnitNumber;
    }
}
