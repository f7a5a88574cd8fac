/*
 * Sub-project entry for SaishiBean's teamCompetitionProject list, giving a team fee and a teamNum,
 * both Integer and possibly null.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class SaishiTermProjectBean implements Serializable {
    public Integer subProjectId;
    public String subProjectName;
    public Integer teamFee;
    public Integer teamNum;
}
