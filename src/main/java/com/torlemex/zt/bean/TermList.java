/*
 * Team view with a title, team name, invite flag and the TermBean members, each carrying its own
 * applyStatus.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class TermList implements Serializable {
    public String title;
    public String teamName;
    public boolean inviteFlag;
    public List<TermBean> teamMember;
}
