/*
 * Pairs a single XuanshouBean userInfo with a list of XuanshouBean entries.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class MingdanBean implements Serializable{
    public XuanshouBean userInfo;//	若存在，该用户前面列表追加一条,否则隐藏
    public List<XuanshouBean> userList;
}
