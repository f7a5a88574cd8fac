package com.torlemex.zt.bean;

import java.io.Serializable;

public class HelpBean implements Serializable{

    /**
     * content : 内容
     * title : title
     */

    public String title;//	标题
    public String content;//	内容
    /**
     * Link to the full text, beside the inline content.
     */
    public String detailUrl;//	content详情链接

}
