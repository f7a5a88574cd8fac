package com.torlemex.zt.bean;

import java.io.Serializable;
import java.util.List;

public class DongtaiBean implements Serializable {

    public String detailUrl;//	详情地址
    /**
     * Null for video posts. Check attachmentType and use converVideoUrl and videoDuration instead.
     */
    public List<CommonBean> attachmentList;//	附件列表(附件类型为视频时,该数据不返回)
    public int attachmentType;//	附件类型 1、图片 2、视频
    public String communityUserId;//	用户Id
    public String contentInfo;//	发布文本内容
    public int commentNum;//	评论次数
    public boolean followerFlag;// 关注标识 若userId为自己id,默认为false.若是他人,判断是否关注
    public String userHeadPic;//	用户头像
    public String shareUrl;//	分享地址
    public String userNickname;//	用户昵称
    public boolean advertisingFlag;//广告标识   true是广告
    public String id;// 动态id
    public boolean zanFlag;//动态点赞标识 true 已赞
    public long publishDateTime;// 发表时间 0 是已通过
    public int status;// 状态  审核状态： 0：审核中 1：通过 2：未通过
    public String reason;// 原因
    /**
     * Send back exactly the value received. A value from an older copy will not match the lock.
     */
    public long auditDateTime;// 更新/审核时间	需作为删除数据的乐观锁标识
    public int zanNum;//	动态点赞次数

    public String converVideoUrl;//	视频封面图
    /**
     * Seconds held as a string; parse before formatting.
     */
    public String videoDuration;//	视频时长（秒）


}
