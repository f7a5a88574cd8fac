/*
 * Two boolean flags about the account, each defaulting to false when not set.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class ZhuxiaoBean implements Serializable {

    public boolean competitionFlag; //false无赛事 true:有赛事需要用户自助提交注销
    public boolean balFlag; //false有余额 true:没有余额
}
