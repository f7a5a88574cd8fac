/*
 * Header data pairing a topic string with an Integer count that is null when unset.
 */
package com.torlemex.zt.bean;

public class SportHeadBean {

    public String competitionTopicstr;
    public Integer competitionNum;
}
