package com.torlemex.zt.bean;

import java.io.Serializable;

/**
 * 我的条款
 *
 */
public class MyTermBean implements Serializable{
}
