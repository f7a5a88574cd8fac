/*
 * Serializable pair of two integer counts, palyingNum and unPlayNum.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

/**
 * Describe对战保底记录
 */
public class PlayNumBean implements Serializable {
    public int palyingNum;//	碰见人数
    public int unPlayNum;//	还剩碰见人数
}
