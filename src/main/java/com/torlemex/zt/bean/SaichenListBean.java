/*
 * One project entry of a SaichenList, holding its id, name, schedule entries and an int type that
 * reads 0 when not set.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class SaichenListBean implements Serializable {
    public String projectId;
    public String projectName;
    public List<SaichenBean> scheduleList;
    public int type;
}
