/*
 * Per-target scoring row with an id and four int fields, each of which reads 0 when not supplied.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class TargetList implements Serializable {
    public String id;
    public int fallOff;
    public int score;
    public int targetSize;
    public int winNumber;
}
