/*
 * One entry of SaishiEndBean's itemList: an item id, its name and a URL.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;

public class SaishiEndItem implements Serializable {
    public String itemId;
    public String itemName;
    public String url;
}
