/*
 * Serializable object pairing a title with a scoreList of CommonBean entries.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class ChengjiBean implements Serializable{
    public String title;//	title
    public List<CommonBean> scoreList;//（title:名称，totalNum:积分，url:地址）
}
