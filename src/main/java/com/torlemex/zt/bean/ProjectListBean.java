/*
 * Gson maps projectId and projectName onto id and name, which ListBean.getListBean2 copies.
 */
package com.torlemex.zt.bean;

import com.google.gson.annotations.SerializedName;

public class ProjectListBean {
    /**
     * projectId : 1466321433810075650
     * projectName : 女子散打
     */
    @SerializedName("projectId")
    public String id;
    @SerializedName("projectName")
    public String name;

}
