/*
 * Result summary with a title, an int audit status and a list of SaishiEndItem entries, each
 * naming an item and its URL.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class SaishiEndBean implements Serializable {
    public String title;
    public int auditStatus;
    public List<SaishiEndItem> itemList;
}
