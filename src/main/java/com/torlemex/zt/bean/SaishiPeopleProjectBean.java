/*
 * Sub-project entry for SaishiBean's personCompetitionProject list, with a general fee beside
 * separate fees for men and women and two age scope values.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class SaishiPeopleProjectBean implements Serializable {
    public Integer subProjectId;
    public String subProjectName;
    /**
     * Every numeric field here is Integer, so each may be null when absent.
     */
    public Integer fee;
    public Integer ageScope;
    public Integer ageFeeScope;
    public Integer manFee;
    public Integer womenFee;
}
