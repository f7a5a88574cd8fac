package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Registration payload. All ids, for example pid 1464632298149027842, are kept as strings.
 */
public class Baoming implements Serializable {

    /**
     * pid : 1464632298149027842
     * teamName : teamName
     * projectIds : ["1464868059957788673"]
     * addressId : 1464649383412084742
     * type:参赛类型：0:个人自己 1：单个好友 2：多好友
     */

    public String pid;
    public String teamName;
    public String addressId;
    public List<String> projectIds;
    public List<CheckBean> projects;
    public int type;//参赛类型：0:个人自己 1：单个好友 2：多好友



}
