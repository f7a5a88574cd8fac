/*
 * Exhibition post with author info, attachments, publish time, a status code, and three id and
 * name pairs for its classification, plus a list of specifications.
 */
package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class ZhantingBean implements Serializable {
    public String id;
    public String userHeadPic;
    public String userNickname;
    public String exhibitionName;
    public String exhibitionDesc;
    public List<CommonBean>  attachmentList;

    public long publishDateTime;
    public String commentNum;
    public String reason;
    public String shareUrl;
    public boolean followerFlag;
    public String  communityUserId;
    public int  status; //发布状态：2：待发布 1：已发布，已展示过 0：已发布，等待展示 3：已结束 4：上传失败 5：长时失效
    /**
     * sid, fid and tid pair with sclassificationName, fclassificationName and tclassificationName
     * below, one id and one name per prefix letter.
     */
    public  String  sid;
    public  String  fid;
    public  String  tid;

    public  String  fclassificationName;
    public  String  sclassificationName;
    public  String  tclassificationName;

    /**
     * Each TypeItemBean supplies a name, value and unit for one specification.
     */
    public List<TypeItemBean> specificationList;
}
