package com.torlemex.zt.bean;

import java.util.List;

//删除评论，如果是子评论删除子评论（delete） id在回复的笑楼评论里面；如果是主评论删除主评论（delete）同时删除子评论id可以在主评论里面拿到。
public class ContentListBean {

    /**
     * commentId : 9261d50fbcd441b99ee12b6d07faf1ba
     * commentContent : 评论
     * address: 广东省深圳市
     * contentFlag:  true是子评论，进来就删除回复，点进来是回复
     */

    public String commentId;//评论id
    public String commentContent;//评论内容
    public Long commentTime;//发表时间
    public String communityUserId;//用户Id
    public Integer commentZan;//	评论点赞数
    /**
     * Replies reuse this class. In the sample, replies sit one level below a top-level comment.
     */
    public List<ContentListBean> huifuList;//	回复列表
    public int totalNum;//	总数
    /**
     * Unboxing a null zanFlag throws; compare with equals or null-check first.
     */
    public Integer zanFlag;//是否已点赞	1已赞,其他未赞
    public String userHeadPic;//	用户头像
    public String userNickName;//	用户昵称
    public String replyUserNickname;//	回复人昵称
    public boolean iszhan;//是否已点赞
    public String address;//可能为空
    /**
     * In the sample, top-level comments carry 1 and replies carry 2.
     */
    public Integer contentFlag;//	true是子评论

    public boolean deleteFlag;//	是否显示删除父目录	 false 不显示


}
