package com.torlemex.zt.bean;

import java.io.Serializable;

public class VideoBean implements Serializable {

    public String  videoId;
    public String  userNickname;
    public String  userHeadPic;
    public String  coverPic;
    public String  videoUrl;
    public String  videoDesc;
    public String  goodsName;
    public String  goodsLink;

    /**
     * Keep the spelling fielId; renaming the field changes its serialized name.
     */
    public String fielId;//页 面列表刷新控制标识
    public int goodsPlatform;

    public boolean followerFlag;

    public int advertisingLocation;

    public int browseNumber; //浏览量

    /**
     * These counts are boxed and may be null, unlike the primitive browseNumber.
     */
    public Integer collectNum;//收藏数
    public Integer zanNum; //点赞数
    public Integer commentNum;//评论数

    public boolean topFlag;

    public boolean zanFlag;//false:不展示已点赞 true：赞
    public boolean collectFlag;//false:不展示已收藏 true：收藏

    /**
     * 0-待发布
     * 1-上架
     * 3-下架由用户点击还可以上架
     * 5-人工下架
     * 7-违规下架 审核失败   提示： 上传视频无需申诉，用户自行重新更改视频上架，或者删除视频。
     */
    public int videoStatus;
    /**
     * Separate from videoStatus; the codes listed above apply to videoStatus only.
     */
    public int publishStatus;

    public boolean advertisingFlag;//false 无此字段 true：显示广告图标志

    public String communityUserId;
    public String shareUrl;
    public String reason;
    public String playSign;
}
