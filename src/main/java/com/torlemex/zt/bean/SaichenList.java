/*
 * Groups a titled competition with its projects, each SaichenListBean carrying its own schedule
 * list.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class SaichenList implements Serializable {
    public String competitionTitle;
    public List<SaichenListBean> projectList;
}
