/*
 * One page of comments: a boxed totalNum and a contentList of ContentListBean entries, each of
 * which may carry its own huifuList of replies.
 */
package com.torlemex.zt.bean;

import java.util.List;

public class PinglunBean {

    /**
     * contentList : [{"commentContent":"ppwpwp","commentId":"1","commentTime":1633395845251,"communityUserId":"3150e41110b83d6e754cdf430dccb97270749","contentFlag":1,"huifuList":[{"commentContent":"ppwpwp","commentId":"2","commentTime":1633395859907,"communityUserId":"3150e41110b83d6e754cdf430dccb97270749","contentFlag":2,"totalNum":4,"userHeadPic":"llll","userNickName":"ppp"}],"totalNum":4,"userHeadPic":"llll","userNickName":"ppp"}]
     * totalNum : 1
     */

    public Integer totalNum;//列表总数
    /**
     * Null when the response omits the key, so callers must check before iterating.
     */
    public List<ContentListBean> contentList;//内容集合


}
