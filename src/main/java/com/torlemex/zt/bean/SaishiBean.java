/*
 * Holds an event's editable details as public fields with no behaviour. The per-person and team
 * project lists each come with their own pair of age bounds, so the two groups are filled
 * independently.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class SaishiBean implements Serializable {

    public String pid;
    public String title;

    public String projectId;
    public String projectName;
    public String beginDate;
    public String endDate;
    public String expiredDate;

    public String description;
    public String realName;
    public String appName;

    /**
     * Integer rather than int, so an absent value stays null, and unboxing it without a check
     * throws NullPointerException.
     */
    public Integer publishStatus;
    public Integer type;//类型 1 个人赛 2 团体赛

    public  List<SaishiPeopleProjectBean> personCompetitionProject;
    public Integer personAgeBegin;
    public Integer personAgeEnd;

    public List<SaishiTermProjectBean>  teamCompetitionProject;
    public Integer teamAgeBegin;
    public Integer teamAgeEnd;

    /**
     * addressList and saishiAddressBean are separate fields, so filling one leaves the other
     * untouched.
     */
    public  List<SaishiAddressBean> addressList;
    public SaishiAddressBean saishiAddressBean;


    public List<String> picList;
}
