/*
 * Serializable pair of a scoreUrl file path and its display name.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class PdfBean implements Serializable {
    public String scoreUrl;//文件路径
    public String scoreName;//文件路径名称
}
