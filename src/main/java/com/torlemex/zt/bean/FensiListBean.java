/*
 * Counts and lists for both directions of following. fansNum and followerNum arrive separately, so
 * nothing ties them to the list sizes.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class FensiListBean implements Serializable {

    /**
     * fansNum : 6
     * followerNum : 4
     */

    public int fansNum;//粉丝数
    public int followerNum;//关注数
    public List<FensiBean> followerList;//我的关注
    public List<FensiBean> fansList;// 我的粉丝

}
